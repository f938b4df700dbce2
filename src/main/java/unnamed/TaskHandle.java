/*
 * Marker interface adding no members to TaskBase.
 */
package unnamed;

public interface TaskHandle extends TaskBase {
}
