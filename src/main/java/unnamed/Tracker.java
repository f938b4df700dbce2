package unnamed;

/**
 * Interface with no members of its own; it only extends Trackable.
 * Copy of kotlin.jvm.functions.Function16 as KClass lists it; Trackable is kotlin.Function.
 */
public interface Tracker extends kotlin.Function {}
