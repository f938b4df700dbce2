/*
 * A value-compared pair of an ID and a sort order held as a string.
 */
package com.selrobex.vanguard.bean

data class SortBean(val id: String, val sortOrder: String)
