/*
 * Binds a LandscapeInfo to a new editor on the preferences file named id.
 */
package yo.lib.mp.gl.landscape.model;

import prefs.AppPrefs;

public class LandscapeInfoCollection {
  public static LandscapeInfo get(String id) {
    return new LandscapeInfo(AppPrefs.get(id).edit());
  }
}
