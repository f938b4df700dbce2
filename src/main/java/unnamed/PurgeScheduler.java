/*
 * Reads two system properties once, when the class loads, to decide whether a periodic purge runs
 * and how many seconds apart. If purging is enabled, it creates a single-thread scheduled executor
 * that runs a PurgeTask at that fixed rate. The executor is published through purgeExecutor so
 * that only one instance stays installed.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PurgeScheduler {
  public static final AtomicReference purgeExecutor = new AtomicReference<>();
  public static final ConcurrentHashMap scheduledExecutors = new ConcurrentHashMap<>();
  public static final boolean purgeEnabled;
  public static final int purgePeriodSeconds;

  static {
    boolean enabled;
    try {
      // Purging stays on unless the property is set to something other than exactly "true"; any
      // failure while reading the property also leaves it on.
      String property = System.getProperty("rx2.purge-enabled");
      if (property != null) {
        enabled = "true".equals(property);
      } else {
        enabled = true;
      }
    }
    catch (Throwable throwable) {
      enabled = true;
    }
    purgeEnabled = enabled;
    int period;
    if (enabled) {
      try {
        String property = System.getProperty("rx2.purge-period-seconds");
        if (property != null) {
          // A value that fails to parse falls back to a period of 1 second.
          period = Integer.parseInt(property);
        } else {
          period = 1;
        }
      }
      catch (Throwable throwable) {
        period = 1;
      }
    } else {
      period = 1;
    }
    purgePeriodSeconds = period;
    if (purgeEnabled) {
      // installs the shared purge executor once; a thread that loses the race shuts its own down
      retry: while (true) {
        AtomicReference executorRef = purgeExecutor;
        ScheduledExecutorService current = (ScheduledExecutorService)executorRef.get();
        if (current != null) {
          break;
        }
        // The executor is created before the compare-and-set so it can be installed in one atomic
        // step.
        ScheduledExecutorService created = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
        // The CAS is retried only while the reference still holds the value read above; once
        // another thread has changed it, the unused executor is shut down and the outer loop
        // rereads the reference, finds it non-null, and stops.
        do {
          if (executorRef.compareAndSet(current, created)) {
            PurgeTask task = new PurgeTask(3);
            long periodSeconds = purgePeriodSeconds;
            // The first run comes after one full period, and each later run follows one period
            // after that.
            created.scheduleAtFixedRate(task, periodSeconds, periodSeconds, TimeUnit.SECONDS);
            break retry;
          }
        } while (executorRef.get() == current);
        created.shutdownNow();
      }
    }
  }
}
