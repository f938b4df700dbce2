package com.selrobex.vanguard.bean

import com.google.gson.annotations.SerializedName

/**
 *  详细说明: 描述该用户信息
 */
data class XyVisionUser(

    val id: String? = null,
    val username: String? = null,
    val usertype: String? = null,
    @SerializedName("merchant_code")
    val merchantCode: String? = null,
    val phone:String?=null

)
