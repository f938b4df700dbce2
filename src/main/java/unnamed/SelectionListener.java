package unnamed;

public interface SelectionListener {
    /**
     * Called when an item's selection state changes, along with the current select mode.
     */
    void onSelectionChanged(SelectableItem item, boolean isSelectMode);
    boolean canSelect(SelectableItem item);
}
