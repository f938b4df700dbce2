package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/** Base of the app's single-list adapters (cars, car attributes, car picker, recharge grid): BRVAH's BaseQuickAdapter over any item type. */
abstract class CarListAdapter(items: List<Any>?) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(items ?: emptyList())
