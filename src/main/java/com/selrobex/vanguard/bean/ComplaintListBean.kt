/*
 * Holds one complaint entry; only id, appealTime and status are non-null, and every other text
 * field may be null.
 */
package com.selrobex.vanguard.bean

data class ComplaintListBean(
    val id: Int,
    val placeName: String?,
    val placeUrl: String?,
    val carName: String?,
    val carUrl: String?,
    val appealNo: String?,
    val appealTime: String,
    val reason: String?,
    val appealTag: String?,
    val processResult: String?,
    val status: Int,
)
