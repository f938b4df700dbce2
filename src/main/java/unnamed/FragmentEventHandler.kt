/*
 * Collects flow values for HomeItemFragment, and caseIndex, fixed at construction, decides how
 * each value is cast and handled. A page of games either replaces or extends the adapter's data.
 * An appointment check either calls appointmentLimit or asks for confirmation. A balance starts a
 * place package request. A game opens SelectCarActivity, and place lists open a selection popup.
 * Each branch casts the value unchecked, so a value of the wrong class throws ClassCastException.
 */
package unnamed

import android.content.Intent
import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.ui.activity.SelectCarActivity
import kotlinx.coroutines.flow.FlowCollector

class FragmentEventHandler(
    private val fragment: HomeItemFragment,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any value other than 0 to 4, including negatives, falls through to the else branch.
        when (caseIndex) {
            0 -> {
                // case 0: 加载数据
                @Suppress("UNCHECKED_CAST")
                val baseList = value as BaseList<GameBean>?
                fragment.adapter.setLoadFinished(true)
                // Page 1 replaces the adapter's data, while later pages append, and a null list
                // appends nothing.
                if (fragment.pageNo == 1) {
                    fragment.adapter.setNewData(baseList?.list, null)
                } else {
                    baseList?.list?.let { fragment.adapter.addData(it) }
                }
            }
            1 -> {
                // case 1: 预约检查
                val (placeNo, isLimit) = value as Pair<String, Boolean>
                // A limited place goes to appointmentLimit; otherwise the user confirms first, and
                // DispatchLambda with code 17 receives the place number.
                if (isLimit) {
                    fragment.viewModel.appointmentLimit(placeNo)
                } else {
                    val onConfirm = DispatchLambda(17, fragment, placeNo)
                    // With dismissOnBackPressed false, the back key does not close the dialog.
                    ConfirmDialog(
                        fragment.mContext, R.string.prompt, R.string.whether_to_reserve_this_venue,
                        onConfirm as (String) -> Unit
                    ).apply { options = ListOptions().apply { dismissOnBackPressed = false } }.show()
                }
            }
            2 -> {
                // case 2: 余额查询
                val (placeNo, balance) = value as Pair<String, BalanceBean?>
                // A null balance does nothing.
                if (balance != null) {
                    val totalPoints = balance.totalPoints
                    val viewModel = fragment.viewModel
                    // modeIdState must hold a String here, or the cast throws.
                    val modeId = fragment.modeIdState.value as String
                    val trimmedPoints = AppUtils.trimTrailingZeros(totalPoints.toString())
                    val params = hashMapOf<String, Any>("placeId" to placeNo, "modeId" to modeId)
                    // The request's result, passed through orEmpty so null is never forwarded, is
                    // emitted along with the place number and trimmed points.
                    viewModel.launch(HomeItemPlacePackage(viewModel, params), { viewModel.emitHomeItem(placeNo, trimmedPoints, it.orEmpty()) })
                }
            }
            3 -> {
                // case 3: 场地选择列表
                val (titleRes, currentId, list) = value as Triple<String, String, Any?>
                // Unlike the else branch, a null list still opens the popup.
                @Suppress("UNCHECKED_CAST")
                val items = list as List<SimpleKeyValue>?
                ItemListPopup(fragment.mContext, items, currentId) { selectedItem -> fragment.confirmPlace(currentId, titleRes, selectedItem) }.apply { options = ListOptions().apply { dismissOnBackPressed = false } }.show()
            }
            4 -> {
                // case 4: 选择车辆
                val game = value as GameBean
                val intent = Intent(fragment.requireContext(), SelectCarActivity::class.java)
                IntentExtras.putAll(intent, Pair("data", game))
                fragment.startActivity(intent)
            }
            else -> {
                // else: 可用场地列表
                val (titleRes, currentId, data) = value as Triple<String, String, Any?>
                // A null list shows no popup.
                if (data != null) {
                    @Suppress("UNCHECKED_CAST")
                    val items = data as List<SimpleKeyValue>
                    ItemListPopup(fragment.mContext, items, currentId) { selectedItem -> fragment.confirmPlace(currentId, titleRes, selectedItem) }.apply { options = ListOptions().apply { dismissOnBackPressed = false } }.show()
                }
            }
        }
    }
}
