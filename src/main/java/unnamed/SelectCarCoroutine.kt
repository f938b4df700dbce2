/*
 * Feeds MqttClient events, for as long as collection runs, to a SelectionTask bound to the
 * activity and the calling scope.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.SelectCarActivity

class SelectCarCoroutine(private val activity: SelectCarActivity) {

    suspend fun run(scope: CoroutineScope) {
        // 持续收集消息流，交给 SelectionTask 处理
        MqttClient.events.flow.collect(SelectionTask(activity, scope))
    }
}
