package unnamed;

/**
 * Interface with no members of its own; it only extends Trackable.
 */
public interface Tracker extends Trackable {}
