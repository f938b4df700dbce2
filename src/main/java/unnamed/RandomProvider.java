/*
 * Returns whatever the holder yields from get, cast to Random.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final IndexedThreadLocal holder = new IndexedThreadLocal(2);

    @Override
    public final Random getRandom() {
        Object obj = this.holder.get();
        return (Random) obj;
    }
}
