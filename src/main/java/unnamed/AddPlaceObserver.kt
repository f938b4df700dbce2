package unnamed

import android.app.Activity

import com.selrobex.vanguard.ui.activity.AddPlaceActivity

internal suspend fun AddPlaceObserver(activity: AddPlaceActivity)=with(activity) {
    viewModel.callbackVersion.collect {
        stringLruCascade {
            ToastUtil.show(it)
            // Set RESULT_OK before finishing; the emitted value is the toast text.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
