/*
 * Passes its delegate to SubscriberWrapperBase and adds no members.
 */
package unnamed;

public final class WrapperSubscriber extends SubscriberWrapperBase {
   public WrapperSubscriber(DownstreamSubscriber delegate) {
      super(delegate);
   }
}
