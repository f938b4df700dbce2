/*
 * Abstract base that adds only a no-argument constructor to EmptyHolderBase.
 */
package unnamed;

public abstract class BaseEmptyHolder extends EmptyHolderBase {

  public BaseEmptyHolder() {
    super();
  };
}
