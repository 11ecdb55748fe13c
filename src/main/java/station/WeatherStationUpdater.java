package station;

import android.content.Context;

import prefs.AppPrefs;

import rs.lib.mp.task.SimpleTask;

import time.Clock;

public class WeatherStationUpdater extends SimpleTask {
  public static boolean shouldUpdate(Context context) {
    return Clock.now() - context.getSharedPreferences("stations", 0).getLong("updated", 0L) > 24 * 60 * 60 * 1000L;
  }

  @Override
  public void doRun() {
    AppPrefs.get("stations").edit().putLong("updated", Clock.now()).apply();
  }
}
