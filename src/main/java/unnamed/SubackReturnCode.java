/*
 * Acknowledgement reason codes with two values, each taking its numeric code from the matching
 * MqttCommonReasonCode.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.message.MqttCommonReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;

public enum SubackReturnCode implements Mqtt5ReasonCode {
   SUCCESS(MqttCommonReasonCode.SUCCESS),
   PACKET_IDENTIFIER_NOT_FOUND(MqttCommonReasonCode.PACKET_IDENTIFIER_NOT_FOUND);

   private final int code;

   private SubackReturnCode(MqttCommonReasonCode reasonCode) {
      this.code = reasonCode.getCode();
   }

   @Override
   public final int getCode() {
      return this.code;
   }

   /**
    * Matches the number against the two constants and returns null for any other value.
    */
   public static SubackReturnCode fromCode(int value) {
      if(value == SUCCESS.code) {
         return SUCCESS;
      } else if(value == PACKET_IDENTIFIER_NOT_FOUND.code) {
         return PACKET_IDENTIFIER_NOT_FOUND;
      } else {
         return null;
      }
   }
}
