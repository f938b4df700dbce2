package unnamed;

/**
 * Declares no members of its own. Only its type matters.
 */
public interface MarkerInterface extends MarkerBase {
}
