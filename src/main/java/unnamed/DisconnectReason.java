/*
 * Maps MQTT 5 disconnect reason codes to constants and back. Each constant stores its numeric
 * code, reusing the shared value from MqttCommonReasonCode where one exists. fromCode resolves a
 * number through two direct checks plus a lookup array filled once at class initialisation. The
 * array covers the contiguous range from UNSPECIFIED_ERROR's code up to
 * WILDCARD_SUBSCRIPTIONS_NOT_SUPPORTED's code.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.message.MqttCommonReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;
import java.util.EnumSet;
import java.util.Set;

public enum DisconnectReason implements Mqtt5ReasonCode {

    NORMAL_DISCONNECTION(0x00),
    DISCONNECT_WITH_WILL_MESSAGE(0x04),
    UNSPECIFIED_ERROR(MqttCommonReasonCode.UNSPECIFIED_ERROR.getCode()),
    MALFORMED_PACKET(MqttCommonReasonCode.MALFORMED_PACKET.getCode()),
    PROTOCOL_ERROR(MqttCommonReasonCode.PROTOCOL_ERROR.getCode()),
    IMPLEMENTATION_SPECIFIC_ERROR(MqttCommonReasonCode.IMPLEMENTATION_SPECIFIC_ERROR.getCode()),
    NOT_AUTHORIZED(MqttCommonReasonCode.NOT_AUTHORIZED.getCode()),
    SERVER_BUSY(MqttCommonReasonCode.SERVER_BUSY.getCode()),
    SERVER_SHUTTING_DOWN(0x8B),
    BAD_AUTHENTICATION_METHOD(MqttCommonReasonCode.BAD_AUTHENTICATION_METHOD.getCode()),
    KEEP_ALIVE_TIMEOUT(0x8D),
    SESSION_TAKEN_OVER(0x8E),
    TOPIC_FILTER_INVALID(MqttCommonReasonCode.TOPIC_FILTER_INVALID.getCode()),
    TOPIC_NAME_INVALID(MqttCommonReasonCode.TOPIC_NAME_INVALID.getCode()),
    RECEIVE_MAXIMUM_EXCEEDED(0x93),
    TOPIC_ALIAS_INVALID(0x94),
    PACKET_TOO_LARGE(MqttCommonReasonCode.PACKET_TOO_LARGE.getCode()),
    MESSAGE_RATE_TOO_HIGH(0x96),
    QUOTA_EXCEEDED(MqttCommonReasonCode.QUOTA_EXCEEDED.getCode()),
    ADMINISTRATIVE_ACTION(0x98),
    PAYLOAD_FORMAT_INVALID(MqttCommonReasonCode.PAYLOAD_FORMAT_INVALID.getCode()),
    RETAIN_NOT_SUPPORTED(MqttCommonReasonCode.RETAIN_NOT_SUPPORTED.getCode()),
    QOS_NOT_SUPPORTED(MqttCommonReasonCode.QOS_NOT_SUPPORTED.getCode()),
    USE_ANOTHER_SERVER(MqttCommonReasonCode.USE_ANOTHER_SERVER.getCode()),
    SERVER_MOVED(MqttCommonReasonCode.SERVER_MOVED.getCode()),
    SHARED_SUBSCRIPTIONS_NOT_SUPPORTED(MqttCommonReasonCode.SHARED_SUBSCRIPTIONS_NOT_SUPPORTED.getCode()),
    CONNECTION_RATE_EXCEEDED(MqttCommonReasonCode.CONNECTION_RATE_EXCEEDED.getCode()),
    MAXIMUM_CONNECT_TIME(0xA0),
    SUBSCRIPTION_IDENTIFIERS_NOT_SUPPORTED(MqttCommonReasonCode.SUBSCRIPTION_IDENTIFIERS_NOT_SUPPORTED.getCode()),
    WILDCARD_SUBSCRIPTIONS_NOT_SUPPORTED(MqttCommonReasonCode.WILDCARD_SUBSCRIPTIONS_NOT_SUPPORTED.getCode());

    private final int code;

    /**
     * Lower bound of the lookup range; a code's slot is code - minCode.
     */
    public static final int minCode;
    public static final int maxCode;
    /**
     * Sized maxCode - minCode + 1, and slots for numbers with no constant stay null.
     */
    public static final DisconnectReason[] codeCache;

    static {
        minCode = UNSPECIFIED_ERROR.getCode();
        maxCode = WILDCARD_SUBSCRIPTIONS_NOT_SUPPORTED.getCode();
        codeCache = new DisconnectReason[maxCode - minCode + 1];

        for (DisconnectReason reason : DisconnectReason.values()) {
            // The two low codes 0x00 and 0x04 lie below minCode and would give negative indices,
            // so they are left out here and matched directly in fromCode. Every other constant
            // needs a code within minCode..maxCode, or class initialisation fails with
            // ArrayIndexOutOfBoundsException. A later constant with a repeated code would
            // overwrite the earlier slot.
            if (!(reason == NORMAL_DISCONNECTION || reason == DISCONNECT_WITH_WILL_MESSAGE)) {
                codeCache[reason.code - minCode] = reason;
            }
        }

        Set<DisconnectReason> allowedValuesForClient = EnumSet.copyOf(EnumSet.of(NORMAL_DISCONNECTION,
                DISCONNECT_WITH_WILL_MESSAGE, UNSPECIFIED_ERROR, MALFORMED_PACKET, PROTOCOL_ERROR,
                IMPLEMENTATION_SPECIFIC_ERROR, BAD_AUTHENTICATION_METHOD, TOPIC_NAME_INVALID,
                RECEIVE_MAXIMUM_EXCEEDED, TOPIC_ALIAS_INVALID, PACKET_TOO_LARGE, MESSAGE_RATE_TOO_HIGH,
                QUOTA_EXCEEDED, ADMINISTRATIVE_ACTION, PAYLOAD_FORMAT_INVALID));

        EnumSet<DisconnectReason> prohibitedValuesForClient = EnumSet.of(MALFORMED_PACKET, PROTOCOL_ERROR,
                BAD_AUTHENTICATION_METHOD, RECEIVE_MAXIMUM_EXCEEDED, TOPIC_ALIAS_INVALID, PACKET_TOO_LARGE);
        allowedValuesForClient.removeAll(prohibitedValuesForClient);
    }

    DisconnectReason(int code) {
        this.code = code;
    }

    /**
     * Returns null for numbers outside the range and for in-range numbers without a constant. For
     * example, 0x8E reads slot 0x8E - minCode and yields SESSION_TAKEN_OVER, while a negative code
     * or one above maxCode returns null.
     */
    public static DisconnectReason fromCode(int code) {
        if (code == NORMAL_DISCONNECTION.getCode()) {
            return NORMAL_DISCONNECTION;
        } else if (code == DISCONNECT_WITH_WILL_MESSAGE.getCode()) {
            return DISCONNECT_WITH_WILL_MESSAGE;
        } else if (code < minCode || code > maxCode) {
            return null;
        } else {
            return codeCache[code - minCode];
        }
    }

    @Override
    public final int getCode() {
        return code;
    }
}
