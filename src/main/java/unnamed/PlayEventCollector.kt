/*
 * Routes values that PlayActivity's flows emit to one handler, chosen once by the constructor's
 * index. Indices 0 to 9 each expect one payload type, such as an encrypted string, a Pair, a list,
 * a PlayBean or a Boolean. Any other index treats the value as an MqttMessage and switches on its
 * topic. Handlers read and change the activity's shared state directly: its view model, bindings,
 * user adapter, MQTT flags and info.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.CameraConfigBean
import com.selrobex.vanguard.bean.KillBean
import com.selrobex.vanguard.bean.MqttBean
import com.selrobex.vanguard.bean.PlayBean
import com.selrobex.vanguard.bean.TopicBean
import com.selrobex.vanguard.bean.UserCarBean
import com.selrobex.vanguard.bean.XyVisionLoginBean
import com.selrobex.vanguard.ui.activity.BattleRecordsActivity
import com.selrobex.vanguard.ui.activity.BattleSettlementActivity
import com.selrobex.vanguard.ui.activity.PlayActivity
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 按 [index] 分派 [PlayActivity] 中各数据流收集到的值。
 */
class PlayEventCollector(
    @JvmField val activity: PlayActivity,
    @JvmField val index: Int,
) : FlowCollector<Any?> {

    /**
     * Builds a collector with index 1, so it takes the device-id and login Pair branch.
     */
    constructor(scope: CoroutineScope, activity: PlayActivity) : this(activity, 1)

    /**
     * The cast in each branch must match the flow that index is attached to, or it throws
     * ClassCastException. Several branches return early, which ends only this emission and not the
     * collection.
     */
    override suspend fun emit(value: Any?) {
        val a = activity
        when (index) {
            0 -> {
                val config: CameraConfigBean? =
                    GsonHelper().parse(CameraConfigBean::class.java, AppUtils.decryptAes(value as String))
                // A null config yields blank credentials, so the else branch runs only when config
                // is non-null, which makes the later `!!` hold.
                val username = config?.username ?: ""
                val password = config?.password ?: ""
                if (username.isBlank() || password.isBlank()) {
                    TagLogger.forTag(a.playTag).log(Log.WARN, null, "[视频] 摄像头账号或密码为空")
                } else {
                    a.viewModel.fetchXyVisionLogin(
                        username,
                        password,
                        config!!.cameraNo
                    )
                }
            }

            1 -> {
                // Expects a Pair of device id and a nullable login result; a null login or a blank
                // token both skip the load.
                val (deviceId, login) = value as Pair<String, XyVisionLoginBean?>
                val token = (login?.token ?: "").takeIf { it.isNotBlank() }
                if (token == null) {
                    TagLogger.forTag(a.playTag).log(Log.WARN, null, "[视频] token 为空，跳过 loadUrl")
                } else {
                    // The flag is cleared before every new page load, so state from the previous
                    // stream does not carry over.
                    a.hasDispatchedOpenVideo = false
                    a.binding.web.loadUrl("https://stream.example:8028/?device_id=" + deviceId + "&token=" + token)
                }
            }

            2 -> {
                // Codes 0 and 1 open the settlement screen and code 2 opens battle records. Any
                // other code opens nothing but still finishes the activity below.
                when ((value as Pair<*, *>).first as Int) {
                    0, 1 -> {
                        a.startActivity(
                            Intent(a, BattleSettlementActivity::class.java).apply {
                                IntentExtras.putExtras(
                                    this, arrayOf<Pair<String, Any?>>(
                                        Pair(
                                            "id",
                                            a.info?.campaignId
                                        ), Pair("data", a.id)
                                    )
                                )
                            })
                    }

                    2 -> {
                        val extras = arrayOf<Pair<String, Any?>>()
                        a.startActivity(
                            Intent(
                                a,
                                BattleRecordsActivity::class.java
                            ).apply { IntentExtras.putExtras(this, extras) })
                    }
                }
                // Finish runs in a coroutine on the activity's lifecycle scope after the
                // startActivity call, for every code.
                a.lifecycleScope.launch { a.finish() }
            }

            3 -> {
                a.bindVersusInfo((value as PlayBean))
                // Config is requested again when the client was never registered or is not
                // currently connected. When both hold, binding alone happens.
                if (!a.isMqttInitialized || !MqttClient.connectedStateFlow.value) {
                    a.viewModel.fetchMqttConfig()
                }
            }

            4 -> {
                // The list may be null; submitList takes it as is, and the list view is hidden for
                // null or empty.
                val cars = (value as List<UserCarBean>?)
                a.userAdapter.submitList(cars, null)
                a.binding.rcUser.visibility = if (!cars.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            5 -> {
                val videos = value as List<*>
                // An empty list shows nothing; otherwise a list dialog is built with default
                // options and shown.
                if (!videos.isEmpty()) {
                    val options = ListOptions()
                    VideoListAdapter(a.mContext, videos).apply {
                        this.options = options
                        show()
                    }
                }
            }

            6 -> {
                val joinServer = AppUtils.decryptAes((value as String))
                // A null or empty decrypted string ends handling before Gson parsing.
                if (joinServer.isNullOrEmpty()) return
                val mqttServer = a.gson.fromJson(joinServer, MqttBean::class.java)
                mqttServer?.let {
                    // The flag is set before register, so a later emission takes the reconnect
                    // path instead of registering the topics twice.
                    if (!a.isMqttInitialized) {
                        a.isMqttInitialized = true
                        MqttClient.register(
                            *a.playMqttSubscribeTopics(),
                            host = it.host,
                            port = it.port,
                            username = it.username,
                            password = it.password
                        )
                    } else {
                        // Reconnects are serialized on the MqttClient object so concurrent
                        // emissions cannot interleave connect calls.
                        synchronized(MqttClient) {
                            MqttClient.connect(MqttConfig(it.host, it.port, it.username, it.password))
                        }
                    }
                }
            }

            7 -> {
                // Without a car receive number there is no topic to publish to, so the current PWM
                // values are dropped.
                val carReceiveNo = a.info?.carReceiveNo ?: return
                MqttClient.publishPwm(
                    "car/" + carReceiveNo + "/pwm",
                    a.currentPwmValues
                )
            }

            // Sends only when the opponent car number is present and non-blank; the emitted value
            // itself is not used.
            8 -> a.info?.carVersusReceiveNo?.takeIf { it.isNotBlank() }
                ?.let { MqttClient.emit(it) }

            9 -> {
                // The Boolean from the flow is passed through as the order flag to the opponent
                // car.
                val order = value as Boolean
                a.info?.carVersusReceiveNo?.takeIf { it.isNotBlank() }
                    ?.let { MqttClient.order(it, order) }
            }

            else -> { // MQTT 消息按 topic 分派
                val msg = value as MqttMessage
                val topic = msg.topic
                val payload = msg.payload
                // The versus topics end with this user's id. The car topic is built from the
                // current car receive number, so a message matches only the channel of this player
                // or car.
                when (topic) {
                    "client/versus/join/" + a.userId -> {
                        if (payload.isEmpty()) return
                        val car = a.gson.fromJson(payload, UserCarBean::class.java)
                        // A user already in the list is ignored, so repeated join messages add no
                        // duplicate rows.
                        if (a.userAdapter.items.any { it.userId == car.userId }) return
                        a.userAdapter.add(car)
                        a.binding.rcUser.visibility = View.VISIBLE
                    }

                    "client/versus/exit/" + a.userId -> {
                        if (payload.isEmpty()) return
                        val car = a.gson.fromJson(payload, UserCarBean::class.java)
                        // Removes only the first row with that user id; an unknown user leaves the
                        // list unchanged.
                        a.userAdapter.items
                            .indexOfFirst { it.userId == car.userId }
                            .takeIf { it != -1 }
                            ?.let { a.userAdapter.removeAt(it) }
                        a.binding.rcUser.visibility =
                            if (a.userAdapter.itemCount > 0) View.VISIBLE else View.GONE
                    }

                    "client/versus/hurt/" + a.userId -> {
                        if (payload.isEmpty()) return
                        // Attacker and victim checks are independent, so one message can both show
                        // damage dealt and update a health bar.
                        a.gson.fromJson(payload, TopicBean::class.java)?.let { data ->
                            if (data.attackerUserId == a.userId) {
                                a.showDamage(data.firePower)
                            }
                            // 我受击 → 闪烁并更新自己的血条；否则更新列表中受击者的血量
                            if (data.victimUserId == a.userId) {
                                // The running flash is cancelled and alpha reset before
                                // restarting, so quick repeated hits restart the flash from zero.
                                a.litHitFlashAnimator.cancel()
                                a.binding.flash.alpha = 0f
                                a.litHitFlashAnimator.start()
                                a.binding.progressBlood.progress = data.afterBlood
                            } else {
                                // Rows are changed in place and then notified, because the object
                                // fields change and the list does not.
                                val i = a.userAdapter.items
                                    .indexOfFirst { it.userId == data.victimUserId }
                                if (i != -1) {
                                    a.userAdapter.items[i].currentBlood = data.afterBlood
                                    a.userAdapter.notifyItemChanged(i)
                                }
                            }
                        }
                    }

                    "client/versus/defeat/" + a.userId -> {
                        if (payload.isEmpty()) return
                        a.gson.fromJson(payload, TopicBean::class.java)?.let { data ->
                            // 我被击败 → 血条清零并开始复活倒计时
                            if (data.victimUserId == a.userId) {
                                a.binding.progressBlood.progress = 0
                                // The countdown is given the server's death end time rather than a
                                // local duration.
                                a.startRespawnCountdown(data.deathEndTime)
                            }
                            // The victim's row is zeroed and stamped with death times even when
                            // the victim is this user, if they are listed.
                            val i = a.userAdapter.items
                                .indexOfFirst { it.userId == data.victimUserId }
                            if (i != -1) {
                                a.userAdapter.items[i].apply {
                                    currentBlood = 0
                                    deathTime = data.deathTime
                                    deathEndTime = data.deathEndTime
                                }
                                a.userAdapter.notifyItemChanged(i)
                            }
                            // 击杀播报入队
                            val killLayout = a.binding.kill
                            // The Boolean marks whether this user made the kill, for the broadcast
                            // layout.
                            val kill = KillBean(
                                data.attackerUserId == a.userId,
                                data.attackerCarType,
                                data.attackerNicaName,
                                data.victimNicaName,
                            )
                            val basket = killLayout.basket
                            if (basket != null) {
                                try {
                                    val queue = basket.queue as LinkedBlockingQueue<Any?>
                                    // put blocks while the queue is full; an interrupt during that
                                    // wait is logged and the kill entry is dropped.
                                    queue.put(kill)
                                    Log.d("GiftBasket", "puted size:" + queue.size)
                                } catch (e: InterruptedException) {
                                    Log.d("RewardLayout", "IllegalStateException=" + e.message)
                                }
                            }
                            // 我是攻击者 → 播放击杀反馈
                            if (data.attackerUserId == a.userId) {
                                a.binding.killFeedback.play()
                            }
                            // 击杀与我相关时刷新数据
                            if (data.attackerUserId == a.userId || data.victimUserId == a.userId) {
                                // The order is reloaded only for kills involving this user, not
                                // for every defeat in the match.
                                a.viewModel.loadOrder(a.id)
                            }
                        }
                    }

                    "car/" + a.info?.carReceiveNo + "/volta" -> {
                        if (payload.isEmpty()) return
                        a.gson.fromJson(payload, TopicBean::class.java)?.let { volta ->
                            // 电压除以 1000 后按电池容量换算为百分比
                            val ve = (volta.volta / 1000f)
                            // A missing, zero or negative capacity skips the update, which avoids
                            // division by zero.
                            val vt = a.info?.batteryCapacity?.takeIf { it > 0f }
                            vt?.let { t ->
                                val n =
                                    ((ve / t) * 100f).roundToInt().coerceIn(0, 100)
                                a.binding.battery.setPower(n)
                                a.binding.tvBattery.text = a.getString(R.string.percentage, n)
                            }
                        }
                    }
                }
            }
        }
    }
}
