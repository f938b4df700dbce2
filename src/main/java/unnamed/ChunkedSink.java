/*
 * Writes a chunked body through the owning Http1Codec's buffered sink. Each write frames its bytes
 * as one chunk, flush passes through only while open, and close appends the zero-length
 * terminating chunk once, detaches the timeout and sets the owner's state to 3.
 */
package unnamed;

public final class ChunkedSink implements Sink {
   public final DelegatingTimeout timeout;
   public boolean closed;
   public final Http1Codec owner;

   public ChunkedSink(Http1Codec owner) {
      this.owner = owner;
      this.timeout = new DelegatingTimeout(((BufferedSinkWrapper)owner.streams.sink).sink.timeout());
   }

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public synchronized void flush() {
      if(!this.closed) {
         ((BufferedSinkWrapper)this.owner.streams.sink).flush();
      }

   }

   // Writes one chunk: size line, CRLF, data, CRLF.
   @Override
   public void write(SegmentBuffer source, long byteCount) {
      if (!closed) {
         // A zero-byte chunk would read as the terminating chunk, so an empty write emits nothing.
         if (byteCount == 0L) {
            return;
         } else {
            BufferedSinkWrapper writeSink = (BufferedSinkWrapper)this.owner.streams.sink;
            if (!writeSink.closed) {
               writeSink.buffer.writeChunkSize(byteCount);
               writeSink.emitCompleteSegments();
               writeSink.writeUtf8("\r\n");
               writeSink.writeBuffer(source, byteCount);
               writeSink.writeUtf8("\r\n");
            } else {
               IllegalStateUtil.throwIllegalState("closed");
            }
         }
      } else {
         IllegalStateUtil.throwIllegalState("closed");
      }
   }

   @Override
   public synchronized void close() {
      if(this.closed) {
         return;
      }

      // Marked first, so a second close returns at the check above even if writing the terminator
      // throws.
      this.closed = true;
      ((BufferedSinkWrapper)this.owner.streams.sink).writeUtf8("0\r\n\r\n");
      // Points the wrapper at Timeout.NONE, then clears the deadline and timeout on the one it
      // wrapped, the underlying sink's own timeout.
      DelegatingTimeout delegating = this.timeout;
      Timeout previous = delegating.delegate;
      delegating.delegate = Timeout.NONE;
      previous.clearDeadline();
      previous.clearTimeout();
      this.owner.state = 3;
   }
}
