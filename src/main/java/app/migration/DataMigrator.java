/*
 * Decides which one-time upgrade steps to run after an app update, based on the saved app version
 * and flags stored in preferences. Some steps run right away inside addUpgradeTasks, while others
 * are queued as SimpleTask objects on the given CompositeTask and run later. Queued steps write
 * their flag at the end of doRun, so a step is marked done only after its work finishes. Cache
 * cleanup is queued on every call.
 */
package app.migration;

import android.content.Context;
import android.os.Build;

import config.FeatureFlags;

import core.AppContainer;
import core.AppLog;

import policy.ReferenceLimit;
import policy.ReferencePolicy;

import prefs.AppPrefs;
import prefs.LandscapeStore;

import rs.lib.mp.task.CompositeTask;
import rs.lib.mp.task.SimpleTask;

import station.WeatherStationUpdater;

import time.Clock;

import yo.lib.model.repository.YoRepository;
import yo.lib.mp.gl.landscape.model.LandscapeInfo;
import yo.lib.mp.gl.landscape.model.LandscapeInfoCollection;

public class DataMigrator {
  private Context context = AppContainer.getInstance().getContext();

  public void addUpgradeTasks(CompositeTask tasks) {
    // set installed timestamp to app updated timestamp
    if (AppPrefs.getSavedVersion() < 844 && AppPrefs.getFirstInstallTime() == 0L && AppPrefs.getLastUpdateTime() > 0L) {
      // Only applies to saved versions below 844. For example, a missing first-install time of 0
      // with a last update time of 5000 becomes 5000.
      AppPrefs.setFirstInstallTime(AppPrefs.getLastUpdateTime());
    }
    // Only when the reference policy allows unlimited landscape references
    boolean needUpgrade = ReferencePolicy.referenceLimit == ReferenceLimit.UNLIMITED
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            && AppPrefs.getSavedVersion() < 694
            && !AppPrefs.getBoolean("unlimited_landscape_references_migrated", false);
    // All four conditions must hold: the unlimited reference limit, Android below Q (API 29), a
    // saved version below 694, and no migrated flag yet.
    if (needUpgrade) {
      tasks.add(new UnlimitedReferencesMigrationTask());
    }
    // Delete the old weather database files
    if (AppPrefs.getSavedVersion() < 655 && !AppPrefs.getBoolean("weather_database_droped", false)) {
      tasks.add(new SimpleTask() {

        @Override
        public void doRun() {
          // The shm and wal companion files go with the main database. Delete results are ignored,
          // so the flag is set even when the files never existed.
          context.getDatabasePath("weather.db").delete();
          context.getDatabasePath("weather.db-shm").delete();
          context.getDatabasePath("weather.db-wal").delete();
          AppPrefs.putBoolean("weather_database_droped", true);
        }
      });
    }
    if (AppPrefs.getSavedVersion() < 1006 && !AppPrefs.getBoolean("upgraded_to_2_27_7", false)) {
      // These steps run synchronously during this call, and their flag is set immediately.
      AppPrefs.resetLandscapePrefs();
      LandscapeStore.resetTimestamp("photoLandscape", 0L);
      AppPrefs.putBoolean("upgraded_to_2_27_7", true);
    }
    // Uses <=, so version 1039 itself is included, unlike the strict checks elsewhere.
    if (AppPrefs.getSavedVersion() <= 1039 && !AppPrefs.getBoolean("upgraded_to_2_29_10", false)) {
      AppLog.log("MigrationController", "upgraded_to_2_29_10");
      // The ocean trial reset runs immediately: 7 days from now, not rewarded. Its flag is written
      // only by the queued task below, so if that task never runs, the reset repeats on the next
      // call.
      LandscapeInfo li = LandscapeInfoCollection.get("com.yowindow.ocean");
      li.setTrialDaysCounter(7);
      li.setTrialTimestamp(Clock.now());
      li.setRewardedTrial(false);
      li.apply();
      // set this flag after database record is removed
      tasks.add(new SimpleTask() {

        @Override
        public void doRun() {
          YoRepository.INSTANCE.getShowcaseRepository().deleteShowcaseRecords();
          AppPrefs.putBoolean("upgraded_to_2_29_10", true);
        }
      });
    }

    tasks.add(new CacheCleanupTask());
    if (AppPrefs.getSavedVersion() < 904 && !AppPrefs.getBoolean("fix_aeris_station_prefixes_migrated_2", false)) {
      tasks.add(new AerisStationPrefixFixTask());
    }
    if (WeatherStationUpdater.shouldUpdate(context) && FeatureFlags.stationUpdates.isEnabled()) {
      tasks.add(new WeatherStationUpdater());
    }
  }

  private static class UnlimitedReferencesMigrationTask extends SimpleTask {
    @Override
    public void doRun() {
      LandscapeStore.resetTimestamp("photoLandscape", 0L);
      AppPrefs.putBoolean("unlimited_landscape_references_migrated", true);
    }
  }

  private static class CacheCleanupTask extends SimpleTask {
    @Override
    public void doRun() {
      // Deletes only direct children of the cache directory, and a non-empty subdirectory is left
      // in place.
      for (java.io.File file : AppContainer.getInstance().getContext().getCacheDir().listFiles()) {
        file.delete();
      }
    }
  }

  private static class AerisStationPrefixFixTask extends SimpleTask {
    @Override
    public void doRun() {
      // Clears every entry in the stations preferences, not just the prefixed ones.
      AppPrefs.get("stations").edit().clear().apply();
      AppPrefs.putBoolean("fix_aeris_station_prefixes_migrated_2", true);
    }
  }
}
