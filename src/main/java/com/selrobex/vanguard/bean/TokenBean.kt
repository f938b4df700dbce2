/*
 * Immutable record of a user's access token, refresh token and expiry value.
 */
package com.selrobex.vanguard.bean

data class TokenBean(
    val userId: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresTime: Long
)
