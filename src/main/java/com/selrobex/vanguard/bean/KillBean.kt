/*
 * Wraps a kill event, with an optional vehicle type and attacker and defender names, as a gift
 * item with fixed gift fields.
 */
package com.selrobex.vanguard.bean

import com.zhangyf.gift.BaseGiftBean

/**
 * 击败礼物 [BaseGiftBean] 数据
 */
data class KillBean(
    val boolean: Boolean,
    val carType: String? = null,
    val attackerName: String? = null,
    val defenderName: String? = null,
) : BaseGiftBean() {

    /**
     * Each override returns a constant and its setter ignores the value, so writes from gift code
     * never change these fields.
     */
    override var theUserId: Int
        get() = 1
        set(value) {}
    override var theGiftId: Int
        get() = 0
        set(value) {}
    /**
     * Every kill gets the same stay value of 3000.
     */
    override var theGiftStay: Long
        get() = 3000
        set(value) {}
    override var theSendGiftSize: Int
        get() = 1
        set(value) {}
}
