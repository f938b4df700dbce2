/*
 * Netty fast thread-local that gives each thread its own 1024-slot ByteBuffer array, empty on
 * first access.
 */
package unnamed;

import io.netty.util.concurrent.FastThreadLocal;
import java.nio.ByteBuffer;

public final class ThreadLocalByteBuffers extends FastThreadLocal {
    @Override
    public ByteBuffer[] initialValue() {
        return new ByteBuffer[1024];
    }
}
