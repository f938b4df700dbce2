package unnamed

import android.view.View

/**
 * One listener class serves several views. The ordinal picks the action, and unknown ordinals fall
 * back to selectTab.
 */
class PlaySettingClickListener(
    val owner: PlaySettingDialog,
    val ordinal: Int
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        when (ordinal) {
            0 -> owner.selectTab(v)
            // Copies the channel with the checkbox state and reports it with true. Nothing happens
            // while channel is null.
            1 -> owner.channel =
                owner.channel?.copy(option28 = owner.binding.generalLayout.option28Check.isChecked)
                    ?.also {
                    owner.onChannelUpdate(it, true)
                }
            2 -> owner.channel =
                owner.channel?.copy(option29 = owner.binding.generalLayout.option29Check.isChecked)
                    ?.also {
                    owner.onChannelUpdate(it, true)
                }
            3 -> owner.channel =
                owner.channel?.copy(option30 = owner.binding.generalLayout.option30Check.isChecked)
                    ?.also {
                    owner.onChannelUpdate(it, true)
                }
            4 -> owner.channel =
                owner.channel?.copy(option31 = owner.binding.generalLayout.option31Check.isChecked)
                    ?.also {
                    owner.onChannelUpdate(it, true)
                }
            5 -> owner.selectTab(v)
            6 -> owner.selectTab(v)
            else -> owner.selectTab(v)
        }
    }
}
