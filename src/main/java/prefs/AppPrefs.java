/*
 * Static access to the app's private SharedPreferences files, looked up by file name. Most helpers
 * read or write the "app" file and return 0 or the caller's default when a key is absent. Writes
 * use apply, so they are visible in memory at once and reach disk later.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContainer;

public class AppPrefs {
  /**
   * This resolves through AppContainer.getInstance, so it needs AppContainer.onCreate to have run
   * first.
   */
  public static SharedPreferences get(String name) {
    return AppContainer.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  public static int getSavedVersion() {
    return get("app").getInt("saved_version", 0);
  }

  public static long getFirstInstallTime() {
    return get("app").getLong("first_install_time", 0L);
  }

  public static void setFirstInstallTime(long time) {
    get("app").edit().putLong("first_install_time", time).apply();
  }

  public static long getLastUpdateTime() {
    return get("app").getLong("last_update_time", 0L);
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
    return get("app").getBoolean(key, defaultValue);
  }

  public static void putBoolean(String key, boolean value) {
    get("app").edit().putBoolean(key, value).apply();
  }

  /**
   * This only empties the "landscape" file; "landscape_store" and "app" keep their keys.
   */
  public static void resetLandscapePrefs() {
    get("landscape").edit().clear().apply();
  }
}
