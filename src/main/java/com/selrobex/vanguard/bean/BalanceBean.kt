/*
 * Account money and points totals. Every field has a default, so an empty constructor call gives
 * blank amount strings and zero points.
 */
package com.selrobex.vanguard.bean

data class BalanceBean(
        val balance: String = "",
        val totalExpense: String = "",
        val totalRecharge: String = "",
        val freezePrice: String = "",
        val totalIncome: String = "",
        val totalWithdrawal: String = "",
        val routinePoints: Double = 0.0,
        val virtualPoints: Double = 0.0,
        val totalPoints: Double = 0.0
)
