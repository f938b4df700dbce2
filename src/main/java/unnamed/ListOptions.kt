/*
 * Mutable bag of options, filled through the lambda constructor and applied to a Dialog by
 * applyTo. Nullable Booleans let null mean "not set", so applyTo changes only what a caller chose.
 */
package unnamed

import android.app.Dialog
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Display options of the app's popups: whether back and an outside touch dismiss them, a dimmed
 * background, and the lifecycle whose end closes them. The other fields are kept as set.
 */
class ListOptions() {
    @JvmField var dismissOnBackPressed: Boolean? = null
    @JvmField var dismissOnTouchOutside: Boolean? = null
    @JvmField var autoDismiss: Boolean? = null
    @JvmField var atView: View? = null
    @JvmField var offset: Int = 0
    @JvmField var popupAnimation: Any? = null
    @JvmField var hasShadowBackground: Boolean? = null
    @JvmField var animationEnabled: Boolean? = null
    @JvmField var viewMode: Boolean = false
    @JvmField var lifecycle: Lifecycle? = null
    @JvmField var callback: Any? = null
    @JvmField var requestFocus: Boolean? = null

    constructor(init: ListOptions.() -> Unit) : this() {
        init()
    }

    /** Applies the options to [dialog]; unset ones keep the dialog's defaults. */
    fun applyTo(dialog: Dialog) {
        dismissOnBackPressed?.let { dialog.setCancelable(it) }
        dismissOnTouchOutside?.let { dialog.setCanceledOnTouchOutside(it) }
        // Only an explicit false removes the dim; null or true keeps the dialog's own dim amount.
        if (hasShadowBackground == false) dialog.window?.setDimAmount(0f)
        // The dialog closes with its screen when the owner's onDestroy runs. With no lifecycle
        // set, the dialog stays open until it is dismissed elsewhere.
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })
    }
}
