/*
 * Two-argument callback that logs the outcome of an MQTT operation for one topic under the tag
 * MqttManager. Mode 0 logs unsubscribe success or failure; any other mode logs only publish
 * failures. The first argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MqttLogCallback implements Function2 {
    public final int mode;
    public final String topic;

    public MqttLogCallback(String str, int i) {
        this.mode = i;
        this.topic = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Object ack = obj;
                Throwable th = (Throwable) obj2;
                if (th != null) {
                    TagLogger.forTag("MqttManager").error(null, "[取消订阅失败] " + this.topic + ": " + th.getMessage());
                } else {
                    TagLogger.forTag("MqttManager").info("[取消订阅] " + this.topic);
                }
                // Both outcomes return the same Unit, so a failure shows up only in the log.
                return Unit.INSTANCE;
            // Success in this branch logs nothing.
            default:
                Object mqttResult = obj;
                Throwable th2 = (Throwable) obj2;
                if (th2 != null) {
                    TagLogger.forTag("MqttManager").error(null, "[publish 失败] " + this.topic + ": " + th2.getMessage());
                }
                return Unit.INSTANCE;
        }
    }
}
