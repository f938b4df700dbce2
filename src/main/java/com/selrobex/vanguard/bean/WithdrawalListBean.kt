/*
 * Holds one withdrawal record: its amount, time, status, operator type, bank details and rejection
 * reason.
 */
package com.selrobex.vanguard.bean

data class WithdrawalListBean(
    val withdrawPrice: String,
    val withdrawTime: String,
    val withdrawStatus: Int,
    val withdrawOperatorType:Int,
    val bank: String,
    val bankCardNumber: String,
    val rejectionReason: String
)
