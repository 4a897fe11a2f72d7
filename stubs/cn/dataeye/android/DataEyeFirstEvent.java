/*
 * Holds an event name and its properties; firstCheckId is stored but never read.
 */
package cn.dataeye.android;

import org.json.JSONObject;

/** Plain stand-in for DataEye's first-time event (event name, properties, first-check id). */
public class DataEyeFirstEvent {
    private final String eventName;
    private final JSONObject properties;
    private String firstCheckId;

    public DataEyeFirstEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public void setFirstCheckId(String firstCheckId) {
        this.firstCheckId = firstCheckId;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
