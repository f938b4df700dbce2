/*
 * Offers touch and key callbacks whose defaults both return false.
 */
package unnamed;

public interface EventHandler {

  default boolean handleTouchEvent(final Event event) {
    return false;
  }

  default boolean handleKeyEvent(final Key key) {
    return false;
  }
}
