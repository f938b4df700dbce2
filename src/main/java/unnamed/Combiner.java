package unnamed;

/** Copy of kotlin.jvm.functions.Function4 as KClass lists it (invoke named combine); KeyHolder is kotlin.Function. */
public interface Combiner extends kotlin.Function {
    /**
     * Combines four values into one result.
     */
    Object combine(Object obj, Object obj2, Object obj3, Object obj4);
}
