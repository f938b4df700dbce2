package com.selrobex.vanguard.bean

import unnamed.IPickerViewData as qu1

/**
 * The picker shows carTypeName as each entry's label; id is not displayed.
 */
data class CarTypeBean(val id:Int,val carTypeName:String,val firearmUrl:String?=null) : qu1{
    override fun getPickerViewText(): String {
        return carTypeName
    }
}
