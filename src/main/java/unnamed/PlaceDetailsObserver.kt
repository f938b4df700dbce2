/*
 * Forwards each eventStream event of the fragment's view model to ScreenEventCollector(14, f).
 */
package unnamed

class PlaceDetailsObserver(private val f: ListArgsFragment) {
    suspend fun observe(): Unit {
        val vm = f.viewModel
        vm.eventStream.collect(ScreenEventCollector(14, f))
    }
}
