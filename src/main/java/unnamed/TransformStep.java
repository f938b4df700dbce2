package unnamed;

/**
 * Implementers receive a value, a flag, three more objects, a composer and changed.
 */
public interface TransformStep extends KeyHolder {
   Object invoke(Object value, Boolean flag, Object second, Object third, Object fourth, ComposeHost composer, Integer changed);
}
