/*
 * Starts the main screen's background requests, all without the loading dialog. getDataDicType
 * sends one request per dictionary type, so the three results reach eventFlow in whatever order
 * they finish. fetchAccount reports on eventFlowTwo instead.
 */
package com.selrobex.vanguard.ui

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.DictionaryBean
import com.selrobex.vanguard.model.MainViewModel
import unnamed.ReconnectOrderCoroutine
import unnamed.SelectTypeLambda

/** The dictionary types the screens read: fault report reasons and the treatments of faults and of no-fault reports. */
private val dictionaryTypes = listOf("play_car_fault_report_type", "play_car_fault_treat", "play_car_nofault_treat")

/** Fetches the entries of each dictionary type the screens read into eventFlow. */
@Suppress("UNCHECKED_CAST")
fun MainViewModel.getDataDicType() {
    for (type in dictionaryTypes) {
        // Each request gets a new map, because each launched lambda keeps its own params.
        val params = LinkedHashMap<String, Any>()
        params["type"] = type
        launch({ SelectTypeLambda(this, params) as BaseResult<List<DictionaryBean>> }, eventFlow, showLoading = false)
    }
}

/** Asks for a game the member left unfinished; one found goes to eventFlowTwo. */
fun MainViewModel.fetchAccount() {
    launch(ReconnectOrderCoroutine(this), eventFlowTwo, showLoading = false)
}
