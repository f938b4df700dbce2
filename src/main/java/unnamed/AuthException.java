/*
 * A message exception that also keeps the auth token it concerns.
 */
package unnamed;

public final class AuthException extends MessageException {
    private final AuthToken auth;

    public AuthException(AuthToken auth, String str) {
        super(str, null);
        this.auth = auth;
    }
}
