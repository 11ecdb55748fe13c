/*
 * Runs its added tasks synchronously, one after another, in insertion order.
 */
package rs.lib.mp.task;

import java.util.ArrayList;
import java.util.List;

public class CompositeTask extends SimpleTask {
  private final List<SimpleTask> tasks = new ArrayList<>();

  public void add(SimpleTask task) {
    tasks.add(task);
  }

  @Override
  public void doRun() {
    // An exception from one task stops the loop, so later tasks are skipped.
    for (SimpleTask task : tasks) {
      task.doRun();
    }
  }
}
