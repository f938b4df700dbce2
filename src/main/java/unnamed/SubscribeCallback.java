package unnamed;

import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

/**
 * Completes the future from an acknowledgement: kind 0 handles SUBACK, any other kind UNSUBACK.
 */
public final class SubscribeCallback implements BiConsumer {
   public final int kind;
   public final CompletableFuture future;

   @Override
   public final void accept(Object ack, Object failure) {
      CompletableFuture future = this.future;
      switch (this.kind){
         case 0: {
            SubscribeAck subAck = (SubscribeAck)ack;
            Throwable error = (Throwable)failure;
            // A transport failure passes straight through; otherwise any error reason code fails
            // the future with the acknowledgement attached.
            if (error != null) {
               future.completeExceptionally(error);
            } else {
               try {
                  Iterator codes = ((SubscribeAckMessage)subAck).reasonCodes.listIteratorAt(0);

                  while(codes.hasNext()) {
                     if(((ReasonCode)codes.next()).isError()) {
                        throw new SubscribeFailedException(subAck, "SUBACK contains at least one error code.");
                     }
                  }

                  future.complete(subAck);
               } catch (Throwable thrown) {
                  future.completeExceptionally(thrown);
               }
            }

            return;
         }
         default: {
            UnsubscribeAck unsubAck = (UnsubscribeAck)ack;
            Throwable error = (Throwable)failure;
            if (error != null) {
               future.completeExceptionally(error);
            } else {
               // Same rule as SUBACK: one error code in the list fails the whole unsubscribe.
               try {
                  Iterator codes = ((UnsubscribeAckMessage)unsubAck).reasonCodes.listIteratorAt(0);

                  while(codes.hasNext()) {
                     if(((ReasonCode)codes.next()).isError()) {
                        throw new UnsubscribeFailedException(unsubAck, "UNSUBACK contains at least one error code.");
                     }
                  }

                  future.complete(unsubAck);
               } catch (Throwable thrown) {
                  future.completeExceptionally(thrown);
               }
            }
         }
      }
   }

   public SubscribeCallback(CompletableFuture future, int kind) {
      this.kind = kind;
      this.future = future;
   }
}
