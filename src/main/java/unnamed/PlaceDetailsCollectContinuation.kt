/*
 * Collects the place details view model's events. A PlaceDetails event fills the details list and
 * sets the record button to open PlaceOarRecordActivity for this activity's id. A CameraMonitor
 * event loads its URL into the camera web view.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.model.PlaceDetailsItemViewModel
import com.selrobex.vanguard.model.PlaceDetailsViewModel
import com.selrobex.vanguard.ui.activity.PlaceDetailsActivity

suspend fun PlaceDetailsActivity.collectEvents() =
    (viewModel as PlaceDetailsViewModel).eventStream.collectEvents {
        when (it) {
            is PlaceDetailsEventN.PlaceDetails -> {
                mBinding.rvPlaceDetails.setup {
                    addType<PlaceDetailsItemViewModel>(R.layout.item_place_details)
                }.models = it.models

                // Each PlaceDetails event sets this listener again, which replaces the previous
                // one.
                mBinding.btnActPlaceDetailsRecord.setOnClickListener { _ ->
                    PlaceOarRecordActivity.start(mContext, id)
                }
            }

            is PlaceDetailsEventN.CameraMonitor -> {
                initCameraWebView(mBinding.wvCameraMonitor, it.htmlUrl)
            }
        }
    }
