/*
 * A Parcelable pair of an optional integer type and a required result string. It is written in a
 * fixed order: a presence flag, then the type if present, then the result.
 */
package com.selrobex.vanguard.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanBean(var type: Int?, val result: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the compiler smart-cast it to Int after
        // the null check.
        val type = this.type
        // A null type is written as a single 0 marker; otherwise 1 followed by the value
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(result)
    }

    companion object CREATOR : Parcelable.Creator<ScanBean> {
        /**
         * The flag is read before the type to mirror writeToParcel. A null result string fails the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): ScanBean {
            return ScanBean(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScanBean?> {
            return arrayOfNulls(size)
        }
    }
}
