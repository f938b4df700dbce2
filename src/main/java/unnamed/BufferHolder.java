/*
 * Reference-counted holder that exposes a Netty ByteBuf through getBuffer.
 */
package unnamed;

import io.netty.util.ReferenceCounted;
import io.netty.buffer.ByteBuf;

public interface BufferHolder extends ReferenceCounted {
    ByteBuf getBuffer();
}
