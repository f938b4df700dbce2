/*
 * Holds an optional user, encrypted config string and token, all defaulting to null.
 */
package com.selrobex.vanguard.bean

data class XyVisionLoginBean(
    val user: XyVisionUser? = null,
    val encryptedConfig: String? = null,
    val token: String? = null
)
