/*
 * Holds one driving record, whose six fields are all non-null strings.
 */
package com.selrobex.vanguard.bean

data class DrivingBean(
    val carId: String,
    val nickName: String,
    val avatar: String,
    val carName: String,
    val startTime: String,
    val placeName: String,
)
