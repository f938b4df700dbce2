/*
 * Returns true only for values above zero; zero and negatives give false.
 */
package unnamed

suspend fun positiveCheckCoroutine(value: Int): Boolean {
    return value > 0
}
