/*
 * Holds one per-user entry: string fields are nullable and default to null, and both boolean flags
 * default to false.
 */
package com.selrobex.vanguard.bean

data class BattleDetailsBean(
    val orderNo:String? = null,
    val userId:String? = null,
    val avatar:String?=null,
    val nickname:String? =null,
    val killCount:String? =null,
    val score:String? = null,
    val deathCount:String? = null,
    val own:Boolean = false,
    val carTypeName:String? = null,
    val carUrl:String ? =null,
    val startTime: String? = null,
    val endTime:String? = null,
    val isWin:Boolean = false
)
