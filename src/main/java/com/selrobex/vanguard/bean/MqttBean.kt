/*
 * Connection settings for an MQTT broker: host, numeric port and login credentials.
 */
package com.selrobex.vanguard.bean

data class MqttBean(val host: String, val port: Int, val username: String, val password: String)
