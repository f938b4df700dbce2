/*
 * Handles a finished reconnect step as a BiConsumer whose second argument is a Throwable or null;
 * the first is ignored. It rereads the connection's reconnect flag and, by compare-and-set on the
 * session state, moves a DISCONNECTED_RECONNECT session either to DISCONNECTED, releasing it and
 * reporting an error event, or to CONNECTING_RECONNECT, refreshing transport settings and starting
 * a new connect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

public final class ReconnectCallback implements BiConsumer {
   public final ReconnectContext connection;
   public final Request session;
   public final Callback callback;
   public final EventLoopHolder executor;

   @Override
   public final void accept(Object result, Object failure) {
      Throwable error = (Throwable)failure;
      this.connection.checkAccess();
      boolean reconnect = this.connection.reconnect;
      if (!reconnect) {
         AtomicReference state = this.session.state;
         ClientState expected = ClientState.DISCONNECTED_RECONNECT;
         ClientState next = ClientState.DISCONNECTED;
         // compareAndSet is retried only while the state still reads DISCONNECTED_RECONNECT; once
         // it has moved elsewhere the method returns without releasing or notifying.
         do {
            if(state.compareAndSet(expected, next)) {
               this.session.release();
               Callback callback = this.callback;
               if(callback != null) {
                  // With no Throwable a cancellation event without cause is sent; otherwise the
                  // Throwable is wrapped. A missing callback or listener skips only the
                  // notification, not the release.
                  if(error == null) {
                     ErrorEvent cancelled = new ErrorEvent("Reconnect was cancelled.", (Throwable)null);
                     ErrorListener listener = callback.listener;
                     if(listener != null) {
                        listener.onError(cancelled);
                     }
                  } else {
                     ErrorEvent failed = new ErrorEvent(error);
                     ErrorListener listener = callback.listener;
                     if(listener != null) {
                        listener.onError(failed);
                     }
                  }
               }

               return;
            }
         } while(state.get() == expected);

      } else {
         AtomicReference state = this.session.state;
         ClientState expected = ClientState.DISCONNECTED_RECONNECT;
         ClientState next = ClientState.CONNECTING_RECONNECT;

         do {
            if(state.compareAndSet(expected, next)) {
               this.connection.checkAccess();
               TransportSettings newSettings = this.connection.transportSettings;
               TransportSettings currentSettings = this.session.transportSettings;
               // Settings are copied from the connection only when they differ by equals.
               if(!currentSettings.equals(newSettings)) {
                  this.session.transportSettings = newSettings;
               }

               this.connection.checkAccess();
               // The original callback is wrapped in a fresh Callback for the new attempt.
               ConnectFlow.connect(this.session, this.connection.connectMessage, new Callback(this.callback), this.executor);
               return;
            }
         } while(state.get() == expected);

      }
   }

   public ReconnectCallback(ReconnectContext connection, Request session, Callback callback, EventLoopHolder executor) {
      this.connection = connection;
      this.session = session;
      this.callback = callback;
      this.executor = executor;
   }
}
