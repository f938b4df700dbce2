/*
 * Mutable user profile record whose fields all default to null, except userType, which defaults to
 * 0.
 */
package com.selrobex.vanguard.bean

data class UserBean(
    var id: String ? = null,
    var no: String ? = null,
    var avatar: String ? = null,
    var nickname: String ? = null,
    var mobile: String ? = null,
    var agentId: String ? = null,
    var agentName: String ? = null,
    var userType: Int = 0,
)
