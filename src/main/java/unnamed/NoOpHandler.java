/*
 * Result callback whose onResult ignores every result, including null.
 */
package unnamed;

public final class NoOpHandler implements ResultCallback {
    @Override
    public final void onResult(ResultPayload result) {

    }
}
