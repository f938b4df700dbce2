/*
 * Appointment record that implements Serializable. Status is the only mutable field, so it can
 * change after construction while all other fields stay fixed.
 */
package com.selrobex.vanguard.bean

data class AppointmentBean(val id: String,
                           val appointmentNo: String,
                           val placeId: String,
                           val placeName: String,
                           val modeId: String,
                           val condition: Boolean,
                           var status: Int,
                           val appointmentTime: String) : java.io.Serializable
