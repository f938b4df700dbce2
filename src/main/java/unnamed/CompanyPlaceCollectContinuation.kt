/*
 * Collects the place view model's events, and on EventA it closes the loading dialog and shows the
 * content in a TishiPopup.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyPlaceItemViewModel

suspend fun CompanyPlaceFragment.collectEvents() =
    (viewModel as CompanyPlaceItemViewModel).eventStream.collectEvents {
        when (it) {
            is PlaceEvent.EventA -> {
                dismissLoadingDialog()
                TishiPopup(mContext, it.content).show()
            }
        }
    }
