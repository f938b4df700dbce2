/*
 * Walks from the given class up through its superclasses; at each level whose generic superclass
 * is parameterized it tries the requested indexes in order and returns the first argument that is
 * a class, or the raw class of a parameterized type.
 */
package unnamed

import java.lang.reflect.ParameterizedType

/** Position of a type argument (0 = first) for [TypeArgumentResolver]. */
class TypeArgumentIndex(val index: Int)

/**
 * Finds the class a concrete subclass gives for a type argument of a generic base class (the VM
 * and VB of the base activities and fragments), walking up its superclasses.
 */
object TypeArgumentResolver {

    /** The first class found at one of [indexes], or null when no superclass names one. */
    @JvmStatic
    fun findTypeArgument(cls: Class<*>, indexes: List<TypeArgumentIndex>): Class<*>? {
        var current: Class<*>? = cls
        while (current != null) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                for (position in indexes) {
                    // getOrNull passes over an index beyond the argument count, and type variables
                    // or wildcards match neither branch, so the search moves on. Example: for Sub
                    // : Base<A, B>() and indexes [1], the first level returns B.
                    when (val arg = type.actualTypeArguments.getOrNull(position.index)) {
                        is Class<*> -> return arg
                        is ParameterizedType -> return arg.rawType as Class<*>
                    }
                }
            }
            // Object and interfaces have a null superclass, which ends the loop.
            current = current.superclass
        }
        return null
    }
}
