package unnamed;

public enum AuthReasonCode implements ReasonCode {
    /**
     * Shares its code with CommonReasonCode.SUCCESS so both map alike.
     */
    SUCCESS(CommonReasonCode.SUCCESS.getCode()),
    CONTINUE_AUTHENTICATION(24),
    REAUTHENTICATE(25);

    private final int code;

    AuthReasonCode(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public static AuthReasonCode fromCode(int code) {
        AuthReasonCode success = SUCCESS;
        if (code == success.code) {
            return success;
        }
        AuthReasonCode continueAuthentication = CONTINUE_AUTHENTICATION;
        if (code == continueAuthentication.code) {
            return continueAuthentication;
        }
        AuthReasonCode reauthenticate = REAUTHENTICATE;
        if (code == reauthenticate.code) {
            return reauthenticate;
        }
        // Any unlisted code yields null; callers must check before use.
        return null;
    }
}
