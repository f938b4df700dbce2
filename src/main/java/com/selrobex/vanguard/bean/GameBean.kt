/*
 * Holds the four ids for a game and implements Parcelable by hand, so the bean can be written to
 * and rebuilt from a Parcel.
 */
package com.selrobex.vanguard.bean

import android.os.Parcel
import android.os.Parcelable

data class GameBean(
    //订单id
    val orderId: String?,
    //战役id
    val campaignId: String,
    //点位id
    val placeId: String,
    //模式id
    val modeId: String,
) : Parcelable {

    /**
     * Writes the ids in field order, and createFromParcel must read them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(campaignId)
        parcel.writeString(placeId)
        parcel.writeString(modeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<GameBean> {
        /**
         * Only orderId may come back null; a null in any of the other three reads throws at its !!
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): GameBean {
            return GameBean(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GameBean?> {
            return arrayOfNulls(size)
        }
    }
}
