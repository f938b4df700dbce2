/*
 * Wraps a name as IPickerViewData, so the picker shows exactly that name.
 */
package com.selrobex.vanguard.bean

import unnamed.IPickerViewData

data class PickerViewBean(val name: String): IPickerViewData {

    override fun getPickerViewText(): String = name
}
