/*
 * Stores a timestamp per key in the "landscape_store" preferences file.
 */
package prefs;

public class LandscapeStore {
  public static void resetTimestamp(String key, long timestamp) {
    AppPrefs.get("landscape_store").edit().putLong(key, timestamp).apply();
  }
}
