/*
 * Shows the given text in a dialog with no title bar, which closes when its confirm button is
 * tapped. Options set through the chainable options call take effect at show, and every show call
 * inflates a new layout and creates a new dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.selrobex.vanguard.databinding.DialogMessageBinding

/** Popup (layout dialog_message) that shows a message sent to the current screen, closed by its confirm button. */
class MessagePopup(private val context: Context, private val message: String) {
    private var options = ListOptions()

    fun options(options: ListOptions): MessagePopup {
        this.options = options
        return this
    }

    fun show() {
        val binding = DialogMessageBinding.inflate(LayoutInflater.from(context))
        binding.content.text = message
        val dialog = Dialog(context)
        // The no-title feature has to be requested before setContentView, because Android refuses
        // window features requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        binding.btnConfirm.setOnClickListener { dialog.dismiss() }
        options.applyTo(dialog)
        dialog.show()
    }
}
