/*
 * One listener class serves several callback interfaces, with target and argument holding the
 * objects each callback works on. The click callback branches on kind: 1 handles a single-choice
 * popup, 5 selects a grid item on the recharge page, and any other kind does the same for a
 * package option page. The other callbacks ignore kind and cast target and argument to the types
 * they need, so a mismatched pair fails with ClassCastException.
 */
package unnamed

import android.graphics.Rect
import android.content.DialogInterface
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseComposeActivity
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.ui.activity.RechargeActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.king.pay.alipay.AliPay
import com.king.pay.alipay.AliPayResult
import java.util.HashMap
import java.lang.Runnable

public class MultiListener(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : OnApplyWindowInsetsListener, ViewClickListener, LoadCheck, CancelListener, AliPay.OnPayListener {

    public override fun onViewClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val popup = target as SelectPopup
                val selectAdapter = argument as SelectAdapter
                // A popup that is not selectable ignores the click entirely.
                if (!popup.selectable) return
                val item = selectAdapter.getItem(position)
                val key = selectAdapter.getSelectionKey(position)
                val selected = selectAdapter.selectedKeys
                // Clearing before adding keeps at most one key selected; a null key leaves nothing
                // selected. Every row is then refreshed so the old choice loses its highlight.
                selected.clear()
                if (key != null) selected.add(key)
                selectAdapter.notifyItemRangeChanged(0, selectAdapter.getItemCount())
                val listener = popup.resultListener
                if (listener != null) listener.onResult(item)
                popup.dismiss()
            }
            5 -> {
                val page = target as RechargeActivity
                val gridAdapter = argument as RechargeGridAdapter
                // Every row is refreshed after the new position is stored so the earlier selection
                // redraws as unselected.
                page.selectedItem = gridAdapter.getItem(position) as GridListBean
                gridAdapter.selectedPosition = position
                gridAdapter.notifyItemRangeChanged(0, gridAdapter.getItemCount())
            }
            else -> {
                val page = target as PackageOptionPage
                val gridAdapter = argument as RechargeGridAdapter
                page.selectedBean = gridAdapter.getItem(position) as GridListBean
                gridAdapter.selectedPosition = position
                gridAdapter.notifyItemRangeChanged(0, gridAdapter.getItemCount())
            }
        }
    }

    /**
     * When the reader is not finished, it resets, aligns the cursor from the reader's start, and
     * reads up to the aligned position plus the cursor length; a false read marks it finished.
     * Once finished, later calls skip the read and return true.
     */
    public override fun ensureLoaded(): Boolean {
        val reader = target as ChunkReader
        val cursor = argument as ReadCursor
        if (!reader.finished) {
            reader.reset()
            val position = ReadCursor.align(reader.start, cursor.position).also { cursor.position = it }
            reader.finished = !reader.read(reader.buffer, position + cursor.length)
        }
        return reader.finished
    }

    public override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat,
    ): WindowInsetsCompat {
        return BaseComposeActivity.onApplyWindowInsets(
            target as BaseComposeActivity<*>,
            argument as Rect,
            view,
            compat,
        )
    }

    public override fun onCancel() {
        val dialog = target as DialogInterface
        val action = argument as Runnable
        // The dialog is cancelled before the action runs.
        dialog.cancel()
        action.run()
    }

    /**
     * On success it shows a toast and launches two view-model tasks without a loading indicator: a
     * refresh, and an order-result request keyed by orderId. On failure the toast shows the memo
     * and the status code.
     */
    public override fun onPayResult(result: AliPayResult) {
        val activity = target as RechargeActivity
        val orderId = argument as String
        if (result.isSuccess) {
            ToastUtil.show(activity.getString(R.string.recharge_successful))
            val viewModel = activity.viewModel
            viewModel.launch(RechargeRefreshTask(viewModel, null), viewModel.eventFlow, showLoading = false)
            val viewModel2 = activity.viewModel
            val hashMap = HashMap<String, String>()
            hashMap["orderId"] = orderId
            viewModel2.launch(
                OrderResultTask(viewModel2, hashMap, null),
                viewModel2.eventFlowFour,
                showLoading = false,
            )
        } else {
            ToastUtil.show(result.memo + "   code：" + result.resultStatus)
        }
    }
}
