/*
 * Subclass of bp0 that owns a fixed pool of four threads built by ex0, plus an untyped field a.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 管理后台线程池
 */
public final class DefaultTaskExecutor extends bp0 {
    public Object a;
    /**
     * Four threads at most. Extra tasks wait in the pool's queue, and ex0 makes the threads.
     */
    public final ExecutorService b = Executors.newFixedThreadPool(4, new ex0());
}
