/*
 * Holds a car's channel calibration as an immutable value whose fields default to zero and false.
 * Parceling packs the 26 ints into one int array and the four flags into one boolean array, and
 * the creator unpacks them by index. The order of fields in the constructor, in writeToParcel and
 * in createFromParcel must stay the same.
 */
package com.selrobex.vanguard.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A car's channel setup: max, center and min PWM of the eight channels, the stick forces, the
 * reverse flags and differential mixing. Parcelable so it travels inside [PlayBean].
 */
data class ChannelBean(
    val ch1Max: Int = 0, val ch1Center: Int = 0, val ch1Mini: Int = 0,
    val ch2Max: Int = 0, val ch2Center: Int = 0, val ch2Mini: Int = 0,
    val ch3Max: Int = 0, val ch3Center: Int = 0, val ch3Mini: Int = 0,
    val ch4Max: Int = 0, val ch4Center: Int = 0, val ch4Mini: Int = 0,
    val ch5Max: Int = 0, val ch5Center: Int = 0, val ch5Mini: Int = 0,
    val ch6Max: Int = 0, val ch6Center: Int = 0, val ch6Mini: Int = 0,
    val ch7Max: Int = 0, val ch7Center: Int = 0, val ch7Mini: Int = 0,
    val ch8Max: Int = 0, val ch8Center: Int = 0, val ch8Mini: Int = 0,
    val directionalForce: Int = 0, val throttleForce: Int = 0,
    val directionalReverse: Boolean = false, val throttleReverse: Boolean = false,
    val panTiltReverse: Boolean = false, val isDifferential: Boolean = false
) : Parcelable {
    /**
     * No field holds a file descriptor, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the 26 ints in declaration order, then the four flags; createFromParcel reads them
     * back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The array always has 26 entries. Indexes 0 to 23 are channels 1 to 8 as max, center,
        // mini triples, with channel n starting at 3(n-1); for example ch3Center sits at 3·2+1 =
        // 7. Index 24 is directionalForce and 25 is throttleForce.
        dest.writeIntArray(intArrayOf(
            ch1Max, ch1Center, ch1Mini, ch2Max, ch2Center, ch2Mini, ch3Max, ch3Center, ch3Mini,
            ch4Max, ch4Center, ch4Mini, ch5Max, ch5Center, ch5Mini, ch6Max, ch6Center, ch6Mini,
            ch7Max, ch7Center, ch7Mini, ch8Max, ch8Center, ch8Mini, directionalForce, throttleForce
        ))
        // The flags go in as b[0] directionalReverse, b[1] throttleReverse, b[2] panTiltReverse
        // and b[3] isDifferential.
        dest.writeBooleanArray(booleanArrayOf(directionalReverse, throttleReverse, panTiltReverse, isDifferential))
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ChannelBean> {
        override fun createFromParcel(parcel: Parcel): ChannelBean {
            // createIntArray reads back the length written with the array, so both arrays come
            // back at their written sizes.
            val i = parcel.createIntArray()!!
            val b = parcel.createBooleanArray()!!
            // This is a positional call and all the ints share one type. Reordering constructor
            // fields without changing both arrays would mix values with no compile error.
            return ChannelBean(
                i[0], i[1], i[2], i[3], i[4], i[5], i[6], i[7], i[8], i[9], i[10], i[11], i[12],
                i[13], i[14], i[15], i[16], i[17], i[18], i[19], i[20], i[21], i[22], i[23], i[24],
                i[25], b[0], b[1], b[2], b[3]
            )
        }

        /**
         * Backs Parcelable arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<ChannelBean?> {
            return arrayOfNulls(size)
        }
    }
}
