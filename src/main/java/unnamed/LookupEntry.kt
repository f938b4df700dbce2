package unnamed

/** An entry a [LookupTarget] is matched against. */
interface LookupEntry
