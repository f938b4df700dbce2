/*
 * Holds one car record as a parcelable data class: server-provided fields, two list-display flags
 * (isHeader, isExpand) and an optional nested list of child cars of the same type. writeToParcel
 * writes the fields in one fixed sequence, and CREATOR.createFromParcel reads them back in exactly
 * that sequence, so adding, removing or reordering a field means changing both methods together.
 * Strings go straight through writeString and readString, while nullable Int and Boolean fields
 * are written as a presence flag followed by the value. Child cars are written and read
 * recursively through these same two methods.
 */
package com.selrobex.vanguard.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so a bean can be built with no arguments. The
 * generated equals, hashCode and copy cover all of these parameters, including the nested list.
 */
data class CarBean(
    val id: String? = null,
    var agentId: String? = null,
    var name: String? = null,
    var carNo: String? = null,

    var cameraNo: String? = null,
    var receiveNo: String? = null,
    var versusReceiveNo: String? = null,
    var batteryCapacity: String? = null,
    var photoUrl: String? = null,
    var placeId: String? = null,
    var placeName: String? = null,
    var carType: Int? = null,
    var carTypeName: String? = null,

    val onlineStatus: Int? = null,
    val fault: Int? = null,
    var driverStatus: Int? = null,
    val quantityOfElectricity: String? = null,
    val batteryPercentage: String? = null,

    val hide:Int? =  0,

    var isHeader: Boolean = false,
    var isExpand: Boolean = false,
    var list: MutableList<CarBean>? = null,

    var appealNo: String? = null,

    var faulty: Boolean? = null,
    val reason: String? = null,
    val reportDesc: String? = null,
    val reportType: String? = null,
    // 1 when the server has this car selected for the current player (select-car screen); not parceled.
    var isSelect: Int? = null,
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(agentId)
        parcel.writeString(name)
        parcel.writeString(carNo)
        parcel.writeString(cameraNo)
        parcel.writeString(receiveNo)
        parcel.writeString(versusReceiveNo)
        parcel.writeString(batteryCapacity)
        parcel.writeString(photoUrl)
        parcel.writeString(placeId)
        parcel.writeString(placeName)
        // For a nullable Int, null writes a single 0, and a value writes 1 followed by the value.
        // So carType = 3 becomes the ints 1, 3. The reader's flag check relies on this layout.
        if (carType == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(carType!!)
        }
        parcel.writeString(carTypeName)
        if (onlineStatus == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(onlineStatus)
        }
        if (fault == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(fault!!)
        }
        if (driverStatus == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(driverStatus!!)
        }
        parcel.writeString(quantityOfElectricity)
        parcel.writeString(batteryPercentage)
        // hide defaults to 0, but an explicitly null hide still comes back as null because of the
        // flag.
        if (hide == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(hide!!)
        }
        // Non-null Booleans are written as a bare 1 or 0, with no presence flag.
        parcel.writeInt(if (isHeader) 1 else 0)
        parcel.writeInt(if (isExpand) 1 else 0)
        // A list with two children writes 1, 2, then each child's complete field sequence in turn.
        // An empty list writes 1, 0 and reads back as an empty list, not as null.
        if (list == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach { it ->
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(appealNo)
        // A nullable Boolean takes two ints when present, a flag and then 1 or 0. So false becomes
        // 1, 0 and null becomes a single 0.
        if (faulty == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (faulty!!) 1 else 0)
        }

        parcel.writeString(reason)
        parcel.writeString(reportDesc)
        parcel.writeString(reportType)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarBean> = object : Parcelable.Creator<CarBean> {
            override fun createFromParcel(parcel: Parcel): CarBean {
                val id = parcel.readString()
                val agentId = parcel.readString()
                val name = parcel.readString()
                val carNo = parcel.readString()
                val cameraNo = parcel.readString()
                val receiveNo = parcel.readString()
                val versusReceiveNo = parcel.readString()
                val batteryCapacity = parcel.readString()
                val photoUrl = parcel.readString()
                val placeId = parcel.readString()
                val placeName = parcel.readString()
                // Each flag read consumes one int. The value int is read only when the flag is
                // non-zero, which mirrors the writer exactly.
                val carType = if (parcel.readInt() == 0) {
                    null
                }else {
                    parcel.readInt()
                }
                val carTypeName = parcel.readString()
                val onlineStatus = if (parcel.readInt() == 0) {
                    null
                }else {
                    parcel.readInt()
                }
                val fault = if (parcel.readInt() == 0) {
                    null
                }else {
                    parcel.readInt()
                }
                val driverStatus = if (parcel.readInt() == 0) {
                    null
                }else {
                    parcel.readInt()
                }
                val quantityOfElectricity = parcel.readString()
                val batteryPercentage = parcel.readString()
                val hide = if (parcel.readInt() == 0) {
                    null
                }else {
                    parcel.readInt()
                }
                // Any non-zero int reads as true, matching the 1 or 0 written by writeToParcel.
                val isHeader = parcel.readInt() != 0
                val isExpand = parcel.readInt() != 0
                // The list is rebuilt as an ArrayList, which satisfies the MutableList type of the
                // field.
                val list = if (parcel.readInt() == 0) {
                    null
                }else {
                    arrayListOf<CarBean>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            // The recursive read consumes exactly the fields that one child wrote.
                            // This leaves the parcel positioned at the next child, or at appealNo
                            // after the last child.
                            val bean = CREATOR.createFromParcel(parcel)
                            this.add(bean)
                        }
                    }
                }
                val appealNo = parcel.readString()
                val faulty = if (parcel.readInt() == 0) {
                    null
                }else {
                    parcel.readInt() != 0
                }
                val reason = parcel.readString()
                val reportDesc = parcel.readString()
                val reportType = parcel.readString()
                // The arguments are positional, so they must stay in the constructor's parameter
                // order. Any parameter after reportType takes its default value.
                return CarBean(
                    id,
                    agentId,
                    name,
                    carNo,
                    cameraNo,
                    receiveNo,
                    versusReceiveNo,
                    batteryCapacity,
                    photoUrl,
                    placeId,
                    placeName,
                    carType,
                    carTypeName,
                    onlineStatus,
                    fault,
                    driverStatus,
                    quantityOfElectricity,
                    batteryPercentage,
                    hide,
                    isHeader,
                    isExpand,
                    list,
                    appealNo,
                    faulty,
                    reason,
                    reportDesc,
                    reportType
                )
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<CarBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
