package app.auth;

/** Available web service flavors.
 */
public enum ServiceFlavor {
  /**
   * Declaration order fixes each ordinal: TJA is 0 and Legacy is 1.
   */
  TJA, Legacy
}
