/*
 * A diffing adapter for the players of a match, which matches rows by user id. Each bind sets the
 * avatar and the blood percentage, then starts or cancels the holder's respawn countdown depending
 * on whether the player is dead at that moment.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import com.chad.library.adapter4.BaseDifferAdapter
import com.selrobex.vanguard.bean.UserCarBean

/**
 * The players of the running match on the play screen: avatar, blood bar and, while a player is
 * dead, the respawn countdown.
 */
class PlayGamesAdapter(items: List<UserCarBean>?) :
    BaseDifferAdapter<UserCarBean, PlayGamesUserViewHolder>(SameUser, items.orEmpty()) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        PlayGamesUserViewHolder(this, parent)

    override fun onBindViewHolder(holder: PlayGamesUserViewHolder, position: Int, item: UserCarBean?) {
        if (item == null) return
        holder.binding.avatar.load(item.avatar)
        // Blood is shown as a whole percent: 30 of 120 gives 30 * 100 / 120 = 25, and a maximum of
        // 0 shows 0 instead of dividing by zero.
        holder.binding.progressBar.progress = if (item.blood > 0) item.currentBlood * 100 / item.blood else 0
        // isDead adds AppUtils.lastTimestamp to the local clock: a death end of 10000 with a local
        // time of 9000 and an offset of 500 gives 9500, so the player is still dead. Every bind
        // starts or cancels the countdown, so a holder reused for a living player has its
        // countdown cancelled.
        if (isDead(item)) holder.startCountdown(item.deathEndTime) else holder.cancelCountdown()
    }

    /** Whether the player's respawn time, on the server clock, is still ahead. */
    fun isDead(item: UserCarBean): Boolean = item.deathEndTime > System.currentTimeMillis() + AppUtils.lastTimestamp

    private object SameUser : DiffUtil.ItemCallback<UserCarBean>() {
        /**
         * Rows match by userId, and equals then decides whether a matched row has to be bound
         * again.
         */
        override fun areItemsTheSame(oldItem: UserCarBean, newItem: UserCarBean) = oldItem.userId == newItem.userId
        override fun areContentsTheSame(oldItem: UserCarBean, newItem: UserCarBean) = oldItem == newItem
    }
}
