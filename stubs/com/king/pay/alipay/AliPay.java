// Stand-in for the king pay library (com.king.pay.alipay), which no registry serves: a billing stand-in
// that answers every payment as unpaid unless a test itself has called setTestPaid(true).
package com.king.pay.alipay;

/** Alipay payment entry: hands the outcome of a payment to an {@link OnPayListener}. */
public class AliPay {
    private static boolean testPaid;

    /** Lets a test make the next payments answer paid; nothing in the app calls it. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Answers the payment of {@code orderInfo}: unpaid, unless a test set it paid. */
    public void pay(String orderInfo, OnPayListener listener) {
        listener.onPayResult(testPaid
                ? new AliPayResult(AliPayResult.PAID, orderInfo, "paid")
                : new AliPayResult(AliPayResult.UNPAID, "", "unpaid"));
    }

    /** Receives the outcome of a payment. */
    public interface OnPayListener {
        void onPayResult(AliPayResult result);
    }
}
