/*
 * QoS 1 publish result that adds the PUBACK to the request and error held by iw2, and extends
 * equality, hashing and the text form with it.
 */
package unnamed;

/**
 * MQTT QoS=1 消息发布结果
 * 包含 PUBACK 结果 和 发布异常
 */
 public final class MqttQos1Result extends iw2 {

    public MqttQos1Result(dw2 request, vr2 error, xv2 pubAck) {
        super(request, error);
        this.pubAck = pubAck;
    }

    /**
     * PUBACK 确认包
     */
    public final xv2 pubAck;

    @Override
    public final boolean b(iw2 other) {
        return other instanceof MqttQos1Result;
    }

    @Override
    public final String c() {
        return super.c() + ", pubAck=" + pubAck;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MqttQos1Result) || !super.equals(o)) {
            return false;
        }
        MqttQos1Result that = (MqttQos1Result)o;
        // pubAck is dereferenced without a null check, so equals requires a non-null pubAck.
        return pubAck.equals(that.pubAck);
    }

    @Override
    public final int hashCode() {
        return super.hashCode()*31+pubAck.e();
    }

    @Override
    public final String toString() {
        return "MqttQos1Result{" + c() + "}";
    }
}
