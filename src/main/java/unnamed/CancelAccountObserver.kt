package unnamed

import android.widget.Toast

import com.selrobex.vanguard.R
import com.selrobex.vanguard.ui.activity.CancelAccountActivity

internal suspend fun CancelAccountObserver(activity: CancelAccountActivity)=with(activity) {
    viewModel.heartbeatSignal.collect {
        stringLruCascade {
            // On success, show a toast, log out and open login; on failure, only show a toast.
            if (it) {
                mToast= Toast.makeText(mContext, R.string.success, Toast.LENGTH_SHORT)
                mToast?.show()
                LoginStateHolder.userLogout()
                goToLoginActivity()
            } else {
                ToastUtil.show(R.string.failed)
            }
        }
    }
}
