/*
 * Holds optional camera credentials and number; every field defaults to null.
 */
package com.selrobex.vanguard.bean

data class CameraConfigBean(
        val username: String? = null,
        val password: String? = null,
        val cameraNo: String? = null

)
