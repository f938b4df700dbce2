/*
 * Bank card details; all three fields default to empty strings when omitted.
 */
package com.selrobex.vanguard.bean

data class BankInfoBean(
        val name: String = "",
        val bank: String = "",
        val bankCardNumber: String = "")
