/*
 * Holds one banner entry; all five string fields are required and non-null.
 */
package com.selrobex.vanguard.bean

data class BannerBean(
    val id :String,
    val imageUrl: String,
    val title: String,
    val url: String,
    val remark: String
)
