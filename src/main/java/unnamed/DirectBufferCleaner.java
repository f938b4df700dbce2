/*
 * Callback contract for freeing a given direct ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface DirectBufferCleaner {
    void freeDirectBuffer(ByteBuffer byteBuffer);
}
