/*
 * Creates each new ip3 object for pool z63 by passing it the pool and null.
 */
package unnamed;

public final class PooledObjectFactory implements a73 {
   @Override
   public ip3 newObject(z63 pool) {
      return new ip3(pool, null);
   }
}
