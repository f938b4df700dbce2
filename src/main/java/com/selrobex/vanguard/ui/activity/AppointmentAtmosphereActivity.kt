package com.selrobex.vanguard.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen MyAppointmentActivity opens to start an appointment, with the appointment ("data")
 * and the first of its place's packages ("type"). Its screen is not in the project: this is the
 * activity the call needs, with no content of its own.
 */
class AppointmentAtmosphereActivity : AppCompatActivity()
