package unnamed;

/**
 * Implementers receive a value, a flag, three more objects, a composer and changed.
 * Copy of a kotlin.jvm.functions.FunctionN as KClass lists it; KeyHolder is kotlin.Function.
 */
public interface TransformStep extends kotlin.Function {
   Object invoke(Object value, Boolean flag, Object second, Object third, Object fourth, androidx.compose.runtime.Composer composer, Integer changed);
}
