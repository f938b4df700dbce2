/*
 * Handles item clicks for two kinds of popup, chosen by kind: 0 for the AppCompatSpinner dropdown
 * passed as a ListPopupWindow, and any other value for a MaterialAutoCompleteTextView. Both paths
 * reach private members through Reflect, copy the chosen item into their owner, notify the owner's
 * item-click listener if one is set, and dismiss the popup last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public PopupItemClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0: {
                // AppCompatSpinner's package-private DropdownPopup: its spinner (this$0) and mAdapter by reflection.
                ListPopupWindow dialog = (ListPopupWindow) target;
                AppCompatSpinner spinner = (AppCompatSpinner) Reflect.get(Reflect.type("androidx.appcompat.widget.AppCompatSpinner$DropdownPopup"), dialog, "this$0");

                spinner.setSelection(position);
                // The spinner's listener fires only when one is registered, with the item id read
                // from the popup's own adapter.
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position, ((ListAdapter) Reflect.get(Reflect.type("androidx.appcompat.widget.AppCompatSpinner$DropdownPopup"), dialog, "mAdapter")).getItemId(position));
                }
                dialog.dismiss();

                break;
            }

            default:
            // Default shares this case, so any kind other than 0 must carry a
            // MaterialAutoCompleteTextView or the cast fails.
            case 1: {
                MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) target;

                // Its private modalListPopup, the popup's mPopup and the protected convertSelectionToString, by reflection.
                ListPopupWindow listPopup = (ListPopupWindow) Reflect.get(Reflect.type("com.google.android.material.textfield.MaterialAutoCompleteTextView"), textView, "modalListPopup");
                PopupWindow popupWindow = (PopupWindow) Reflect.get(Reflect.type("androidx.appcompat.widget.ListPopupWindow"), listPopup, "mPopup");
                // A negative position falls back to the list's currently selected item while the
                // popup is showing, or to null when it is hidden.
                Object selection = position < 0 ? !popupWindow.isShowing() ? null : listPopup.getListView().getSelectedItem() : textView.getAdapter().getItem(position);
                // Passing false to setText stops the new text from restarting autocomplete
                // filtering.
                textView.setText((CharSequence) Reflect.call(AutoCompleteTextView.class, textView, "convertSelectionToString", new Class<?>[]{Object.class}, selection), false);
                AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // When the click carries no view or a negative position, all three values are
                    // rebuilt from the list's selection. If the popup is hidden they become null,
                    // -1 and Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        view = !popupWindow.isShowing() ? null : listPopup.getListView().getSelectedView();
                        if (!popupWindow.isShowing()) {
                            position = -1;
                        } else {
                            position = listPopup.getListView().getSelectedItemPosition();
                        }
                        if (!popupWindow.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = listPopup.getListView().getSelectedItemId();
                        }
                    }
                    // The popup's ListView is reported as the parent in place of the incoming one.
                    onItemClickListener.onItemClick(listPopup.getListView(), view, position, id);
                }
                listPopup.dismiss();

                break;
            }
        }
    }
}
