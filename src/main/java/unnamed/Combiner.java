package unnamed;

public interface Combiner extends KeyHolder {
    /**
     * Combines four values into one result.
     */
    Object combine(Object obj, Object obj2, Object obj3, Object obj4);
}
