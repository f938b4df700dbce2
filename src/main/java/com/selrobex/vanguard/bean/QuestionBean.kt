/*
 * A Serializable question and answer in which every field is optional and defaults to null.
 */
package com.selrobex.vanguard.bean

import java.io.Serializable

data class QuestionBean(val id: Int? = null, val question: String? = null, val answer: String? = null) :
    Serializable
