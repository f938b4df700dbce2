/*
 * Abstract StateProvider2 whose ItemState can be read and replaced.
 */
package unnamed;

public abstract class ItemStateHolder implements StateProvider2 {

  public abstract ItemState getState();

  public abstract void setState(ItemState state);
}
