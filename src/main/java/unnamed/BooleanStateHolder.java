/*
 * Holds one observable state whose value starts as Boolean.FALSE.
 */
package unnamed;

public final class BooleanStateHolder implements StateMarker {
  public final ObservableState state = StateFactory.createState(Boolean.FALSE);
}
