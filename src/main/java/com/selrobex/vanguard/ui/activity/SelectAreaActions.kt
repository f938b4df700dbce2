/*
 * Adapts the area selection view model to one state stream and one event stream. getAgentList
 * turns the load result into Empty, Data or Error on eventFlow. getAgentSelect posts the chosen id
 * as a one-off Select event on eventFlowTwo.
 */
package com.selrobex.vanguard.ui.activity

import androidx.lifecycle.viewModelScope
import com.selrobex.vanguard.bean.AreaBean
import com.selrobex.vanguard.model.SelectAreaViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.AgentListLoader
import unnamed.ViewEvent
import unnamed.ViewState

/** The area list's state (eventFlow): the areas, none, or the error of the last load. */
@Suppress("UNCHECKED_CAST")
val SelectAreaViewModel.stableViewState: Flow<ViewState<List<AreaBean>>>
    get() = eventStream as Flow<ViewState<List<AreaBean>>>

/** The screen's one-off events (eventFlowTwo). */
@Suppress("UNCHECKED_CAST")
val SelectAreaViewModel.viewEvents: Flow<ViewEvent?>
    get() = eventStreamTwo as Flow<ViewEvent?>

/** Loads the areas to choose from and reports them as [stableViewState]. */
fun SelectAreaViewModel.getAgentList() {
    // The success path and the error path both emit on eventFlow, so the screen only has to watch
    // stableViewState. A null list and an empty list both give Empty.
    launch(
        AgentListLoader(this),
        { list -> eventFlow.emit(if (list.isNullOrEmpty()) ViewState.Empty else ViewState.Data(list)) },
        { error -> eventFlow.emit(ViewState.Error(error.msg, error.code)) },
    )
}

/** The area [id] was chosen. */
fun SelectAreaViewModel.getAgentSelect(id: String?) {
    // Emits from viewModelScope, so the event is dropped if the view model is already cleared. A
    // null id is passed on unchanged.
    viewModelScope.launch { eventFlowTwo.emit(ViewEvent.Select(id)) }
}
