/*
 * Compose screen for a battle settlement that loads a detail by campaignId and, when orderId is
 * non-empty, a list for that order, then renders both through BattleSettlementContent. The
 * update-price action sends orderId to the view model. Each updatePriceEvent emission reloads both
 * requests and is also passed to SettlementNavigateLambda.
 */
package com.selrobex.vanguard.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.selrobex.vanguard.base.BaseComposeActivity
import com.selrobex.vanguard.model.BattleSettlementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BattleSettlementContent
import unnamed.SettlementNavigateLambda
import unnamed.getDetail
import unnamed.getList
import unnamed.updatePrice

class BattleSettlementActivity: BaseComposeActivity<BattleSettlementViewModel>() {

    // The play screen passes the campaign id as "id" and its order id as "data".
    private val campaignId: String? by lazy {
        intent.getStringExtra("id")
    }

    private val orderId: String? by lazy {
        intent.getStringExtra("data")
    }

    @Composable
    override fun Content() {
        // detailEvent shows as an empty list until its first emission, while battleEvent is read
        // from its current state.
        val data by viewModel.detailEvent.collectAsState(initial = emptyList())
        val listData by viewModel.battleEvent.collectAsState()
        BattleSettlementContent(data,listData, { onCloseClick() }) { onUpdatePriceClick() }
    }

    private fun onCloseClick(){
        finish()
    }

    private fun onUpdatePriceClick(){
        // A null or empty orderId makes the tap do nothing.
        if (orderId.isNullOrEmpty().not()) viewModel.updatePrice(orderId ?: "")
    }

    override fun initData() {
        viewModel.getDetail(campaignId)
        if (orderId.isNullOrEmpty().not()) viewModel.getList(orderId ?: "")
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            // Re-running initData repeats both requests, so the screen shows the values after the
            // price update.
            viewModel.updatePriceEvent.collect { initData() }
        }
        // The continued game's order opens the select-car screen.
        scope.launch {
            viewModel.updatePriceEvent.collect { SettlementNavigateLambda(this@BattleSettlementActivity).invoke(it) }
        }
    }
}
