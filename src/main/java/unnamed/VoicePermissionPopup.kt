/*
 * The icon pair is chosen once from type in onCreate. All three buttons go through select, which
 * forwards flag, icon and type to onSelect and then dismisses. Any type other than 0 gets the
 * speaker icons.
 */
package unnamed

import android.content.Context
import com.selrobex.vanguard.R
import com.selrobex.vanguard.databinding.DialogVoicePermissionsBinding

/**
 * Who hears this player's microphone ([type] 0) or whom the speaker plays ([type] 1): everyone,
 * the team, or nobody. The choice goes to [onSelect] as (0 all / 1 team / 2 stop, icon to show,
 * type), then the popup closes.
 */
class VoicePermissionPopup(
    context: Context,
    private val type: Int,
    private val onSelect: (Int, Int, Int) -> Unit,
) : BasePopup2(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_voice_permissions

    override fun onCreate() {
        val binding = DialogVoicePermissionsBinding.bind(popupImplView)
        val onIcon = if (type == 0) R.drawable.icon_yuyin else R.drawable.icon_shengyin
        val offIcon = if (type == 0) R.drawable.icon_yuyin_stop else R.drawable.icon_shengyin_stop
        binding.allButton.setOnClickListener { select(0, onIcon) }
        binding.teamButton.setOnClickListener { select(1, onIcon) }
        // Only stop gets the off icon; all and team both pass the on icon, e.g. type 1 team sends
        // (1, icon_shengyin, 1).
        binding.stopButton.setOnClickListener { select(2, offIcon) }
    }

    private fun select(flag: Int, icon: Int) {
        onSelect(flag, icon, type)
        dismiss()
    }
}
