/*
 * Maps the reason codes an MQTT 5 AUTH packet can carry to enum constants and back: getCode
 * exposes each constant's wire value and fromCode reverses it by comparing against the three
 * constants in turn.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.message.MqttCommonReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;

public enum AuthReasonCode implements Mqtt5ReasonCode {
    /**
     * Shares its code with MqttCommonReasonCode.SUCCESS so both map alike.
     */
    SUCCESS(MqttCommonReasonCode.SUCCESS.getCode()),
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

    /**
     * Returns null rather than throwing for any value outside the three codes, e.g. fromCode(26)
     * gives null, so callers must check before use.
     */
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
        return null;
    }
}
