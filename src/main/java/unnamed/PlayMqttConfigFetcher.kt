/*
 * Suspends on the view model's httpUtil.getMqttConfig and returns its result.
 */
package unnamed

import com.selrobex.vanguard.model.PlayViewModel

internal class PlayMqttConfigFetcher(private val model: PlayViewModel) {
    suspend fun fetch() = model.httpUtil.getMqttConfig()
}
