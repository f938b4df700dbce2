/*
 * Collects the cancel-account result stream: success shows a toast and logs the user out, anything
 * else shows a failure toast.
 */
package unnamed

import android.widget.Toast

import com.selrobex.vanguard.R
import com.selrobex.vanguard.ui.activity.CancelAccountActivity

internal suspend fun CancelAccountObserver(activity: CancelAccountActivity): Unit =with(activity) {
    viewModel.eventStream.collect {
        run {
            // Only a literal true counts as success, so false or null both report failure.
            if (it == true) {
                val mToast= Toast.makeText(activity, R.string.success, Toast.LENGTH_SHORT)
                mToast?.show()
                UserCenter.get().logout(activity)
            } else {
                ToastUtil.show(R.string.failed)
            }
        }
    }
}
