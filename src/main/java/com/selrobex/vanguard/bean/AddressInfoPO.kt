/*
 * Address entry with a code and a name; the picker text is the name only.
 */
package com.selrobex.vanguard.bean

import unnamed.IPickerViewData

/**
 *@Description:地址
 */
data class AddressInfoPO(val code: String, val name: String) : IPickerViewData
{

    override fun getPickerViewText() = name

}
