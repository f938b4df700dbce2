/*
 * A callback contract for a MenuBuilder. One method reports a change together with a select-mode
 * flag, and the other answers whether selection is allowed.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface SelectionListener {
    void onSelectionChanged(MenuBuilder item, boolean isSelectMode);
    boolean canSelect(MenuBuilder item);
}
