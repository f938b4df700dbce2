/*
 * Marker type whose only behavior is printing as "Failed".
 */
package unnamed;

public class FailureMarker {
    public String toString() {
        return "Failed";
    }
}
