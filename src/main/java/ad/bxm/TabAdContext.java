/*
 * Holds a tab ad together with its activity and position id, and creates one EventConfig for
 * reporting the first time it is needed.
 */
package ad.bxm;

import android.app.Activity;

import app.report.EventConfig;

import com.dorvanor.sdk.BDAdvanceTabAd;

public final class TabAdContext {

    public Activity activity;

    public BDAdvanceTabAd tabAd;

    public String posId;

    public EventConfig reportUtils;

    public TabAdContext(Activity activity, BDAdvanceTabAd tabAd, String posId) {
        this.activity = activity;
        this.tabAd = tabAd;
        this.posId = posId;
    }

    /**
     * Synchronized creation on first use: the first call builds the EventConfig and refreshes its
     * uuid once, and later calls return the same instance, so all events from one context share
     * it.
     */
    public final synchronized EventConfig getReportUtils() {
        if (reportUtils == null) {
            reportUtils = new EventConfig();
            reportUtils.refreshUuid();
        }
        return reportUtils;
    }
}
