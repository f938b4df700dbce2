// Stand-in for the king pay library (com.king.pay.alipay), which no registry serves: a billing stand-in
// that answers every payment as unpaid unless a test itself has called setTestPaid(true).
package com.king.pay.alipay;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Alipay payment entry: hands the outcome of a payment to an {@link OnPayListener}. */
public class AliPay {
    private static boolean testPaid;
    /** The order strings of the payments answered paid. */
    private static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    /** Lets a test make the next payments answer paid; nothing in the app calls it. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Answers the payment of {@code orderInfo}: unpaid, unless a test set it paid. */
    public void pay(String orderInfo, OnPayListener listener) {
        if (testPaid) paidOrders.add(orderInfo);
        // Never contacts Alipay. The listener is called at once, on the caller's thread, with a
        // made-up result.
        listener.onPayResult(testPaid
                ? new AliPayResult(AliPayResult.PAID, orderInfo, "paid")
                : new AliPayResult(AliPayResult.UNPAID, "", "unpaid"));
    }

    /** Whether the payment of orderInfo was answered paid (what Alipay tells the app's server). */
    public static boolean isPaid(String orderInfo) {
        return paidOrders.contains(orderInfo);
    }

    /** Receives the outcome of a payment. */
    public interface OnPayListener {
        void onPayResult(AliPayResult result);
    }
}
