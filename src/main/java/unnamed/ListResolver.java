/*
 * Resolver that returns a list for a given channel update listener and an extra argument.
 */
package unnamed;

import java.util.List;

public interface ListResolver extends BaseResolver {

    List listFor(ChannelUpdateListener channelUpdateListener, Object obj);
}
