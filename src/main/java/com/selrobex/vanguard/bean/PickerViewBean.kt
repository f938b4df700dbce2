package com.selrobex.vanguard.bean

import unnamed.PickerViewData

data class PickerViewBean(val name: String): PickerViewData {

    /**
     * The picker shows the name unchanged; it is read again on every access.
     */
    override val pickerViewText: String
        get() = name
}
