/*
 * Loading and Empty are single objects of ViewState<Nothing>, which out T lets stand in for any
 * ViewState<T>.
 */
package unnamed

/** What a list screen shows: loading, the data, nothing, or an error. */
sealed class ViewState<out T> {
    object Loading : ViewState<Nothing>()
    data class Data<out T>(val data: T) : ViewState<T>()
    object Empty : ViewState<Nothing>()
    data class Error(val message: String?, val code: Int) : ViewState<Nothing>()
}
