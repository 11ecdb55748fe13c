/*
 * Wraps a preferences editor to stage trial values. The setters only buffer changes, and nothing
 * is saved until apply runs.
 */
package yo.lib.mp.gl.landscape.model;

import android.content.SharedPreferences;

public class LandscapeInfo {
  private final SharedPreferences.Editor editor;

  public LandscapeInfo(SharedPreferences.Editor editor) {
    this.editor = editor;
  }

  public void setTrialDaysCounter(int days) {
    editor.putInt("trial_days_counter", days);
  }

  public void setTrialTimestamp(long timestamp) {
    editor.putLong("trial_timestamp", timestamp);
  }

  public void setRewardedTrial(boolean rewarded) {
    editor.putBoolean("rewarded_trial", rewarded);
  }

  /**
   * This commits every setter made so far, writing asynchronously. Later setters on the same
   * object need another apply.
   */
  public void apply() {
    editor.apply();
  }
}
