/*
 * Builds and shows the update dialog on demand. show inflates a fresh binding each time and fills
 * in the version and notes from appInfo. It wires three buttons to UpdateReminderAction with codes
 * 0, 1 and 2, applies options if set, and keeps the dialog so dismiss can close it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.activity.ComponentActivity
import com.selrobex.vanguard.bean.VersionBean
import com.selrobex.vanguard.databinding.DialogUpdateBinding

/**
 * The new-version dialog (layout dialog_update) that ActivityUtil shows: version and release notes
 * of [appInfo], with update, no-more-reminders and close buttons run by [UpdateReminderAction].
 */
class ReminderHost(private val activity: ComponentActivity) {
    @JvmField var appInfo: VersionBean? = null
    @JvmField var options: ListOptions? = null
    private var dialog: Dialog? = null

    fun getContext(): Context = activity

    fun show() {
        val binding = DialogUpdateBinding.inflate(LayoutInflater.from(activity))
        binding.versionText.text = appInfo?.appVersion
        binding.contentText.text = appInfo?.content
        binding.remindText.setOnClickListener { UpdateReminderAction(this, 0).invoke() }
        binding.closeButton.setOnClickListener { UpdateReminderAction(this, 1).invoke() }
        binding.updateButton.setOnClickListener { UpdateReminderAction(this, 2).invoke() }
        val dialog = Dialog(activity)
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        options?.applyTo(dialog)
        // Each show replaces the kept reference, so dismiss closes only the latest dialog.
        this.dialog = dialog
        dialog.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
