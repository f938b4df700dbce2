package unnamed;

import android.view.View;
import android.widget.AdapterView;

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
                SpinnerDropdownPopup dialog = (SpinnerDropdownPopup) target;

                dialog.spinner.setSelection(position);
                if (dialog.spinner.getOnItemClickListener() != null) {
                    dialog.spinner.performItemClick(view, position, dialog.adapter.getItemId(position));
                }
                dialog.dismiss();

                break;
            }

            default:
            case 1: {
                DropdownTextView textView = (DropdownTextView) target;

                ListPopup listPopup = textView.popup;
                textView.setText(DropdownTextView.convertSelectionToString(textView, position < 0 ? !listPopup.popupWindow.isShowing() ? null : listPopup.listView.getSelectedItem() : textView.getAdapter().getItem(position)), false);
                AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    if (view == null || position < 0) {
                        view = !listPopup.popupWindow.isShowing() ? null : listPopup.listView.getSelectedView();
                        if (!listPopup.popupWindow.isShowing()) {
                            position = -1;
                        } else {
                            position = listPopup.listView.getSelectedItemPosition();
                        }
                        if (!listPopup.popupWindow.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = listPopup.listView.getSelectedItemId();
                        }
                    }
                    onItemClickListener.onItemClick(listPopup.listView, view, position, id);
                }
                listPopup.dismiss();

                break;
            }
        }
    }
}
