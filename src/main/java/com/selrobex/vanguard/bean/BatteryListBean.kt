/*
 * Holds one list record with seven nullable string fields, each defaulting to null when omitted.
 */
package com.selrobex.vanguard.bean

data class BatteryListBean(
    val orderNo: String? = null,
    val channelCode: String? = null,
    val successTime: String? = null,
    val placeName : String? = null,
    val modeName : String? = null,
    val createTime: String? = null,
    val paymentPoints: String? = null,
)
