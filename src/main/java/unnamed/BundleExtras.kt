package unnamed

import android.os.Bundle

/** The extra [key] of this bundle as a [T]; null when there is no bundle, no such extra, or one of another type. */
@Suppress("DEPRECATION")
inline fun <reified T> Bundle?.getExtra(key: String = "data"): T? = this?.get(key) as? T
