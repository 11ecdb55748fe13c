/*
 * Named feature switches; isEnabled returns true for every constant.
 */
package config;

public enum FeatureFlags {
  stationUpdates;

  public boolean isEnabled() {
    return true;
  }
}
