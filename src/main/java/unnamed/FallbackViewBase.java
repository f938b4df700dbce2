/*
 * Subclasses SplashScreenController without adding or overriding anything, so it behaves the same
 * as its parent.
 */
package unnamed;

public class FallbackViewBase extends SplashScreenController {
}
