/*
 * A read-only view of a hash set's slot arrays.
 */
package unnamed

/**
 * A set of scopes in open-addressing form: [metadata] holds one control byte per slot, eight per word (a byte
 * below 0x80 marks a used slot), [elements] the slots.
 */
interface ScopeSet {
    /**
     * Indexed by slot number, matching metadata's byte positions.
     */
    val elements: Array<Any?>
    val metadata: LongArray
}
