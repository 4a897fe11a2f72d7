package com.jalmezo.bi;

/**
 * Names of the BI events sent with BiController.reportEvent.
 */
public final class EventDatastatic {
    /** A PayPal cash-out request was accepted. */
    public static final String withdrawRequest = "withdraw_request";

    private EventDatastatic() {
    }
}
