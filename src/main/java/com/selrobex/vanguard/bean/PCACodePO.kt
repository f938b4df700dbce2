/*
 * Pairs a code and a name with a list of nested CCodePO children.
 */
package com.selrobex.vanguard.bean

data class PCACodePO(
    val code: String,
    val name: String,
    val children: List<CCodePO>,
)
