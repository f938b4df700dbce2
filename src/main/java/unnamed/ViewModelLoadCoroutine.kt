/*
 * Suspends on the view's session await and ignores what it returns.
 */
package unnamed

suspend fun ComposeHost.viewModelLoadCoroutine() {
    this.view.session.await()
}
