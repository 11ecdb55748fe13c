/*
 * Two-valued limit setting, LIMITED or UNLIMITED, held by ReferencePolicy.
 */
package policy;

public enum ReferenceLimit {
  LIMITED, UNLIMITED
}
