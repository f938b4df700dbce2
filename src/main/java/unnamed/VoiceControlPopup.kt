/*
 * Wires the popup's two buttons. Each reports its action, an icon chosen by index, and index
 * itself through onAction, then dismisses. Any index other than 0 gets the speaker icons.
 */
package unnamed

import android.content.Context
import com.selrobex.vanguard.R
import com.selrobex.vanguard.databinding.DialogVoicePermissionsPlayBinding

/**
 * Opens or closes the microphone ([index] 0) or the speaker ([index] 1) on the play screen:
 * [onAction] gets (1 open / 0 close, icon to show, index), then the popup closes.
 */
class VoiceControlPopup(
    context: Context,
    private val index: Int,
    private val onAction: (Int, Int, Int) -> Unit,
) : BasePopup2(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_voice_permissions_play

    override fun onCreate() {
        val binding = DialogVoicePermissionsPlayBinding.bind(popupImplView)
        binding.openButton.setOnClickListener {
            // For example, index 0 sends (1, icon_yuyin, 0), and index 1 sends (1, icon_shengyin,
            // 1).
            onAction(1, if (index == 0) R.drawable.icon_yuyin else R.drawable.icon_shengyin, index)
            dismiss()
        }
        binding.stopButton.setOnClickListener {
            onAction(0, if (index == 0) R.drawable.icon_yuyin_stop else R.drawable.icon_shengyin_stop, index)
            dismiss()
        }
    }
}
