/*
 * Groups AdInfo entries into lists keyed by a string, held in one shared static instance.
 * addConfig appends to the key's existing list, or starts a new ArrayList when the key is absent
 * or maps to null.
 */
package app.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.net.AdInfo;

public final class ChannelRegistry {
    public static ChannelRegistry instance = new ChannelRegistry();
    public HashMap configMap = new HashMap();

    public final void addConfig(String key, AdInfo info) {
        if (this.configMap == null) {
            this.configMap = new HashMap();
        }

        // A key that is present but mapped to null is treated like a missing key, so the null is
        // replaced by a fresh list.
        if (this.configMap.containsKey(key) && this.configMap.get(key) != null) {
            List list = (List) this.configMap.get(key);
            list.add(info);
            this.configMap.put(key, list);
        } else {
            ArrayList list = new ArrayList();
            list.add(info);
            this.configMap.put(key, list);
        }
    }
}
