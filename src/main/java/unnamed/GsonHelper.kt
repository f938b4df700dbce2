/*
 * A thin wrapper over one Gson instance that every call reuses.
 */
package unnamed

import com.google.gson.Gson

/** The app's JSON helper on Gson: [toJson] to write a value, [parse] to read one of a class. */
class GsonHelper {
    /** The Gson behind [toJson] and [parse]; Retrofit's JSON converter uses it too. */
    val gson = Gson()

    fun toJson(src: Any?): String = gson.toJson(src)

    /**
     * A null json yields null rather than throwing.
     */
    fun <T> parse(type: Class<T>, json: String?): T? = gson.fromJson(json, type)
}
