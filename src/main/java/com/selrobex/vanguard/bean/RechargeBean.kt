/*
 * An immutable, value-compared pair of an ID and its display content.
 */
package com.selrobex.vanguard.bean

data class RechargeBean(val id: String, val displayContent: String)
