/*
 * Creates each PooledObject from the pool config, with null as its second argument.
 */
package unnamed;

public final class ObjectFactory implements a73 {

    @Override
    public PooledObject newObject(PoolConfig config) {
        return new PooledObject(config, null);
    }
}
