package unnamed

import android.view.View
import com.selrobex.vanguard.bean.MqttBean
import com.selrobex.vanguard.ui.activity.SelectCarActivity

/**
 * The kind value picks which of the activity's event streams this instance handles.
 */
class SelectCarEventCollector(
    private val activity: SelectCarActivity,
    private val kind: Int
) : FlowCollector2 {
    override suspend fun emit(value: Any) {
        when (this.kind) {
            // After the first car list arrives, an order is submitted for the current bean's order
            // id, which may be null.
            0 -> {
                val list = value as List<UserCarSelectDTO>
                this.activity.adapter.submitList(list, null)
                val viewModel = this.activity.viewModel
                val map = HashMap<String, Any?>()
                map["orderId"] = this.activity.getBean()?.getOrderId()
                viewModel.launch(SubmitOrderCoroutine(viewModel, map), viewModel.loadingEvents)
            }

            // The value is a pair made of an anchor view and a car list, and the popup opens next
            // to that anchor.
            1 -> {
                val pair = value as IntentExtra
                val view = pair.first() as View
                val list = pair.second() as List<UserCarSelectDTO>
                this.activity.mContext
                val settings = PopupSettings()
                settings.dismissOnBackPressed = true
                settings.dismissOnTouchOutside = true
                settings.offset = 0
                settings.callback = null
                settings.autoDismiss = true
                settings.blurBackground = false
                settings.shadowBackground = false
                settings.autoOpenKeyboard = false
                settings.anchorView = view
                val dialog = CarSelectionDialog(this.activity.mContext, list)
                dialog.popupSettings = settings
                dialog.show()
            }

            // Cars are reloaded through the view model only while MQTT is not yet initialised or
            // not connected.
            2 -> {
                val list = value as List<UserCarSelectDTO>
                this.activity.adapterUser.submitList(list, null)
                if (!this.activity.isMqttInitialized || !(MqttClient.connectionState.flow.value as Boolean)) {
                    val viewModel = this.activity.viewModel
                    viewModel.launch(CarListCoroutine(viewModel), viewModel.toastEvents)
                }
            }

            // The payload is encrypted connection info; an empty or failed decrypt or parse does
            // nothing.
            3 -> {
                val str = value as String
                AppUtils.sharedHelper
                val decrypted = AppUtils.decryptAes(str)
                if (decrypted != null && decrypted.length != 0) {
                    val mqttBean = GsonHelper().parse(MqttBean::class.java, decrypted) as MqttBean?
                    if (mqttBean != null) {
                        // The first payload opens the connection with the activity's topics; later
                        // ones reconnect with new credentials.
                        if (!this.activity.isMqttInitialized) {
                            this.activity.isMqttInitialized = true
                            val client = MqttClient
                            val topics = this.activity.selectMqttSubscribeTopics()
                            client.connect(
                                topics.copyOf(),
                                mqttBean.getHost(),
                                mqttBean.getPort(),
                                mqttBean.getUsername(),
                                mqttBean.getPassword()
                            )
                        } else {
                            val client = MqttClient
                            val host = mqttBean.getHost()
                            val port = mqttBean.getPort()
                            val username = mqttBean.getUsername()
                            val password = mqttBean.getPassword()
                            // Locking the client keeps reconnects from running at the same time.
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
                // Runs after submission. Navigation happens at once if the countdown ended or has
                // 3 seconds or less left, otherwise the countdown restarts at 3.
                value as String
                this.activity.isSubmitDone = true
                if (this.activity.isCountdownFinished || this.activity.remainingSeconds <= 3) {
                    this.activity.tryNavigateToPlay()
                } else {
                    this.activity.startCountdownFrom(3)
                }
            }
        }
    }
}
