/*
 * Completes a CompletableFuture from a SUBACK when kind is 0 and from an UNSUBACK otherwise. A
 * failure completes the future exceptionally with that Throwable; otherwise the acknowledgement's
 * reason codes are scanned, and the first error code completes it with a Mqtt5SubAckException or
 * Mqtt5UnsubAckException carrying the acknowledgement, else it completes with the acknowledgement
 * itself.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.message.subscribe.suback.MqttSubAck;
import com.hivemq.client.internal.mqtt.message.unsubscribe.unsuback.MqttUnsubAck;
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5SubAckException;
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5UnsubAckException;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAck;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

public final class SubscribeCallback implements BiConsumer {
   public final int kind;
   public final CompletableFuture future;

   @Override
   public final void accept(Object ack, Object failure) {
      CompletableFuture future = this.future;
      switch (this.kind){
         case 0: {
            Mqtt5SubAck subAck = (Mqtt5SubAck)ack;
            Throwable error = (Throwable)failure;
            if (error != null) {
               future.completeExceptionally(error);
            } else {
               // Anything thrown in this block, including the exception raised on the first error
               // code or a failed cast to MqttSubAck, completes the future exceptionally instead
               // of escaping.
               try {
                  Iterator codes = ((MqttSubAck)subAck).getReasonCodes().listIterator(0);

                  while(codes.hasNext()) {
                     if(((Mqtt5ReasonCode)codes.next()).isError()) {
                        throw new Mqtt5SubAckException(subAck, "SUBACK contains at least one error code.");
                     }
                  }

                  future.complete(subAck);
               } catch (Throwable thrown) {
                  future.completeExceptionally(thrown);
               }
            }

            return;
         }
         // Every kind other than 0 is handled as an unsubscribe acknowledgement.
         default: {
            Mqtt5UnsubAck unsubAck = (Mqtt5UnsubAck)ack;
            Throwable error = (Throwable)failure;
            if (error != null) {
               future.completeExceptionally(error);
            } else {
               try {
                  Iterator codes = ((MqttUnsubAck)unsubAck).getReasonCodes().listIterator(0);

                  while(codes.hasNext()) {
                     if(((Mqtt5ReasonCode)codes.next()).isError()) {
                        throw new Mqtt5UnsubAckException(unsubAck, "UNSUBACK contains at least one error code.");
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
