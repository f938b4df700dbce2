/*
 * Handles child-view clicks in a car list for CompanyUnboundCarFragment, branching on the mode
 * fixed at construction. Mode 0 asks for confirmation in a popup before calling companyDelCar. Any
 * other mode stores the clicked car's id in selectedId and reloads the unbound-car list.
 */
package unnamed

import android.text.Html
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.CarBean

class CarListItemClickListener(private val owner: CompanyUnboundCarFragment, private val mode: Int) :
    BaseQuickAdapter.OnItemChildClickListener<Any> {
    override fun onItemClick(item: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                val adapter = owner.adapter
                // The cast throws ClassCastException if the item at this position is not a
                // CarBean.
                val car = adapter.getItem(position) as CarBean
                XPopup.Builder(owner.mContext)
                    .asCustom(
                        ConfirmDialog(owner.mContext,
                            R.string.prompt,
                            Html.fromHtml(owner.mContext.getString(R.string.confirm_deletion,
                                car.name + car.carTypeName),
                                0)) { _ ->
                            owner.viewModel.companyDelCar(car.id?.toInt())
                        })
                    .show()
            }
            else -> {
                val adapter = owner.adapter
                owner.selectedId = (adapter.getItem(position) as CarBean).id
                owner.viewModel.companyUnboundCarList()
            }
        }
    }
}
