package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import java.lang.reflect.Field;

public final class DeferredTask2 implements Runnable {
    public final int taskType;
    public final ListPopupWindow owner;

    public DeferredTask2(ListPopupWindow owner, int i) {
        this.taskType = i;
        this.owner = owner;
    }

    /**
     * taskType 0 hides the list selection. Any other value tries to show the popup again.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ListPopupWindow owner = this.owner;
        switch (this.taskType) {
            case 0:
                ListView list = (ListView) field(owner, "mDropDownList");
                if (list != null) {
                    try {
                        java.lang.reflect.Method hide = Class.forName("androidx.appcompat.widget.DropDownListView").getDeclaredMethod("setListSelectionHidden", boolean.class);
                        hide.setAccessible(true);
                        hide.invoke(list, true);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                    list.requestLayout();
                    return;
                }
                return;
            default:
                View dropDownListView = (View) field(owner, "mDropDownList");
                // Nothing happens while the list is missing or detached from a window.
                if (dropDownListView != null && dropDownListView.isAttachedToWindow()) {
                    int count = ((ListView) field(owner, "mDropDownList")).getCount();
                    ListView dropDownListView2 = (ListView) field(owner, "mDropDownList");
                    // Shows again only when some items are not laid out as rows and the laid-out
                    // rows do not exceed maxVisibleItems.
                    if (count > dropDownListView2.getChildCount() && dropDownListView2.getChildCount() <= (Integer) field(owner, "mListItemExpandMaximum")) {
                        ((PopupWindow) field(owner, "mPopup")).setInputMethodMode(2);
                        owner.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /** Reads a package-private field of appcompat's ListPopupWindow. */
    private static Object field(ListPopupWindow owner, String name) {
        try {
            Field field = ListPopupWindow.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
