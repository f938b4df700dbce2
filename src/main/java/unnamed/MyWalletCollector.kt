/*
 * Each wallet response goes to isEmpty, whose callback sets pageNo and then calls getList.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.MyWalletActivity

internal suspend fun MyWalletActivity.collectEvents() {
    viewModel.eventStreamTwo.collect { response -> response.isEmpty(adapter, binding.refresh) { pageNo = it; getList() } }
}
