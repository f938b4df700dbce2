package unnamed

import kotlin.time.Duration.Companion.milliseconds

class CountdownTicker(private val oldCounting: xz2, private val oldTicks: xy2) {
    suspend fun run() {
        // Does nothing unless counting is already switched on.
        if (!oldCounting.value) return

        // Decrements once per second, e.g. 3 ticks take about three seconds, then counting
        // switches off.
        while (oldTicks.g() > 0) {
            oz.h((1000L).milliseconds)
            val newValue = oldTicks.g() - 1
            oldTicks.h(newValue)
        }
        oldCounting.setValue(false)
    }
}
