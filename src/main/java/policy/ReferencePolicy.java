/*
 * Holds one process-wide mutable limit, UNLIMITED until code reassigns it.
 */
package policy;

public class ReferencePolicy {
  public static ReferenceLimit referenceLimit = ReferenceLimit.UNLIMITED;
}
