/*
 * Runs a task as both Runnable and Callable while tracking its container, scheduled future and
 * running thread in an atomic array. Shared sentinel objects mark terminal states. dispose cancels
 * the future and removes the task from its container. setFuture must be called once the task is
 * scheduled; if disposal already happened, it cancels the future it is given. run clears the
 * thread slot and marks both the container and future slots finished, so a later dispose does
 * neither.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slots: 0 = parent container, 1 = scheduled future, 2 = thread running the task.
public final class FutureRunnable extends AtomicReferenceArray implements Runnable, Callable, Disposable {
   private static final long serialVersionUID = -6120223772001106981L;
   /**
    * Sentinels are compared by identity only and are shared by every instance.
    */
   public static final Object DISPOSED = new Object();
   public static final Object CANCELLED = new Object();
   public static final Object INTERRUPTED = new Object();
   public static final Object FINISHED = new Object();
   final Runnable actual;

   public FutureRunnable(Runnable actual, CompositeDisposable parent) {
      super(3);
      this.actual = actual;
      this.lazySet(0, parent);
   }

   @Override
   public final void dispose() {
      Object future = this.get(1);

      while(true) {
         Object finished = FINISHED;
         if(future == finished) {
            break;
         }

         Object cancelled = CANCELLED;
         if(future == cancelled) {
            break;
         }

         Object interrupted = INTERRUPTED;
         if(future == interrupted) {
            break;
         }

         boolean async;
         // Is true when dispose is called from any thread other than the one running the task,
         // including when no task is running (slot 2 null). Only that case interrupts through
         // cancel(true).
         if(this.get(2) != Thread.currentThread()) {
            async = true;
         } else {
            async = false;
         }

         Object state = cancelled;
         if(async) {
            state = interrupted;
         }

         boolean swapped;
         // Retries when slot 1 changed between the read and the swap, for example because
         // setFuture stored the future at that moment.
         if(this.compareAndSet(1, future, state)) {
            swapped = true;
         } else {
            swapped = false;
         }

         if(!swapped) {
            future = this.get(1);
         } else {
            // The future is null when dispose runs before setFuture; setFuture then finds the
            // sentinel and cancels the late future itself.
            if(future != null) {
               ((Future)future).cancel(async);
            }
            break;
         }
      }

      while(true) {
         Object parent = this.get(0);
         // A finished run has already removed itself from the container.
         if(parent == FINISHED) {
            return;
         }

         Object disposed = DISPOSED;
         if(parent == disposed || parent == null) {
            return;
         }

         boolean swapped;
         // The swap makes sure only one of dispose and run removes this task from the container.
         if(this.compareAndSet(0, parent, disposed)) {
            swapped = true;
         } else {
            swapped = false;
         }

         if(swapped) {
            CompositeDisposable container = (CompositeDisposable)parent;
            container.remove(this);
            break;
         }
      }

   }

   public final void setFuture(Future future) {
      Object state;
      while(true) {
         state = this.get(1);
         if(state == FINISHED) {
            return;
         }

         // Disposal from the task's own thread cancels without interrupting; INTERRUPTED breaks
         // out to cancel(true) below.
         if(state == CANCELLED) {
            future.cancel(false);
            return;
         }

         if(state == INTERRUPTED) {
            break;
         }

         if(!this.compareAndSet(1, state, future)) {
            state = this.get(1);
         } else {
            return;
         }
      }

      future.cancel(true);
   }

   @Override
   public final Object call() {
      this.run();
      return null;
   }

   @Override
   public final void run() {
      Object interrupted = INTERRUPTED;
      Object cancelled = CANCELLED;
      Object disposed = DISPOSED;
      Object finished = FINISHED;
      // Records the running thread so dispose can tell whether it is called from inside the task.
      this.lazySet(2, Thread.currentThread());
      try {
         this.actual.run();
      } catch (Throwable error) {
         try {
            // Task errors go to ErrorHandler. If that handler throws, the same cleanup runs and
            // its exception is rethrown.
            ErrorHandler.onError(error);
         } catch (Throwable rethrown) {
            this.lazySet(2, null);
            Object parent = this.get(0);
            // The swap still succeeds on a null container, so the null check only guards the
            // remove call.
            if(parent != disposed && this.compareAndSet(0, parent, finished) && parent != null) {
               ((CompositeDisposable)parent).remove(this);
            }

            Object future;
            do {
               future = this.get(1);
            } while(future != cancelled && future != interrupted && !this.compareAndSet(1, future, finished));
            throw rethrown;
         }
      }

      this.lazySet(2, null);
      Object parent = this.get(0);
      if(parent != disposed && this.compareAndSet(0, parent, finished) && parent != null) {
         ((CompositeDisposable)parent).remove(this);
      }

      Object future;
      do {
         future = this.get(1);
      } while(future != cancelled && future != interrupted && !this.compareAndSet(1, future, finished));
   }
}
