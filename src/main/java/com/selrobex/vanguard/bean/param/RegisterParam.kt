/*
 * Request body for registration, with a captcha and tenant id.
 */
package com.selrobex.vanguard.bean.param

data class RegisterParam(

    val captcha: String,
    val password: String,
    val phone: String,
    var tenantId: String,

    )
