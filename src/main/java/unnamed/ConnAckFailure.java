/*
 * Failure exception that keeps the ConnAckMessage it concerns, built with a message and no cause.
 */
package unnamed;

public final class ConnAckFailure extends WrappedException {
   private final ConnAckMessage connAck;

   public ConnAckFailure(ConnAckMessage connAck, String message) {
      super(message, null);
      this.connAck = connAck;
   }
}
