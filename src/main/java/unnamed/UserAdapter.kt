/*
 * Shows a public list of nullable users as team slots: null entries get the empty-seat layout and
 * bind nothing, others the member layout with the avatar loaded by Coil and the nickname. The
 * adapter never notifies on its own, so a change to items shows only after a notify call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.databinding.AdapterTeamUpBinding
import com.selrobex.vanguard.databinding.AdapterTeamUpEmptyBinding

/**
 * The team slots of the team-up screen: a null item is an empty seat, any other a member with
 * avatar and nickname. The screen keeps at least [minSize] slots.
 */
class UserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items = ArrayList<UserBean?>()

    @JvmField
    val minSize = 10

    class MemberHolder(val binding: AdapterTeamUpBinding) : RecyclerView.ViewHolder(binding.root)

    class EmptyHolder(binding: AdapterTeamUpEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * The type is read from the item on every call, so filling an empty seat and notifying that
     * position rebuilds it with a member holder.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] == null) EMPTY else MEMBER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == EMPTY) EmptyHolder(AdapterTeamUpEmptyBinding.inflate(inflater, parent, false))
        else MemberHolder(AdapterTeamUpBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty seats stop here, so the cast below only meets items typed as members.
        val user = items[position] ?: return
        val binding = (holder as MemberHolder).binding
        binding.avatar.load(user.avatar)
        binding.nameText.text = user.nickname
    }

    private companion object {
        const val MEMBER = 0
        const val EMPTY = 1
    }
}
