package unnamed

import android.view.View
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.bean.CarBean

/**
 * Action 0 opens the fault report popup, 1 asks to confirm deletion, and any other value loads car
 * details.
 */
class CarItemClickListener(val fragment: BaseFragment, val action: Int) : ItemChildClickListener {
    override fun onItemChildClick(adapter: CarListAdapter, view: View, position: Int) {
        when (action) {
            0 -> {
                // The fragment must match the type each action expects, or this cast throws.
                val fragment = fragment as CompanyFaultCarFragment
                // Position must be valid in the fragment's adapter, and the item must be a
                // CarBean.
                val carBean = fragment.adapter.getItem(position) as CarBean
                fragment.run {
                    // The car id reported back by the popup is sent as a company fault report.
                    XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .enableDrag(true)
                        .atView(null)
                        .popupPosition(PopupPosition.Left)
                        .popupAnimation(null)
                        .autoDismiss(true)
                        .isDarkTheme(true)
                        .hasShadowBg(true).autoFocusEditText(false).
                        asCustom(
                            FaultReportPopup(mContext = mContext, mData = carBean) { carId ->
                                viewModel.companyFaultReport(carId)
                            }
                        ).show()
                }

            }

            1 -> {
                val fragment = fragment as CompanyFaultCarFragment
                val carBean = fragment.adapter.getItem(position) as CarBean
                fragment.run {
                    XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .enableDrag(true)
                        .atView(null)
                        .popupPosition(PopupPosition.Left)
                        .popupAnimation(null)
                        .autoDismiss(true)
                        .isDarkTheme(true)
                        .hasShadowBg(true).autoFocusEditText(false).
                        asCustom(
                            ConfirmDialog(
                                mContext,
                                R.string.prompt,
                                R.string.please_confirm_whether_to_delete_the_record
                            ) {
                                // Runs only after the user confirms, and deletes by the tapped
                                // car's id.
                                viewModel.deleteFaultAlarm(carBean.id)
                            }
                        ).show()
                }
            }

            else -> {
                val fragment = fragment as ListArgsFragment
                val carBean = fragment.adapter.getItem(position) as CarBean
                // Stores the photo URL on the fragment, then loads details by car id.
                fragment.photoUrl = carBean.photoUrl
                fragment.viewModel.loadDetails(carBean.id)
            }
        }
    }

}
