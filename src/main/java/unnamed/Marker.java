/*
 * Marker interface that extends ExcludedView and adds no members.
 */
package unnamed;

public interface Marker extends ExcludedView {}
