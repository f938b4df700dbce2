/*
 * A BaseDifferAdapter of players. List changes are diffed through SameUser, each row shows an
 * avatar and a nickname, and the invite button posts that row's player on MessageBus.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseDifferAdapter
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.databinding.AdapterFriendsBinding

/**
 * A list of players to invite on the team-up screen ([type] as the fragment was built with): the
 * invite button puts the player into the team (message R.id.msg_add_team_up).
 */
class FriendsAdapter(items: List<UserBean>?, val type: Int) :
    BaseDifferAdapter<UserBean, FriendsAdapter.Holder>(SameUser, items.orEmpty()) {

    class Holder(val binding: AdapterFriendsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(AdapterFriendsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: UserBean?) {
        /**
         * A null item returns at once and leaves the row as it was.
         */
        if (item == null) return
        holder.binding.avatar.load(item.avatar)
        holder.binding.nameText.text = item.nickname
        /**
         * The listener captures this bind's item, so a recycled row posts the player it was last
         * bound to.
         */
        holder.binding.inviteButton.setOnClickListener { MessageBus.post(R.id.msg_add_team_up, item) }
    }

    private object SameUser : DiffUtil.ItemCallback<UserBean>() {
        /**
         * Compares identity, not equality: a reloaded list of equal but new objects counts as new
         * items, so rows are removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: UserBean, newItem: UserBean) = oldItem === newItem
        override fun areContentsTheSame(oldItem: UserBean, newItem: UserBean) = oldItem == newItem
    }
}
