/*
 * Two independent match checks, one for keys and one for entries.
 */
package unnamed

/** A node visited by a lookup: tells whether it matches a key or an entry. */
interface LookupTarget {
    fun matchesKey(key: LookupKey): Boolean

    fun matchesEntry(entry: LookupEntry): Boolean
}
