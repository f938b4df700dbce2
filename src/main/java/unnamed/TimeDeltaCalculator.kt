/*
 * Suspend step that combines a Delta with values from its DeltaProcessor's source and sampler,
 * returning the sum of the initial, sampled and adjusted raw values.
 */
package unnamed

class TimeDeltaCalculator(
    private val owner: DeltaProcessor
) : suspend (Delta) -> Delta {
    override suspend fun invoke(value: Delta): Delta {
        val initial = value.raw
        val first = owner.source.fetch(initial)
        val combined = Delta.add(initial, first.raw)
        val sampled = owner.sample(combined)
        val sampledRaw = sampled.raw
        val combinedWithSample = Delta.add(combined, sampledRaw)
        val adjusted = owner.source.adjust(combinedWithSample, sampledRaw)
        // The fetched value counts only through combined. For example, initial 5, sampled 2 and
        // adjusted 1 give 8.
        val total = Delta.add(initial, Delta.add(sampledRaw, adjusted.raw))
        return Delta(total)
    }
}
