/*
 * A single static method mapping a Java Class to its Kotlin KClass through the Kotlin runtime's
 * Reflection helper.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes, as Kotlin's {@code X::class} gives them (a primitive
 * and its box compare equal).
 */
public final class TypeRefs {
    public static KClass of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
