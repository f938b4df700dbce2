/*
 * Wraps an OutputSink so that writes first land in an in-memory SegmentBuffer and reach the sink
 * in bulk. Each write method checks the closed flag, appends to the buffer, then calls
 * emitCompleteSegments, which hands only whole segments to the sink and keeps any partial tail for
 * later writes. flush pushes every buffered byte and then flushes the sink. close pushes what is
 * left, closes the sink and marks the wrapper closed, in that order.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSinkWrapper implements BufferedOutputSink {
    /**
     * Set only by close; once true, every write method and flush hand off to ErrorUtils.fail
     * instead of touching the buffer.
     */
    public boolean closed;

    /**
     * Shared staging area: getBuffer returns this same object, so bytes a caller writes into it
     * are sent by the next emit, flush or close.
     */
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final OutputSink sink;

    public BufferedSinkWrapper(OutputSink sink) {
        sink.getClass();
        this.sink = sink;
    }

    @Override
    public final void close() {
        OutputSink outputSink = this.sink;
        // A second close returns here, so the sink is closed at most once.
        if (this.closed) {
            return;
        }
        Throwable th;
        try {
            SegmentBuffer segmentBuffer = this.buffer;
            long j2 = segmentBuffer.size;
            // Zero pending bytes skips the write and goes straight to closing the sink.
            if (j2 > 0) {
                outputSink.writeBuffer(segmentBuffer, j2);
            }
            th = null;
        } catch (Throwable th1) {
            th = th1;
        }
        // Runs even if the final write threw, so the sink is not left open.
        try {
            outputSink.close();
        } catch (Throwable th2) {
            // Only the first failure is kept; a close failure after a write failure is dropped.
            if (th == null) {
                th = th2;
            }
        }
        // Set before rethrowing, so a failed close still counts as closed and is not retried.
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    public final BufferedOutputSink emitCompleteSegments() {
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        SegmentBuffer segmentBuffer = this.buffer;
        // Counts only the bytes in full segments; for example, one full segment plus a few extra
        // bytes sends the full segment and leaves the extra bytes buffered.
        long i2 = segmentBuffer.completeSegmentByteCount();
        if (i2 > 0) {
            this.sink.writeBuffer(segmentBuffer, i2);
        }
        return this;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            ErrorUtils.fail("closed");
            return;
        }
        SegmentBuffer segmentBuffer = this.buffer;
        long j2 = segmentBuffer.size;
        OutputSink outputSink = this.sink;
        if (j2 > 0) {
            outputSink.writeBuffer(segmentBuffer, j2);
        }
        // Buffered bytes go to the sink first, so its flush covers everything written so far.
        outputSink.flush();
    }

    @Override
    public final SegmentBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final SinkTimeout timeout() {
        return this.sink.timeout();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final BufferedOutputSink write(byte[] bArr) {
        bArr.getClass();
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        int length = bArr.length;
        this.buffer.write(bArr, 0, length);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutputSink writeInt(int i2) {
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        this.buffer.writeInt(i2);
        return emitCompleteSegments();
    }

    @Override
    public final void writeBuffer(SegmentBuffer src, long j2) {
        src.getClass();
        if (this.closed) {
            ErrorUtils.fail("closed");
        } else {
            this.buffer.writeBuffer(src, j2);
            emitCompleteSegments();
        }
    }

    @Override
    public final long readAllFrom(ml4 source) {
        long read;
        long j2 = 0;
        while (true) {
            StreamSource streamSource = (StreamSource) source;
            // The source must be a StreamSource, or the cast throws; there is no closed check
            // here. Reads repeat until one returns -1, and the returned total sums each read's
            // count.
            read = streamSource.read(this.buffer, 8192L);
            if (read == -1) {
                return j2;
            }
            j2 += read;
            emitCompleteSegments();
        }
    }

    @Override
    public final BufferedOutputSink writeBytes(int i2, byte[] bArr) {
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        // Only the first i2 bytes of the array are copied.
        this.buffer.write(bArr, 0, i2);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutputSink writeUtf8(String str) {
        str.getClass();
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        this.buffer.writeUtf8(str);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutputSink writeByteString(ImmutableBytes byteString) {
        byteString.getClass();
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        this.buffer.writeByteString(byteString);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutputSink writeShort(int i2) {
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        this.buffer.writeShort(i2);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutputSink writeLong(long v2) {
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        this.buffer.writeLong(v2);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutputSink writeByte(int i2) {
        if (this.closed) {
            ErrorUtils.fail("closed");
            return null;
        }
        this.buffer.writeByte(i2);
        return emitCompleteSegments();
    }

    @Override
    public final int write(ByteBuffer src) {
        src.getClass();
        if (this.closed) {
            ErrorUtils.fail("closed");
            return 0;
        }
        // Returns the count the buffer reported taking from src, not the number of bytes sent to
        // the sink.
        int write = this.buffer.write(src);
        emitCompleteSegments();
        return write;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
