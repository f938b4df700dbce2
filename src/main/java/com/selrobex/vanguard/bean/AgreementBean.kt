/*
 * Immutable agreement record holding a title, content text and an integer type.
 */
package com.selrobex.vanguard.bean

data class AgreementBean(
        val title: String,
        val content: String,
        val type: Int
)
