package unnamed

/** A key a [LookupTarget] is matched against. */
interface LookupKey
