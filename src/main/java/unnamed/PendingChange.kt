package unnamed

import androidx.compose.runtime.RecomposeScope

/** A changed [value] recorded together with the [scope] it was seen in. */
class PendingChange(val value: Any?, val scope: RecomposeScope)
