/*
 * Marker interface: a java.util.Queue with no members of its own, usable as a distinct type.
 */
package unnamed;

import java.util.Queue;

public interface MessageQueue extends Queue {
}
