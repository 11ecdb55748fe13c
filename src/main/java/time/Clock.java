/*
 * Single source of wall-clock time in milliseconds since the epoch.
 */
package time;

public class Clock {
  public static long now() {
    return System.currentTimeMillis();
  }
}
