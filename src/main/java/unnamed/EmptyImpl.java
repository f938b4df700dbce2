/*
 * ComponentCallback implementation that adds nothing beyond a public no-argument constructor.
 */
package unnamed;

public final class EmptyImpl implements ComponentCallback {
  public EmptyImpl() {
  }
}
