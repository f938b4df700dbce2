/*
 * One balance entry with an integer business type, price text, title and Long creation time.
 */
package com.selrobex.vanguard.bean

data class BalanceListBean(
        val bizType: Int,
        val price: String,
        val title: String,
        val createTime: Long
)
