/*
 * Tracks station refreshes: doRun stores the current time under "updated" in the "stations" file,
 * and shouldUpdate compares against it.
 */
package station;

import android.content.Context;
import android.text.format.DateUtils;

import prefs.AppPrefs;

import rs.lib.mp.task.SimpleTask;

import time.Clock;

public class WeatherStationUpdater extends SimpleTask {
  public static boolean shouldUpdate(Context context) {
    // A missing value reads as 0, so the first check is true. Stored 0 and now 90,000,000 exceeds
    // 86,400,000.
    return Clock.now() - context.getSharedPreferences("stations", Context.MODE_PRIVATE).getLong("updated", 0L) > DateUtils.DAY_IN_MILLIS;
  }

  @Override
  public void doRun() {
    AppPrefs.get("stations").edit().putLong("updated", Clock.now()).apply();
  }
}
