/*
 * Holds one mode's id and name; only the price string can be reassigned.
 */
package com.selrobex.vanguard.bean

data class ModeBean(val id: String, val name: String,var price: String)
