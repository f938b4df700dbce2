/*
 * Interface with no members of its own that only extends Marker.
 */
package unnamed;

public interface Tag extends Marker {}
