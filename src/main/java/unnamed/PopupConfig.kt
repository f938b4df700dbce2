/*
 * Gives PopupInfo's fields the names the screens use. Each property reads and writes the matching
 * inherited field and keeps no state of its own, and popupConfig does the same for a popup view's
 * popupInfo.
 */
package unnamed

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

/** A popup's display options under the names the screens set; [popupConfig] hands them to the popup. */
class PopupConfig : PopupInfo() {
    var dismissOnBackPressed: Boolean
        get() = isDismissOnBackPressed
        set(value) { isDismissOnBackPressed = value }
    var dismissOnTouchOutside: Boolean
        get() = isDismissOnTouchOutside
        set(value) { isDismissOnTouchOutside = value }
    var anchorView: View?
        get() = atView
        set(value) { atView = value }
    var autoFocus: Boolean
        get() = autoFocusEditText
        set(value) { autoFocusEditText = value }
}

/** The options the popup shows with. */
var BasePopupView.popupConfig: PopupInfo
    get() = popupInfo
    set(value) { popupInfo = value }
