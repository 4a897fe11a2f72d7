/*
 * Holds the identity and tracking settings that are copied into each ReportEvent. Both factory
 * methods and applyTo copy the same four fields, so any field added here must be copied in all
 * three.
 */
package app.report;

import android.text.TextUtils;

import app.log.AdLogger;
import app.event.ReportEvent;

public final class EventConfig {
    public String uuid = "";
    public String appId;
    public boolean optOut;
    public Boolean trackingEnabled;

    public final ReportEvent newCodeEvent(int eventCode, int errorCode, int accountId, String message) {
        ReportEvent event = new ReportEvent(
                eventCode, errorCode, message, accountId
        );
        event.uuid = uuid;
        event.appId = appId;
        event.optOut = optOut;
        event.trackingEnabled = trackingEnabled;
        return event;
    }

    /**
     * Text events always pass a fixed 3 as the constructor's second argument.
     */
    public final ReportEvent newTextEvent(String eventText, int accountId) {
        ReportEvent event = new ReportEvent(
                eventText, 3, accountId
        );
        event.uuid = uuid;
        event.appId = appId;
        event.optOut = optOut;
        event.trackingEnabled = trackingEnabled;
        return event;
    }

    public final void applyTo(ReportEvent event) {
        event.uuid = uuid;
        event.appId = appId;
        event.optOut = optOut;
        event.trackingEnabled = trackingEnabled;
    }

    /**
     * Strips every hyphen from the AdLogger id, so an id a-b-c becomes abc. A null or empty id is
     * stored unchanged, so uuid can become null.
     */
    public final String refreshUuid() {
        String newUuid = AdLogger.getId();
        if (!TextUtils.isEmpty(newUuid)) {
            newUuid = newUuid.replaceAll("-", "");
        }
        this.uuid = newUuid;
        return newUuid;
    }
}
