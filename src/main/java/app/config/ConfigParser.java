/*
 * Turns a position's JSON text into a PositionConfig in one of two shapes, chosen by the
 * isEnableParallelSdkConfig flag. When the flag is 1, the sdkRoundsList array becomes RoundConfig
 * objects through RoundConfig.parse; otherwise sdkConfigList becomes AdInfo entries stamped with
 * the position id. Empty text or unparseable top-level JSON yields null instead of an exception.
 */
package app.config;

import android.text.TextUtils;

import java.util.ArrayList;

import ads.net.AdInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigParser {
    public static PositionConfig parse(String jsonString) {
        // Null or empty text returns null before any JSON work is done.
        if (TextUtils.isEmpty(jsonString)) return null;

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String positionId = jsonObject.optString("positionId");
            // A missing flag defaults to 0, so the flat sdkConfigList path is taken unless the
            // flag is exactly 1.
            int enableParallel = jsonObject.optInt("isEnableParallelSdkConfig", 0);

            PositionConfig config = new PositionConfig();
            config.enableParallel = enableParallel;

            if (enableParallel == 1) {
                JSONArray roundsJsonArray = jsonObject.optJSONArray(
                        "sdkRoundsList");
                ArrayList<RoundConfig> roundsConfigs = null;
                if (roundsJsonArray != null) {
                    try {
                        roundsConfigs = new ArrayList<>();
                        for (int i = 0; i < roundsJsonArray.length(); i++) {
                            RoundConfig roundConfig = RoundConfig.parse(
                                    roundsJsonArray.getJSONObject(i));
                            // Rounds for which RoundConfig.parse returns null are skipped; the
                            // remaining rounds keep their array order.
                            if (roundConfig != null) {
                                roundsConfigs.add(roundConfig);
                            }
                        }
                    } catch (Exception e) {
                        // One failing element, for example an entry that is not an object,
                        // discards the rounds parsed so far and leaves the whole list null.
                        roundsConfigs = null;
                    }
                }
                // With no sdkRoundsList array this stores null, replacing the empty list that
                // PositionConfig starts with.
                config.rounds = roundsConfigs;
            } else {
                JSONArray configsJsonArray = jsonObject.optJSONArray(
                        "sdkConfigList");
                ArrayList<AdInfo> sdkConfigs = null;
                if (configsJsonArray != null) {
                    try {
                        sdkConfigs = new ArrayList<>();
                        for (int i = 0; i < configsJsonArray.length(); i++) {
                            AdInfo info = AdInfo.parseSdkConfig(configsJsonArray.getJSONObject(i));
                            if (info != null) {
                                // Each entry takes the top-level positionId; optString gives an
                                // empty string when that key is missing.
                                info.positionId = positionId;
                                sdkConfigs.add(info);
                            }
                        }
                    } catch (Exception e) {
                        // As with rounds, one bad element makes the whole config list null rather
                        // than partial.
                        sdkConfigs = null;
                    }
                }
                // A missing sdkConfigList likewise leaves sdkConfigs null, not empty.
                config.sdkConfigs = sdkConfigs;
            }
            return config;
        } catch (Exception e) {
            // Malformed JSON text ends here with null.
            return null;
        }
    }
}
