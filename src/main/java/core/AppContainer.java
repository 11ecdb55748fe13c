/*
 * Application subclass that publishes itself as a static singleton. At startup it collects
 * DataMigrator's upgrade tasks into one CompositeTask and runs them synchronously before onCreate
 * returns.
 */
package core;

import android.app.Application;
import android.content.Context;

import app.migration.DataMigrator;

import rs.lib.mp.task.CompositeTask;

public class AppContainer extends Application {
  private static AppContainer instance;

  public static AppContainer getInstance() {
    return instance;
  }

  public Context getContext() {
    return this;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must be set before the tasks run, because AppPrefs.get reaches preferences through
    // getInstance.
    instance = this;
    CompositeTask tasks = new CompositeTask();
    new DataMigrator().addUpgradeTasks(tasks);
    tasks.doRun();
  }
}
