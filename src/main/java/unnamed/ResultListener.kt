/*
 * A one-method callback that receives the produced list as an untyped value.
 */
package unnamed

/** Receives the list a pick or load produced. */
interface ResultListener {
    fun onResult(dataList: Any?)
}
