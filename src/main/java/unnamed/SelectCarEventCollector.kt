/*
 * Routes values from the select-car screen's streams by kind: 0 loads the car list, 1 shows an
 * attributes popup anchored at a view, 2 fills the user-car list, and 3 registers or reconnects
 * MQTT from an encrypted config. Any other kind marks submission done, then navigates or starts a
 * countdown. Each branch casts the value to the type it expects, so a value of the wrong type
 * throws ClassCastException.
 */
package unnamed

import android.view.View
import com.selrobex.vanguard.bean.CarAttributesBean
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.bean.MqttBean
import com.selrobex.vanguard.bean.UserCarBean
import com.selrobex.vanguard.ui.activity.SelectCarActivity
import kotlinx.coroutines.flow.FlowCollector

class SelectCarEventCollector(
    private val activity: SelectCarActivity,
    private val kind: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (this.kind) {
            0 -> {
                val list = value as List<CarBean>
                this.activity.adapter.setData(list, null)
                val viewModel = this.activity.viewModel
                // Runs after the list is set; the order id passed is null when the activity's bean
                // is null.
                viewModel.selectCar(null, this.activity.bean?.orderId)
            }

            1 -> {
                val pair = value as Pair<*, *>
                val view = pair.first as View
                val list = pair.second as List<CarAttributesBean>
                val dialog = CarAttributesDialog(this.activity, null, list)
                val settings = dialog.popupInfo
                // The popup closes on back press, outside touch and automatically, shows no blur
                // or shadow behind it, and does not focus an edit text.
                settings.isDismissOnBackPressed = true
                settings.isDismissOnTouchOutside = true
                settings.offsetX = 0
                settings.autoDismiss = true
                settings.hasBlurBg = false
                settings.hasShadowBg = false
                settings.autoFocusEditText = false
                settings.atView = view
                dialog.show()
            }

            2 -> {
                val list = value as List<UserCarBean>
                this.activity.adapterUser.submitList(list)
                // The place car list is requested only when MQTT was never initialised here or the
                // client reports it is not connected.
                if (!this.activity.isMqttInitialized || !MqttClient.connectedStateFlow.value) {
                    val viewModel = this.activity.viewModel
                    viewModel.placeCarList(this.activity.bean?.placeId)
                }
            }

            3 -> {
                val str = value as String
                val decrypted = AppUtils.decryptAes(str)
                // A payload that fails to decrypt or decrypts to empty is dropped, and so is one
                // that parses to a null bean.
                if (decrypted != null && decrypted.length != 0) {
                    val mqttBean = GsonHelper().parse(MqttBean::class.java, decrypted)
                    if (mqttBean != null) {
                        // The first config registers the screen's topics and sets the flag; every
                        // later config only reconnects with the new host, port and credentials.
                        if (!this.activity.isMqttInitialized) {
                            this.activity.isMqttInitialized = true
                            val client = MqttClient
                            val topics = this.activity.selectMqttSubscribeTopics()
                            client.register(
                                *topics.copyOf(),
                                host = mqttBean.host,
                                port = mqttBean.port,
                                username = mqttBean.username,
                                password = mqttBean.password
                            )
                        } else {
                            val client = MqttClient
                            val host = mqttBean.host
                            val port = mqttBean.port
                            val username = mqttBean.username
                            val password = mqttBean.password
                            synchronized(client) {
                                client.reconnect(
                                    MqttConfig(
                                        host,
                                        port,
                                        username,
                                        password
                                    )
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // The string itself is not used, but the cast still throws if the value is not a
                // String.
                value as String
                this.activity.isSubmitDone = true
                // E.g. 2 seconds left tries navigation now, while 10 seconds left starts the
                // countdown from 3.
                if (this.activity.isCountdownFinished || this.activity.remainingSeconds <= 3) {
                    this.activity.tryNavigateToPlay()
                } else {
                    this.activity.startCountdownFrom(3)
                }
            }
        }
    }
}
