package unnamed

/** One message received on a subscribed MQTT topic, its payload read as UTF-8 text. */
data class MqttMessage(val topic: String, val payload: String)
