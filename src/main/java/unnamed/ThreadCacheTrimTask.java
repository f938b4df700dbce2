package unnamed;

public final class ThreadCacheTrimTask implements Runnable {
    final ThreadCache cache;

    public ThreadCacheTrimTask(ThreadCache threadCache) {
        this.cache = threadCache;
    }

    @Override
    public void run() {
        // Trims the cache of the thread that runs this task, whichever it is.
        cache.trimCurrentThreadCache();
    }
}
