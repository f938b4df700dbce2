/*
 * Holds one user's car entry for a campaign, with its health, status and death times, and converts
 * it to and from an Android Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so adding, removing or reordering a
 * field means changing both. The companion's CREATOR hands Creator to the framework when a parcel
 * is rebuilt.
 */
package com.selrobex.vanguard.bean

import android.os.Parcel
import android.os.Parcelable

data class UserCarBean(
    //团队发车 车辆唯一标识
    val carReceiveNo: String? = null,

    //车辆vs车辆PK 车辆唯一标识
    val carVersusReceiveNo: String? = null,

    var campaignId: String? = null,
    var userId: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var started: Boolean = false,
    var status: Int = 0,
    var carTypeName: String? = null,
    var carId: String? = null,
    var carUrl: String? = null,
    var currentBlood: Int = 100,
    var blood: Int = 100,
    var deathEndTime: Long = 0,
    var deathTime: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carReceiveNo)
        parcel.writeString(carVersusReceiveNo)
        parcel.writeString(campaignId)
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (started) 1 else 0)
        parcel.writeInt(status)
        parcel.writeString(carTypeName)
        parcel.writeString(carId)
        parcel.writeString(carUrl)
        parcel.writeInt(currentBlood)
        parcel.writeInt(blood)
        parcel.writeLong(deathEndTime)
        // presence flag followed by the value for the nullable deathTime
        val deathTime = this.deathTime
        // A null value writes only the 0 flag and returns, so no long follows it.
        if (deathTime == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(deathTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserCarBean> {
        override fun createFromParcel(parcel: Parcel): UserCarBean {
            // Arguments are positional, so each read must match the type and slot of its write;
            // the last one reads the flag and reads a long only when the flag is nonzero.
            return UserCarBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserCarBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCarBean> = Creator()
    }
}
