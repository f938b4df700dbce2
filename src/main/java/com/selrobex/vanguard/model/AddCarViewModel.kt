package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import com.selrobex.vanguard.bean.CarBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.GsonHelper
import unnamed.AddCarUpdateRequest
import unnamed.AddCarUploadImageLambda
import unnamed.CarGetContinuation
import unnamed.CarTypeListLoader
import unnamed.JsonRequestBody

class AddCarViewModel:BaseViewModel() {

    private val saveObserve = MutableSharedFlow<Any>()
    val saveEventFlow = saveObserve.asSharedFlow()
    private val updateObserve = MutableSharedFlow<Any>()
    val updateEventFlow = updateObserve.asSharedFlow()

    private val loadObserve = MutableSharedFlow<Any>()
    val loadEventFlow = loadObserve.asSharedFlow()
    private val deleteObserve = MutableSharedFlow<Any>()
    val deleteEventFlow = deleteObserve.asSharedFlow()

    private val errorObserve = MutableSharedFlow<Any>()
    val errorEventFlow = errorObserve.asSharedFlow()

    /**
     *  添加车辆
     */
    fun addCar(placeBean: CarBean?) {
        // A null placeBean is passed straight to GsonHelper, so the body holds whatever it makes
        // of null.
        val body = JsonRequestBody(GsonHelper().toJson(placeBean).toString())
        // The saved car goes to errorObserve, which AddCarActivity takes as done; saveObserve receives
        // nothing from this call.
        launch({ httpUtil.carCreate( body ) },errorObserve)
    }
    /**
     * 修改车辆
     */
    fun updateCar(placeBean: CarBean?) {
        // The update is serialized the same way as an add; only the request called differs.
        val body = JsonRequestBody(GsonHelper().toJson(placeBean).toString())
        // The saved car goes to errorObserve, as in addCar; updateObserve, loadObserve and
        // deleteObserve receive nothing from this call.
        launch({ AddCarUpdateRequest(this, body)() },errorObserve)
    }

    /** Loads the car [id] for editing; it arrives on loadEventFlow. */
    fun getCar(id: String) {
        launch({ CarGetContinuation(this, linkedMapOf("id" to id)) }, loadObserve)
    }

    /** Loads the car types to pick from; they arrive on updateEventFlow. */
    fun loadCarTypes() {
        launch(CarTypeListLoader(this), updateObserve)
    }

    /** Loads the company's places to bind the car to; they arrive on deleteEventFlow. */
    fun loadPlaces() {
        launch({ httpUtil.placeList(HashMap()) }, deleteObserve)
    }

    /** Uploads one picture; its address arrives on saveEventFlow. */
    fun uploadImage(body: okhttp3.RequestBody) {
        launch({ AddCarUploadImageLambda(this, body) }, saveObserve)
    }
}
