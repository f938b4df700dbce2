/*
 * Order record with times and point totals as strings; routine and virtual points are doubles that
 * default to 0.0 when omitted.
 */
package com.selrobex.vanguard.bean

data class OrderBean(
    val id: String,
    val nickname: String,
    val avatar: String,
    val modeName: String,
    val placeName: String,
    val startTime: String,
    val endTime: String,
    val durationMinute: String,
    val payPoints: String,
    val paymentPoints: String,
    val routinePoints: Double = 0.0,
    val virtualPoints: Double = 0.0
)
