package com.selrobex.vanguard.bean

import unnamed.IPickerViewData as PickerViewData

data class PickerViewBean(val name: String): PickerViewData {

    /**
     * The picker shows the name unchanged; it is read again on every access.
     */
    override fun getPickerViewText(): String = name
}
