/*
 * Lets a row type implement three app-named methods while BRVAH calls the library's onCreate and
 * onBind. The default overrides forward each library call to its app-named counterpart.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.selrobex.vanguard.bean.CarBean

/** One row type of a multi-type car list, under the method names its rows implement (BRVAH's item type listener). */
interface ItemDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<CarBean, RecyclerView.ViewHolder> {
    fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?)

    fun bindViewHolderPayloads(viewHolder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<*>)

    /**
     * viewType is not passed on, so the delegate builds the same holder whatever type is asked
     * for.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = onCreateViewHolder(context, parent)

    /**
     * position is dropped in this variant; the payload variant below keeps it.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: CarBean?) = bindViewHolder(holder, item)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: CarBean?, payloads: List<Any>) =
        bindViewHolderPayloads(holder, position, item, payloads)
}
