/*
 * Holds one vehicle's attribute set, where most numeric stats come as a current, maximum and
 * minimum triple. It implements Parcelable by hand so it can travel in an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel form a pair that must list the same fields, with the
 * same types, in the same order.
 */
package com.selrobex.vanguard.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so callers may pass only the values they know. The six string fields
 * are nullable and may be written to the parcel as null.
 */
data class CarAttributesBean(val id:String?=null,val name:String?=null,val modeId:String?=null,
                             val modeName:String?=null,val carType:String?=null,val role:String?=null,val firePower:Int=0,
                             val firePowerMax:Int=0,val firePowerMin:Int=0,val blood:Int=0,
                             val bloodMax:Int=0,val bloodMin:Int=0,val speed:Int=0,
                             val speedMax:Int=0,val speedMin:Int=0,val cannonshot:Int=0,
                             val cannonshotMax:Int=0,val cannonshotMin:Int=0,val reloadSpeed:Float=0.0f,
                             val reloadSpeedMax:Float=0.0f,val reloadSpeedMin:Float=0.0f,val clipSize:Int=0,
                             val clipSizeMax:Int=0,val clipSizeMin:Int=0,val armor:Int=0,
                             val armorMax:Int=0,val armorMin:Int=0,val firingInterval:Long=0):Parcelable{
    /**
     * Returns 0 because only strings and primitives are written, never file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values by position, not by name, so this order (six strings, twelve ints,
     * three floats, six ints, one long) is the format. Moving or retyping any line here without
     * the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(modeId)
        dest.writeString(modeName)
        dest.writeString(carType)
        dest.writeString(role)
        dest.writeInt(firePower)
        dest.writeInt(firePowerMax)
        dest.writeInt(firePowerMin)
        dest.writeInt(blood)
        dest.writeInt(bloodMax)
        dest.writeInt(bloodMin)
        dest.writeInt(speed)
        dest.writeInt(speedMax)
        dest.writeInt(speedMin)
        dest.writeInt(cannonshot)
        dest.writeInt(cannonshotMax)
        dest.writeInt(cannonshotMin)
        // The reload fields are Float and are read back with readFloat, so they keep their
        // fractional part.
        dest.writeFloat(reloadSpeed)
        dest.writeFloat(reloadSpeedMax)
        dest.writeFloat(reloadSpeedMin)
        dest.writeInt(clipSize)
        dest.writeInt(clipSizeMax)
        dest.writeInt(clipSizeMin)
        dest.writeInt(armor)
        dest.writeInt(armorMax)
        dest.writeInt(armorMin)
        dest.writeLong(firingInterval)
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<CarAttributesBean> = object : Parcelable.Creator<CarAttributesBean>{
            // Arguments are read in constructor order, matching writeToParcel one for one. The !!
            // makes a null source throw NullPointerException.
            override fun createFromParcel(source: Parcel?): CarAttributesBean {
                return CarAttributesBean(source!!.readString(),
                    source!!.readString(),
                    source!!.readString(),
                    source!!.readString(),
                    source!!.readString(),
                    source!!.readString(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readFloat(),
                    source!!.readFloat(),
                    source!!.readFloat(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readInt(),
                    source!!.readLong()
                )
            }

            // Gives a null-filled array of the requested size.
            override fun newArray(size: Int): Array<CarAttributesBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
