/*
 * Lazily created singleton around a GAID string. saveGaid passes non-empty values to c_2 under the
 * key "gaid". getGaid reads that key back only while o_2.h().p("gaid") returns true, and keeps the
 * result in gaidValue.
 */
package app.identity;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.o_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdvertisingIdCache {

    public String gaidValue = "";
    public final ExecutorService executor;
    public static volatile AdvertisingIdCache instance;

    public AdvertisingIdCache() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdvertisingIdCache getInstance() {
        // This is double-checked locking: the volatile field makes sure other threads see a fully
        // built instance.
        if (instance == null) {
            synchronized (AdvertisingIdCache.class) {
                if (instance == null) {
                    instance = new AdvertisingIdCache();
                }
            }
        }
        return instance;
    }

    public static void saveGaid(String gaid) {
        if (!TextUtils.isEmpty(gaid)) {
            c_2.a(o_2.a()).a("gaid", gaid);
        }
    }

    public final String getGaid() {
        if (o_2.h().p("gaid")) {
            // An empty cached value is read again on every call, so only a non-empty value is
            // kept.
            if (!TextUtils.isEmpty(this.gaidValue)) {
                return this.gaidValue;
            }
            String string = c_2.a(o_2.a()).b("gaid", "");
            this.gaidValue = string;
            return string;
        }
        return "";
    }
}
