/*
 * Area summary record in which place and car counts are strings, not numbers.
 */
package com.selrobex.vanguard.bean

data class AreaBean(
        val id: String,
        val avatar: String,
        val nickname: String,
        val placeCount: String,
        val carCount: String
)
