/*
 * Gives a data source over one path in a file store, opening a buffered source on first request
 * and reusing it afterwards. One lock object guards the closed flag and the cached buffer. Closing
 * releases the buffer and an optional extra closeable, after which getSource and getBufferedSource
 * throw IllegalStateException.
 */
package unnamed;

public final class ClosableFileSystemHandle implements DataSource {

    public final AutoCloseable closeable;
    public boolean closed;
    public BufferedFileSource bufferedSource;
    public final FileStore fileSystem;
    public final String path;
    public final Object lock;
    public final FilePath source;

    public ClosableFileSystemHandle(FilePath path, FileStore fileSystem, String str, AutoCloseable autoCloseable) {
        super();
        this.source = path;
        this.fileSystem = fileSystem;
        this.path = str;
        this.closeable = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final FilePath getSource() {
        synchronized (this.lock) {
            if (!this.closed) {
                return this.source;
            } else {
                throw new IllegalStateException("closed");
            }
        }
    }

    @Override
    public final ByteBufUtil getReservedContext() {
        return null;
    }

    @Override
    public final ByteSource getBufferedSource() {
        synchronized (this.lock) {
            if (!this.closed) {
                BufferedFileSource sink = this.bufferedSource;
                if (sink == null) {
                    // Created only on the first call while open, so every later caller gets this
                    // same buffered object.
                    sink = IoUtils.buffer(this.fileSystem.source(this.source));
                    this.bufferedSource = sink;
                }

                return sink;
            } else {
                throw new IllegalStateException("closed");
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before any release, so getters report closed even if a close below
            // throws a RuntimeException; checked exceptions from either close are swallowed.
            this.closed = true;
            BufferedFileSource buffered = this.bufferedSource;
            if (buffered != null) {
                try {
                    buffered.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }

            // The extra closeable may be null, in which case only the buffer is released.
            AutoCloseable autoCloseable = this.closeable;
            if (autoCloseable != null) {
                try {
                    ColorPrinter.closeResource(autoCloseable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }

        }
    }

    @Override
    public final FileStore getFileSystem() {
        return this.fileSystem;
    }
}
