/*
 * Immutable record of victim and attacker details with fire power and blood values; every field
 * has a default, so any subset can be given.
 */
package com.selrobex.vanguard.bean

data class TopicBean(
    val seq: Int = 0,
    val volta: Int = 0,
    val victimCarNo: String? = null,
    val victimUserId: String? = null,
    val victimNicaName: String? = null,
    val attackerCarNo: String? = null,
    val attackerUserId: String? = null,
    val attackerNicaName: String? = null,
    val attackerCarType: String? = null,
    val firePower: Int = 0,
    val afterBlood: Int = 0,
    val beforeBlood: Int = 0,
    val deathTime: Long? = null,
    val deathEndTime: Long = 0L,
)
