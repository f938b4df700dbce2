package unnamed

import java.io.IOException

/**
 * Trims the cache and rebuilds the journal once 2000 or more redundant operations piled up;
 * failures are recorded in flags (synchronized with other cache mutations).
 */
fun n01.flushCache() {
    synchronized(h) {
        // Does nothing unless m is set and n is not.
        if (!m || n) {
            return
        }
        try {
            // A failure here sets o but does not stop the journal rebuild below.
            x()
        } catch (e: IOException) {
            o = true
        }
        try {
            if (j >= 2000) {
                z()
            }
        } catch (e: IOException) {
            p = true
            // On rebuild failure, sets p and replaces k.
            k = yu3(ey())
        }
    }
}
