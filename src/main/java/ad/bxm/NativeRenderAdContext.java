/*
 * Holds a native render ad together with its context and position id, and creates one EventConfig
 * for reporting the first time it is needed.
 */
package ad.bxm;

import android.content.Context;

import app.report.EventConfig;
import com.dorvanor.sdk.BDAdvanceNativeRenderAd;

public final class NativeRenderAdContext {

    public Context context;

    public String posId;

    public BDAdvanceNativeRenderAd nativeRenderAd;

    public EventConfig reportUtils;

    public NativeRenderAdContext(Context context, BDAdvanceNativeRenderAd nativeRenderAd, String posId) {
        this.context = context;
        this.nativeRenderAd = nativeRenderAd;
        this.posId = posId;
    }

    /**
     * Synchronized so that concurrent first calls create only one EventConfig; its uuid is
     * refreshed once at creation and reused by every later call.
     */
    public final synchronized EventConfig getReportUtils() {
        if (reportUtils == null) {
            reportUtils = new EventConfig();
            reportUtils.refreshUuid();
        }
        return reportUtils;
    }
}
