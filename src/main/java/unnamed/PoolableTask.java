/*
 * Tracks a timed task's scheduling state under one lock and condition shared by all instances.
 * release schedules the task through TabBinder when a timeout or deadline is set, moving state
 * from 0 to 1. tryRecycle puts state back to 0, reports whether it had reached 2, and removes a
 * still-scheduled task from the shared pool, so the two must be called in pairs.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolableTask extends TimeoutSettings {
   public static final AllocatorHolder pool;

   static {
      AllocatorHolder holder = new AllocatorHolder();
      holder.data = new PoolableTask[8];
      pool = holder;
   }

   public int poolIndex = -1;
   public static final ReentrantLock lock = new ReentrantLock();
   public static final Condition condition = lock.newCondition();
   public int state;
   public static final long timeoutMillis = 60000L;
   public static PoolableTask instance;
   public static final long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(60000L);
   public long nextTime;

   public void onReset() {
   }

   public IOException wrapException(IOException partial) {
      throw null;
   }

   public final void release() {
      long pos = this.timeout;
      boolean isInput = this.hasDeadline;
      // Without a timeout or deadline nothing is scheduled and state stays 0, so the matching
      // tryRecycle returns false.
      if (pos != 0L || isInput) {
         lock.lock();

         try {
            if (this.state != 0) {
               throw new IllegalStateException("Unbalanced enter/exit");
            }

            this.state = 1;
            TabBinder.schedule(this);
         } finally {
            lock.unlock();
         }
      }
   }

   public final boolean tryRecycle() {
      lock.lock();

      boolean result;
      try {
         int previous = this.state;
         this.state = 0;
         // State 1 means the task is still waiting: it leaves the pool and the call returns false.
         if (previous == 1) {
            pool.remove(this);
            return false;
         }

         result = previous == 2;
      } finally {
         lock.unlock();
      }

      return result;
   }
}
