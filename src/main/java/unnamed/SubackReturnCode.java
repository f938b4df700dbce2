package unnamed;

public enum SubackReturnCode implements ReasonCode {
   SUCCESS(BaseReasonCode.SUCCESS),
   PACKET_IDENTIFIER_NOT_FOUND(BaseReasonCode.PACKET_IDENTIFIER_NOT_FOUND);

   private final int code;

   private SubackReturnCode(BaseReasonCode reasonCode) {
      this.code = reasonCode.getCode();
   }

   @Override
   public final int getCode() {
      return this.code;
   }

   /**
    * Maps a numeric code back to its constant; any code other than these two yields null rather
    * than throwing.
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
