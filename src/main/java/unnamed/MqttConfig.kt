package unnamed

/** The MQTT server and account a connection is made with; equal configs mean the same connection. */
data class MqttConfig(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val username: String?,
    @JvmField val password: String?,
)
