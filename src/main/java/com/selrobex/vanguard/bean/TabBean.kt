/*
 * A dictionary entry whose label is the text shown by picker views.
 */
package com.selrobex.vanguard.bean

import unnamed.IPickerViewData

data class TabBean(val dictValue: Int, val dictLabel: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return dictLabel
    }
}
