package com.dorvanor.sdk.config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** How one ad position shows: its close button style and the reward page's show time. */
public final class PositionConfig {
    public String positionId;
    /** 0: no close button; 1: a close button. */
    public int closeStyle;
    /** Seconds a reward page stays before it pays (15 when the server sends none). */
    public int showTime = 15;

    /** Entries without a positionId are skipped; a null array gives an empty list. */
    public static ArrayList<PositionConfig> parseList(JSONArray array) {
        ArrayList<PositionConfig> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null || object.optString("positionId").isEmpty()) {
                continue;
            }
            PositionConfig config = new PositionConfig();
            config.positionId = object.optString("positionId");
            config.closeStyle = object.optInt("closeStyle", 0);
            config.showTime = object.optInt("showTime", 15);
            list.add(config);
        }
        return list;
    }
}
