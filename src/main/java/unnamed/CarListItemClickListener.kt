package unnamed

import android.text.Html
import android.view.View
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.CarBean

class CarListItemClickListener(private val owner: CompanyUnboundCarFragment, private val mode: Int) :
    ItemChildClickListener {
    override fun onItemChildClick(item: CarListAdapter, view: View?, position: Int) {
        // Mode 0 asks to delete the tapped car; any other mode selects it and reloads the unbound
        // list.
        when (mode) {
            0 -> {
                val adapter = owner.adapter
                // Casting assumes every adapter item is a CarBean.
                val car = adapter.getItem(position) as CarBean
                BasePopup(owner.mContext)
                    .attach(
                        ConfirmDialog(owner.mContext,
                            R.string.prompt,
                            Html.fromHtml(owner.mContext.getString(R.string.confirm_deletion,
                                car.name + car.carTypeName),
                                0)) { dialog ->
                            owner.viewModel.companyDelCar(car.id?.toInt())
                            dialog.dismiss()
                        })
                    .show()
            }
            else -> {
                val adapter = owner.adapter
                // The selection is stored before the reload so the refreshed list can use it.
                owner.selectedId = (adapter.getItem(position) as CarBean).id
                owner.viewModel.companyUnboundCarList()
            }
        }
    }
}
