/*
 * Minimal unit of work; subclasses put their synchronous action in doRun.
 */
package rs.lib.mp.task;

public abstract class SimpleTask {
  public abstract void doRun();
}
