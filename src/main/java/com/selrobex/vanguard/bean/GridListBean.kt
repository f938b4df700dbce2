/*
 * Serializable record whose prices, points, durations and counts are all kept as strings.
 */
package com.selrobex.vanguard.bean

data class GridListBean(
    val id: String,
    val name: String,
    val payPrice: String,
    val points: String,
    val duration: String,
    val campaignCount: String,
    val totalPoints: String
) : java.io.Serializable
