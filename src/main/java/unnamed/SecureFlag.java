/*
 * Declares three constants, Inherit, SecureOn and SecureOff, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum SecureFlag {
  Inherit,
  SecureOn,
  SecureOff;
}
