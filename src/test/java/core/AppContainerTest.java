/*
 * Checks that application startup runs the upgrades: Robolectric runs AppContainer.onCreate first,
 * so both flags must already be true in "app".
 */
package core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppContainerTest {
  @Test
  public void startRunsUpgrade() {
    assertTrue(AppPrefs.getBoolean("upgraded_to_2_27_7", false));
    assertTrue(AppPrefs.getBoolean("upgraded_to_2_29_10", false));
  }
}
