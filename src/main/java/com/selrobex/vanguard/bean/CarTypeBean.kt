/*
 * Picker rows for car types, each shown by its carTypeName.
 */
package com.selrobex.vanguard.bean

import unnamed.IPickerViewData

data class CarTypeBean(val id:Int,val carTypeName:String,val firearmUrl:String?=null) : IPickerViewData{
    override fun getPickerViewText(): String {
        return carTypeName
    }
}
