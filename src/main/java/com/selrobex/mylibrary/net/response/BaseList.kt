/*
 * Wraps a nullable list of T that stays null when omitted.
 */
package com.selrobex.mylibrary.net.response

data class BaseList<T>(
    val list:List<T>? = null
)
