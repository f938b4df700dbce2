/*
 * Creates a PublishFlow for the wrapped publish context and attaches it through attachFlow before
 * returning it.
 */
package unnamed;

import java.util.Objects;

public final class QosPublishBuilder extends FallbackViewBase {

    public final PublishPacketContext session;
    public long sequence;
    public boolean stopped;

    public QosPublishBuilder(PublishPacketContext packetContext) {
        this.session = packetContext;
    }

    /**
     * For any QoS other than AT_MOST_ONCE the subscriber must be non-null, or
     * Objects.requireNonNull throws NullPointerException. At AT_MOST_ONCE a null subscriber is
     * passed on.
     */
    public final PublishFlow createFlow(FlowSubscriber flowEnd) {
        if (((PublishVariableHeader) this.session.header).qos != QualityOfService.AT_MOST_ONCE) {
            Objects.requireNonNull(flowEnd);
        }
        PublishFlow flow = new PublishFlow(flowEnd);
        attachFlow(flow);
        return flow;
    }
}
