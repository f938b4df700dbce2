/*
 * Holds a phone number, wechatNo and a question list, each nullable and defaulting to null.
 */
package com.selrobex.vanguard.bean

data class FqaInfoBean(
    val phoneNo: String? = null,
    val wechatNo: String? = null,
    val fqaList: MutableList<QuestionBean>? = null,
)
