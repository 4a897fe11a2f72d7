/*
 * Holds one parallel-loading round: its timeout, its maximum wait time and the AdInfo suppliers
 * read from roundsConfigList. parse builds a round from one JSON object. getBestSupplier later
 * picks, among the suppliers that have loaded an ad, the one with the highest avgCpm.
 */
package app.config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.DebugLog;

import ads.net.AdInfo;

public final class RoundConfig {
    public int timeout;
    public int maxWaitTime;

    /**
     * 本轮的 SDK 配置
     */
    public ArrayList<AdInfo> sdkConfigs = new ArrayList<AdInfo>();

    public static RoundConfig parse(JSONObject jsonObject) {
        try {
            long roundId = jsonObject.optLong("id");
            String positionId = jsonObject.optString("positionId");
            int sort = jsonObject.optInt("sort", 0);
            // timeout defaults to 3000 when the key is missing; maxWaitTime defaults to 0.
            int timeout = jsonObject.optInt("timeout", 3000);
            int status = jsonObject.optInt("status", 0);
            int maxWaitTime = jsonObject.optInt("maxWaitTime", 0);
            JSONArray configsJsonArray = jsonObject.optJSONArray("roundsConfigList");

            ArrayList<AdInfo> sdkConfigs = null;
            if (configsJsonArray != null) {
                try {
                    sdkConfigs = new ArrayList<AdInfo>();
                    for (int i = 0; i < configsJsonArray.length(); i++) {
                        AdInfo sdkConfig = AdInfo.parseRoundConfig(configsJsonArray.getJSONObject(i));
                        if (sdkConfig != null) {
                            // Every supplier in the round is given the round's own sort value.
                            sdkConfig.sort = sort;
                            sdkConfigs.add(sdkConfig);
                        }
                    }
                } catch (Exception e) {
                    // One failing element discards the entire supplier list, so sdkConfigs ends up
                    // null.
                    sdkConfigs = null;
                }
            }
            RoundConfig roundConfig = new RoundConfig();
            roundConfig.timeout = timeout;
            roundConfig.maxWaitTime = maxWaitTime;
            // This overwrites the field's default empty list, so a round without roundsConfigList
            // gets null here.
            roundConfig.sdkConfigs = sdkConfigs;
            return roundConfig;
        } catch (Exception e) {
            return null;
        }
    }

    public final AdInfo getBestSupplier() {
        AdInfo ret = null;

        for (AdInfo supplier : this.sdkConfigs) {
            DebugLog.logDebug("---supplier.avgCpm---" + supplier.channel + ":" + supplier.avgCpm);
            // A supplier that is not loaded, or is loaded without an ad object, is never chosen.
            if (!supplier.loaded || supplier.loadedAd == null) {
                continue;
            }

            // Only a strictly higher avgCpm replaces the current pick, so on equal bids the
            // earlier supplier stays unless the later one's channel is "bxm_channel". Example:
            // with A=5, B=8 and C=8, where C is on bxm_channel, C is picked; if neither B nor C is
            // on it, B is kept.
            if (ret == null
                    || ret.avgCpm < supplier.avgCpm
                    || (ret.avgCpm == supplier.avgCpm && "bxm_channel".equals(supplier.channel))
            ) {
                ret = supplier;
            }
        }
        // Null when no supplier has a loaded ad.
        return ret;
    }
}
