/*
 * Holds feedback text with an optional image list that defaults to null.
 */
package com.selrobex.vanguard.bean

data class FeedbackBean(
    val content: String,
    val imageList: MutableList<String>? = null,
)
