package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import com.selrobex.vanguard.bean.ModeBean
import com.selrobex.vanguard.bean.PlaceBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.GsonHelper
import unnamed.JsonRequestBody

class AddPlaceViewModel:BaseViewModel() {

    /**
     * 停车场
     */
    private val saveObserve = MutableSharedFlow<Any>()
    val saveEventFlow = saveObserve.asSharedFlow()
    private val updateObserve = MutableSharedFlow<Any>()
    val updateEventFlow = updateObserve.asSharedFlow()

    val deleteState = MutableSharedFlow<Any>()
    val deleteEventFlow = deleteState.asSharedFlow()

    private val errorObserve = MutableSharedFlow<Any>()
    val errorEventFlow = errorObserve.asSharedFlow()


    private val toastEvents = MutableSharedFlow<Any>()
    val toastEventFlow = toastEvents.asSharedFlow()

    /**
     * 添加车位
     */
    fun addPlace(placeBean: PlaceBean?) {
        // A null placeBean still builds and sends a body; nothing here rejects it.
        val body = JsonRequestBody(GsonHelper().toJson(placeBean).toString())
        // The result of the add goes to errorObserve, which AddPlaceObserver takes as done;
        // saveObserve is not emitted in this class.
        launch({ httpUtil.placeCreate( body ) },errorObserve)
    }
    /**
     * 修改车位
     */
    fun updatePlace(placeBean: PlaceBean?) {
        // Built the same way as in addPlace; only updatePlaceRequest differs.
        val body = JsonRequestBody(GsonHelper().toJson(placeBean).toString())
        // The result of the update goes to errorObserve too; updateObserve, deleteState and
        // toastEvents are never emitted in this class.
        launch({ httpUtil.placeUpdate( body ) },errorObserve)
    }


    /** The place being edited, loaded by the screen. */
    val detailState = MutableSharedFlow<PlaceBean>()

    /** The modes a place can offer, loaded by the screen. */
    val modeListState = MutableSharedFlow<List<ModeBean>>()


    /** The address of each uploaded picture. */
    val uploadState = MutableSharedFlow<String>()
}
