/*
 * Gives the appointment screen typed views of the view model's generic event streams; each
 * property casts or maps one stream to the form the screen reads. Cancellations arrive on stream
 * two as a pair of position and message. Place checks arrive on stream three as a pair of place id
 * and flag. appointmentPlaceCollector turns a met check into a package request inside the flow's
 * map, so the request runs in the collector's coroutine, once per collector.
 */
package com.selrobex.vanguard.ui.activity

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.AppointmentBean
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.model.MyAppointmentViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import unnamed.PlacePackageContinuation
import unnamed.Resource

/** The pages of the user's appointments (eventFlow). */
@Suppress("UNCHECKED_CAST")
val MyAppointmentViewModel.appointmentFlow: MutableSharedFlow<BaseList<AppointmentBean>>
    get() = eventFlow as MutableSharedFlow<BaseList<AppointmentBean>>

/** Cancelled appointments (eventFlowTwo: the row's position and the server's message). */
val MyAppointmentViewModel.appointCancelSuccessFlow: Flow<Any?>
    get() = eventStreamTwo

/** The row of each cancelled appointment. */
@Suppress("UNCHECKED_CAST")
val MyAppointmentViewModel.appointmentLoadCoroutine: Flow<Int>
    get() = eventStreamTwo.map { (it as Pair<Int, String>).first }

/** Whether a request is under way. */
val MyAppointmentViewModel.appointmentCancelState: Flow<Boolean>
    get() = loadingFlow

/**
 * The packages of an appointment's place once its condition is met (eventFlowThree: place id,
 * condition met); null when it is not met.
 */
@Suppress("UNCHECKED_CAST")
val MyAppointmentViewModel.appointmentPlaceCollector: Flow<List<GridListBean>?>
    get() = eventStreamThree.map {
        // Throws ClassCastException if stream three carries anything other than a Pair of String
        // and Boolean.
        val (placeId, met) = it as Pair<String, Boolean>
        // An unmet condition skips the request and emits null.
        if (!met) return@map null
        val params = HashMap<String, Any?>()
        params["placeId"] = placeId
        // runCatching turns any failure of the request into null. A failed fetch and an unmet
        // condition therefore both reach collectors as null.
        runCatching { (PlacePackageContinuation(this, params) as BaseResult<List<GridListBean>>).data }.getOrNull()
    }

/** Load stages of the list (eventFlowSeven). */
@Suppress("UNCHECKED_CAST")
val MyAppointmentViewModel.appointmentListStateCollector: Flow<Resource>
    get() = eventStreamSeven as Flow<Resource>
