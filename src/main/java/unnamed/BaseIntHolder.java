/*
 * Abstract base that passes one int element up to IntHolderBase.
 */
package unnamed;

public abstract class BaseIntHolder extends IntHolderBase {

  public BaseIntHolder(int element) {
    super(element);
  };
}
