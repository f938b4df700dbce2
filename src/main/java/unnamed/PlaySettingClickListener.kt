/*
 * Handles clicks in the play settings dialog: some ordinals switch tabs, others copy the channel
 * with one flag read from its switch and report it.
 */
package unnamed

import android.view.View

class PlaySettingClickListener(
    val owner: PlaySettingDialog,
    val ordinal: Int
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        // Ordinals 1 to 4 each map to one switch; every other value selects the clicked view's
        // tab.
        when (ordinal) {
            0 -> owner.selectTab(v)
            // A null channel skips both the copy and onChannelUpdate and stays null.
            1 -> owner.channel =
                owner.channel?.copy(directionalReverse = owner.binding.generalLayout.swDirRev.isChecked)
                    ?.also {
                    // Runs inside also, so onChannelUpdate gets the copy before owner.channel is
                    // set.
                    owner.onChannelUpdate(it, true)
                }
            2 -> owner.channel =
                owner.channel?.copy(throttleReverse = owner.binding.generalLayout.swThrRev.isChecked)
                    ?.also {
                    owner.onChannelUpdate(it, true)
                }
            3 -> owner.channel =
                owner.channel?.copy(panTiltReverse = owner.binding.generalLayout.swPanTiltRev.isChecked)
                    ?.also {
                    owner.onChannelUpdate(it, true)
                }
            4 -> owner.channel =
                owner.channel?.copy(isDifferential = owner.binding.generalLayout.swDifferential.isChecked)
                    ?.also {
                    owner.onChannelUpdate(it, true)
                }
            5 -> owner.selectTab(v)
            6 -> owner.selectTab(v)
            else -> owner.selectTab(v)
        }
    }
}
