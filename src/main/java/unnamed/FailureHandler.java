/*
 * Contract for reacting to a failure from its context and cause; implementations may rethrow any
 * Throwable.
 */
package unnamed;

public interface FailureHandler extends BaseHandler {
    void handleFailure(FailureContext context, Throwable cause) throws Throwable;
}
