package unnamed;

import android.view.View;

public final class DeferredTask2 implements Runnable {
    public final int taskType;
    public final DropdownController owner;

    public DeferredTask2(DropdownController owner, int i) {
        this.taskType = i;
        this.owner = owner;
    }

    /**
     * taskType 0 hides the list selection. Any other value tries to show the popup again.
     */
    @Override // java.lang.Runnable
    public final void run() {
        DropdownController owner = this.owner;
        switch (this.taskType) {
            case 0:
                DropDownListView list = owner.list;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                    return;
                }
                return;
            default:
                View dropDownListView = owner.list;
                // Nothing happens while the list is missing or detached from a window.
                if (dropDownListView != null && dropDownListView.isAttachedToWindow()) {
                    int count = owner.list.getCount();
                    DropDownListView dropDownListView2 = owner.list;
                    // Shows again only when some items are not laid out as rows and the laid-out
                    // rows do not exceed maxVisibleItems.
                    if (count > dropDownListView2.getChildCount() && dropDownListView2.getChildCount() <= owner.maxVisibleItems) {
                        owner.popupWindow.setInputMethodMode(2);
                        owner.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
