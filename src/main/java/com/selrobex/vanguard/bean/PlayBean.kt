/*
 * Carries one snapshot of a car's play state between Android components as a Parcelable. The
 * snapshot holds string IDs, integer counters, long time fields, an optional battery capacity, a
 * campaign ID and two nested beans. Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.selrobex.vanguard.bean

import android.os.Parcel
import android.os.Parcelable

data class PlayBean(
    val userID: String, val carNo: String, val carReceiveNo: String,
    val carVersusReceiveNo: String, val carURL: String,
    val deathCount: Int, val killCount: Int, val currentBlood: Int,
    val maxDefeat: Int, val resurrectionDuration: Int,
    val nowTime: Long, val startTime: Long, val deathTime: Long, val deathEndTime: Long,
    val duration: Int, var batteryCapacity: Float? = null, val campaignId: String,
    val carAttribute: CarAttributesBean, val carChannel: ChannelBean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userID)
        dest.writeString(carNo)
        dest.writeString(carReceiveNo)
        dest.writeString(carVersusReceiveNo)
        dest.writeString(carURL)
        dest.writeInt(deathCount)
        dest.writeInt(killCount)
        dest.writeInt(currentBlood)
        dest.writeInt(maxDefeat)
        dest.writeInt(resurrectionDuration)
        dest.writeLong(nowTime)
        dest.writeLong(startTime)
        dest.writeLong(deathTime)
        dest.writeLong(deathEndTime)
        dest.writeInt(duration)
        // A presence flag comes before the optional battery capacity. A 0 means null with no float
        // after it, and a 1 means a float follows.
        if (batteryCapacity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(batteryCapacity!!)
        }
        dest.writeString(campaignId)
        // Nested beans write their fields inline into the same parcel. They must stay after
        // campaignId to match the read order.
        carAttribute.writeToParcel(dest, flags)
        carChannel.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PlayBean> {
        override fun createFromParcel(parcel: Parcel): PlayBean {
            // Arguments are evaluated left to right, mirroring the write order. If any string read
            // back is null, its non-null assertion throws a NullPointerException.
            return PlayBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readLong(), parcel.readLong(),
                parcel.readLong(), parcel.readLong(), parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()!!,
                CarAttributesBean.CREATOR.createFromParcel(parcel),
                ChannelBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlayBean?> {
            return arrayOfNulls(size)
        }
    }
}
