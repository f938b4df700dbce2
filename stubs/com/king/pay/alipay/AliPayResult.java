// Stand-in for the king pay library (com.king.pay.alipay), which no registry serves: the outcome of a payment.
package com.king.pay.alipay;

/** A payment outcome: its status code, the raw result and a message for the user. */
public class AliPayResult {
    /** Status code of a completed payment. */
    public static final String PAID = "9000";
    /** Status code of a payment that was not made. */
    public static final String UNPAID = "6001";

    private final String resultStatus;
    private final String result;
    private final String memo;

    public AliPayResult(String resultStatus, String result, String memo) {
        this.resultStatus = resultStatus;
        this.result = result;
        this.memo = memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    /** True only for a completed payment. */
    public boolean isSuccess() {
        return PAID.equals(resultStatus);
    }
}
