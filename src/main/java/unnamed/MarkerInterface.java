package unnamed;

/**
 * Declares no members of its own. Only its type matters.
 * Copy of kotlin.jvm.functions.Function13 as KClass lists it; MarkerBase is kotlin.Function.
 */
public interface MarkerInterface extends kotlin.Function {
}
