/*
 * Handles a child click in a car list, chosen by the action code fixed at construction. Codes 0
 * and 1 work on a CompanyFaultCarFragment: 0 opens a fault report popup whose callback marks the
 * car, and 1 asks for confirmation and then deletes the record. Any other code treats the fragment
 * as a ListArgsFragment, stores the car's photo URL and asks its view model to load the car's
 * details.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.CarBean
import com.lxj.xpopup.enums.PopupPosition

/**
 * The action must match the fragment's real type, because each branch casts fragment without a
 * check and a mismatch throws ClassCastException.
 */
class CarItemClickListener(val fragment: Fragment, val action: Int) {
    fun onItemChildClick(adapter: CarListAdapter, view: View, position: Int) {
        when (action) {
            0 -> {
                val fragment = fragment as CompanyFaultCarFragment
                // The car is read from the fragment's own adapter at position, and an item that is
                // not a CarBean throws here.
                val carBean = fragment.adapter.getItem(position) as CarBean
                fragment.run {
                    // A treatment chosen in the popup marks the car's fault report as treated.
                    XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .enableDrag(true)
                        .atView(null)
                        .popupPosition(PopupPosition.Left)
                        .popupAnimation(null)
                        .autoDismiss(true)
                        .isDarkTheme(true)
                        .hasShadowBg(true).autoFocusEditText(false).
                        asCustom(
                            FaultReportPopup(mContext, carBean) { _, _ ->
                                viewModel.mark(carBean.id ?: "")
                            }
                        ).show()
                }

            }

            1 -> {
                val fragment = fragment as CompanyFaultCarFragment
                val carBean = fragment.adapter.getItem(position) as CarBean
                fragment.run {
                    // The popup is set up the same way as for action 0, but it shows a
                    // ConfirmDialog whose confirm callback deletes the record.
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
                                // A car with a null id is sent as an empty string, as in the mark
                                // branch.
                                viewModel.delete(carBean.id ?: "")
                            }
                        ).show()
                }
            }

            else -> {
                val fragment = fragment as ListArgsFragment
                val carBean = fragment.adapter.getItem(position) as CarBean
                // The photo URL is stored on the fragment before details are requested, and the id
                // is passed as it is, null included, unlike in the two branches above.
                fragment.photoUrl = carBean.photoUrl
                fragment.viewModel.loadDetails(carBean.id)
            }
        }
    }

}
