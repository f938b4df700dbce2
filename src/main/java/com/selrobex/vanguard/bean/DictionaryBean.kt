/*
 * Holds one dictionary entry that a picker view can show, with the label as its displayed text.
 */
package com.selrobex.vanguard.bean

import unnamed.IPickerViewData

//预定义枚举
data class DictionaryBean(
    val dictType: String, val value: String, val label: String
) : IPickerViewData {

    override fun getPickerViewText(): String = label

}
