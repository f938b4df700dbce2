/*
 * Small callback and state contracts shared by list screens, popups and readers: click and cancel
 * listeners, a load check, a selectable popup with an adapter keeping selected keys, a package
 * page, and a chunked reader with its cursor. Only ReadCursor carries logic of its own, an integer
 * round-up to an alignment.
 */
package unnamed

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.selrobex.vanguard.bean.GridListBean

/** A tap on the row at [position] of a list [adapter]. */
fun interface ViewClickListener {
    fun onViewClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

/** Makes sure something is loaded; true once it is. */
fun interface LoadCheck {
    fun ensureLoaded(): Boolean
}

/** Told when a popup is cancelled. */
fun interface CancelListener {
    fun onCancel()
}

/** A popup offering a list to pick one entry from; [resultListener] receives the entry picked. */
interface SelectPopup {
    /** False makes the popup ignore taps. */
    val selectable: Boolean
    val resultListener: ResultListener?
    fun dismiss()
}

/** The list of a [SelectPopup]: the keys of its selected rows, and the key of each row (null: none). */
abstract class SelectAdapter(items: List<Any>?) : CarListAdapter(items) {
    /**
     * Stores selection keys rather than row positions; being a set, adding the same key twice
     * keeps a single entry.
     */
    val selectedKeys = mutableSetOf<Any>()
    abstract fun getSelectionKey(position: Int): Any?
}

/** A page on which a package is chosen. */
interface PackageOptionPage {
    var selectedBean: GridListBean?
}

/** Reads a chunk into [buffer] from [start]; [finished] once a read has returned false. */
interface ChunkReader {
    var finished: Boolean
    val start: Int
    val buffer: ByteArray
    fun reset()
    /** Reads into [buffer] up to [end]; false when there is nothing more to read. */
    fun read(buffer: ByteArray, end: Int): Boolean
}

/** Where a [ChunkReader] reads from: [position], and [length] bytes from there. */
class ReadCursor(var position: Int, val length: Int) {
    /**
     * align rounds up with integer division: align(8, 13) = (13 + 7) / 8 * 8 = 16, align(8, 16) =
     * 16 and align(8, 0) = 0. An alignment of 0 throws ArithmeticException, and positions near
     * Int.MAX_VALUE overflow in the sum.
     */
    companion object {
        /** [position] moved up to the next multiple of [alignment] (itself when already on one). */
        @JvmStatic
        fun align(alignment: Int, position: Int): Int = (position + alignment - 1) / alignment * alignment
    }
}
