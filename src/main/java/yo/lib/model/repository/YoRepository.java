/*
 * Singleton that hands out repositories; deleteShowcaseRecords removes the whole "showcase.db"
 * database.
 */
package yo.lib.model.repository;

import core.AppContainer;

public class YoRepository {
  public static final YoRepository INSTANCE = new YoRepository();

  public ShowcaseRepository getShowcaseRepository() {
    // This returns a new stateless object on each call.
    return new ShowcaseRepository();
  }

  public static class ShowcaseRepository {
    public void deleteShowcaseRecords() {
      AppContainer.getInstance().deleteDatabase("showcase.db");
    }
  }
}
