/*
 * Shows short toasts with the application context from any thread: on the main thread it shows at
 * once, otherwise it posts the same call to a Handler on the main looper, built on first use.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.selrobex.mylibrary.base.BaseApplication

/** Short toasts with the application context; calls from other threads are posted to the main thread. */
object ToastUtil {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(message: CharSequence?) {
        val context = BaseApplication.instance
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        // The string resource is resolved on the calling thread, before any posting.
        show(BaseApplication.instance.getString(resId))
    }
}
