package unnamed

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/** Runs [block] with the adapter, the view and the row position when the row's child view [id] is tapped. */
fun <T : Any, A : BaseQuickAdapter<T, *>> A.onChildClick(id: Int, block: (BaseQuickAdapter<T, *>, View, Int) -> Unit) =
    addOnItemChildClickListener(id) { adapter, view, position -> block(adapter, view, position) }
