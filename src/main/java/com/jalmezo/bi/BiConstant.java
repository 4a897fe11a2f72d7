package com.jalmezo.bi;

/**
 * Values sent in BI event properties.
 */
public final class BiConstant {
    /** payType of a withdraw request paid out through PayPal. */
    public static final String WITHDRAW_WAY_PAYPAL = "paypal";

    private BiConstant() {
    }
}
