/*
 * Process-wide singleton that holds at most one loading Dialog and the Context it was built for.
 * show reuses the dialog for the same context and builds a new one for a different context.
 * dismiss only hides the dialog, while release also forgets both the dialog and the context.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import com.selrobex.mylibrary.databinding.DialogLoadingBinding

/** The app's one loading dialog (layout dialog_loading), shown over a screen while a request runs. */
class LoadingDialogManager private constructor() {
    /** Main-thread handler, for calls made from other threads. */
    val handler = Handler(Looper.getMainLooper())

    private var dialog: Dialog? = null
    private var owner: Context? = null

    /** Shows the dialog over [context]; a dialog made for another screen is released first. */
    fun show(context: Context) {
        // The comparison is by identity, so any other Context object causes a rebuild, even one
        // for the same screen.
        if (owner !== context) release()
        val current = dialog ?: Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog = current
        owner = context
        // Checking isShowing means repeated show calls during one request still leave a single
        // visible dialog.
        if (!current.isShowing) current.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Dismisses the dialog and drops it with its screen. */
    fun release() {
        dismiss()
        dialog = null
        owner = null
    }

    companion object {
        /**
         * by lazy creates the instance on the first getInstance call, using the default
         * synchronized lazy mode.
         */
        private val INSTANCE by lazy { LoadingDialogManager() }

        @JvmStatic
        fun getInstance(): LoadingDialogManager = INSTANCE
    }
}
