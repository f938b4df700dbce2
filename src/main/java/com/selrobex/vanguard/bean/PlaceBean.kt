/*
 * Holds one place's details (modes, car lists and counters) with null or zero defaults, and gives
 * a picker view its name as the display text.
 */
package com.selrobex.vanguard.bean

import unnamed.IPickerViewData

/**
 * As a data class, equality, hashing and copy use every constructor property, including the
 * mutable lists.
 */
data class PlaceBean(
    val id: String? = null,
    var name: String? = null,
    val agentId: String? = null,
    val agentName: String? = null,
    var photoUrl: String? = null,
    var currentMode: String? = null,
    var modeList: List<ModeBean>? = null,
    var openingStatus: Int = 0,
    var onlineCount: Int = 0,
    var offlineCount: Int = 0,
    var driverCount: Int = 0,
    var freeCount: Int = 0,
    var onlineCarList: ArrayList<CarBean>? = null,
    var offlineCarList: ArrayList<CarBean>? = null,
    var usedTime: Int = 0, // 使用时长
    var appointmentCount: Int = 0,
    var carList: ArrayList<CarBean>? = null
) : IPickerViewData {

    /**
     * Returns name unchanged, so a place with no name yields null here.
     */
    override fun getPickerViewText(): String? {
        return name
    }
}
