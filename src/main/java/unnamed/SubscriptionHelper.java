/*
 * Helpers for managing a single upstream subscription. CANCELLED is a marker whose methods do
 * nothing, and the static methods set, cancel and validate, reporting misuse through
 * XmlTags.onError instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum SubscriptionHelper implements Upstream {
   CANCELLED;

   @Override
   public final void cancel() {
   }

   @Override
   public final void request(long count) {
   }

   // Accepts the new subscription only when none is set yet; otherwise cancels it and reports the error.
   public static boolean e(Upstream current, Upstream next) {
      if (current != null) {
         next.cancel();
         XmlTags.onError(new SubscriptionStateException("Subscription already set!"));
         return false;
      } else {
         return true;
      }
   }

   // Replaces the held subscription with CANCELLED and cancels the previous one.
   public static void a(AtomicReference upstream) {
      Upstream s = (Upstream)upstream.get();
      SubscriptionHelper cancelled = CANCELLED;
      // The plain read skips the write when the reference is already cancelled; getAndSet then
      // lets only one caller see the old value and cancel it.
      if (s != cancelled) {
         s = (Upstream)upstream.getAndSet(cancelled);
         if (s != cancelled && s != null) {
            s.cancel();
         }
      }
   }

   /**
    * Retries the CAS only while the slot is still null. Once another value is there, next is
    * cancelled, and an error is reported unless that value is CANCELLED.
    */
   public static boolean setOnce(AtomicReference upstream, Upstream next) {
      do {
         if (upstream.compareAndSet(null, next)) {
            return true;
         }
      } while (upstream.get() == null);

      next.cancel();
      if (upstream.get() != CANCELLED) {
         XmlTags.onError(new SubscriptionStateException("Subscription already set!"));
      }

      return false;
   }

   // Checks that a requested amount is positive.
   public static boolean c(long n) {
      if (n <= 0L) {
         XmlTags.onError(new IllegalArgumentException(b81.m(n, "n > 0 required but it was ")));
         return false;
      } else {
         return true;
      }
   }
}
