/*
 * okio Source that reads ahead from an upstream BufferedSource's buffer without consuming it. pos
 * is the offset into that buffer already returned to the caller. head and headPos snapshot the
 * buffer's first segment, so a read fails once anything has consumed upstream since peeking began.
 * Closing only stops this peek and leaves upstream open.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class PeekingSource implements Source {
    public final BufferedSource upstream;
    public final Buffer buffer;
    /**
     * headPos is -1 when the buffer was empty at construction; the snapshot is then taken on the
     * first read.
     */
    public Segment head;
    public int headPos;
    public long pos;
    public boolean closed;

    public PeekingSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        Segment bufferHead = this.buffer.head;
        this.head = bufferHead;
        this.headPos = bufferHead != null ? bufferHead.pos : -1;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount >= 0L) {
            if (!this.closed) {
                Segment expectedHead = this.head;
                Buffer buffer = this.buffer;
                // the upstream buffer must not have been consumed since peeking began
                if (expectedHead != null) {
                    Segment bufferHead = buffer.head;
                    if (expectedHead != bufferHead) {
                        ArgumentChecks.failIllegalState("Peek source is invalid because upstream source was used");
                        return 0L;
                    }

                    // The position check catches consumption within the same head segment, which
                    // the segment identity check alone would miss.
                    int expectedPos = this.headPos;
                    if (expectedPos != bufferHead.pos) {
                        ArgumentChecks.failIllegalState("Peek source is invalid because upstream source was used");
                        return 0L;
                    }
                }

                // A zero-byte read returns 0 only after the validity checks pass.
                if (byteCount == 0L) {
                    return 0L;
                }

                // Asks upstream to buffer at least one byte past pos; false means the stream
                // ended, so -1 is returned.
                long required = this.pos + 1L;
                if (!this.upstream.request(required)) {
                    return -1L;
                }

                // If the buffer was empty when peeking began, the first segment that now exists
                // becomes the reference for later checks.
                if (this.head == null) {
                    Segment bufferHead = buffer.head;
                    if (bufferHead != null) {
                        this.head = bufferHead;
                        this.headPos = bufferHead.pos;
                    }
                }

                // Bytes are copied, not removed; with 10 bytes buffered, pos 4 and byteCount 8,
                // six bytes are copied and pos becomes 10.
                long toCopy = Math.min(byteCount, buffer.size() - this.pos);
                this.buffer.copyTo(sink, this.pos, toCopy);
                this.pos += toCopy;
                return toCopy;
            }

            ArgumentChecks.failIllegalState("closed");
            return 0L;
        }

        ArgumentChecks.failIllegalArgument("byteCount < 0: " + byteCount);
        return 0L;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final void close() {
        this.closed = true;
    }
}
