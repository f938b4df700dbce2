/*
 * Runnable that does one of two jobs on a ListPopupWindow, chosen by taskType, and reads the
 * popup's private fields through Reflect. Type 0 hides the list selection; any other value shows
 * the popup again when its list holds more items than it has views for.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;


public final class DeferredTask2 implements Runnable {
    public final int taskType;
    public final ListPopupWindow owner;

    public DeferredTask2(ListPopupWindow owner, int i) {
        this.taskType = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListPopupWindow owner = this.owner;
        switch (this.taskType) {
            case 0:
                // A null list means there is nothing to update, so the task returns.
                ListView list = (ListView) Reflect.get(ListPopupWindow.class, owner, "mDropDownList");
                if (list != null) {
                    // setListSelectionHidden is called by reflection with true, and requestLayout
                    // then redraws the list.
                    Reflect.call(Reflect.type("androidx.appcompat.widget.DropDownListView"), list, "setListSelectionHidden", new Class<?>[]{boolean.class}, true);
                    list.requestLayout();
                    return;
                }
                return;
            default:
                View dropDownListView = (View) Reflect.get(ListPopupWindow.class, owner, "mDropDownList");
                if (dropDownListView != null && dropDownListView.isAttachedToWindow()) {
                    int count = ((ListView) Reflect.get(ListPopupWindow.class, owner, "mDropDownList")).getCount();
                    ListView dropDownListView2 = (ListView) Reflect.get(ListPopupWindow.class, owner, "mDropDownList");
                    // The popup is shown again only when the list has more items than child views
                    // and the child count is still within mListItemExpandMaximum, so it can grow
                    // toward that limit.
                    if (count > dropDownListView2.getChildCount() && dropDownListView2.getChildCount() <= (Integer) Reflect.get(ListPopupWindow.class, owner, "mListItemExpandMaximum")) {
                        ((PopupWindow) Reflect.get(ListPopupWindow.class, owner, "mPopup")).setInputMethodMode(2);
                        owner.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
