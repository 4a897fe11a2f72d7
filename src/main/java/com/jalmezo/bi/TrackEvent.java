/*
 * Generic holder pairing an event name with a payload for BiController.trackEvent.
 */
package com.jalmezo.bi;

public final class TrackEvent<T> {
    public  String eventName;
    public  T payload;

}
