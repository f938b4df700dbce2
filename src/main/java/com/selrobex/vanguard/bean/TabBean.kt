package com.selrobex.vanguard.bean

import unnamed.IPickerViewData as PickerViewData

data class TabBean(val dictValue: Int, val dictLabel: String) : PickerViewData {
    /**
     * The picker shows dictLabel, and dictValue is carried alongside but never displayed.
     */
    override fun getPickerViewText(): String {
        return dictLabel
    }
}
