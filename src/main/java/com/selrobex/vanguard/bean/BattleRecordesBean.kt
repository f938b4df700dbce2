/*
 * Holds one battle record's order, venue, timing, points and settlement data, and flattens it into
 * an Android Parcel so it can pass between components. writeToParcel and the nested Creator must
 * handle the sixteen fields in exactly the same order and with matching types, because a Parcel
 * carries no field names.
 */
package com.selrobex.vanguard.bean

import android.os.Parcel
import android.os.Parcelable

data class BattleRecordesBean(
        val id: String, // 战斗记录id
        val orderId: String, //订单id
        val placeName: String, //    场地名
        val modeName: String, //模式名称
        val carName: String, //  车型
        val orderNo: String, // 订单号
        val startTime: String, //  开始时间
        val endTime: String, //结束时间
        val payPoints: String = "", //   支付积分
        val routinePoints: Double = 0.0,
        val virtualPoints: Double = 0.0, // 非可提现积分
        val photoUrl: String, // 战斗照片路径
        var appealFlag: Boolean,  // 是否曾经申诉
        val settlementStatus: Int, //结算状态
        val campaignInitTime: Boolean, // 战斗初始化时间 true-使用,false-不使用
        val durationMinute: String // 时间字符串  单位 分钟
) : Parcelable {

    class Creator : Parcelable.Creator<BattleRecordesBean> {
        /**
         * Reads the values back in the order writeToParcel wrote them. Each string is asserted
         * non-null with !!, so a parcel holding a null string throws NullPointerException.
         * Booleans come back from ints, so 1 becomes true.
         */
        override fun createFromParcel(parcel: Parcel): BattleRecordesBean {
            return BattleRecordesBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BattleRecordesBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BattleRecordesBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(placeName)
        parcel.writeString(modeName)
        parcel.writeString(carName)
        parcel.writeString(orderNo)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(payPoints)
        parcel.writeDouble(routinePoints)
        parcel.writeDouble(virtualPoints)
        parcel.writeString(photoUrl)
        // Booleans are stored as 1 or 0 and are decoded in createFromParcel by comparing against
        // zero.
        parcel.writeInt(if (appealFlag) 1 else 0)
        parcel.writeInt(settlementStatus)
        parcel.writeInt(if (campaignInitTime) 1 else 0)
        parcel.writeString(durationMinute)
    }
}
