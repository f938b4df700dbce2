/*
 * Holds three counts, each defaulting to zero when no value is given.
 */
package com.selrobex.vanguard.bean

data class CountBean(
    val hideCount: Int = 0,//隐藏点位数量
    val faultCount: Int = 0,//已上报故障数量
    val unHideCount: Int = 0,
)
