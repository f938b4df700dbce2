/*
 * BRVAH adapter that lists ModeBean names; a null list at construction starts it empty.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.selrobex.vanguard.bean.ModeBean

/** A place's modes as labels. */
class LabAdapter(items: List<ModeBean>?) : BaseQuickAdapter<ModeBean, PlaceLabViewHolder>(items ?: emptyList()) {
    /** Shows [list] (null: nothing), then runs [done]. */
    fun submitList(list: List<ModeBean>?, done: Runnable?) {
        submitList(list)
        // done runs right after submitList returns; passing null skips it.
        done?.run()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = PlaceLabViewHolder(parent)

    override fun onBindViewHolder(holder: PlaceLabViewHolder, position: Int, item: ModeBean?) {
        // A null item clears the label.
        holder.binding.label.text = item?.name
    }
}
