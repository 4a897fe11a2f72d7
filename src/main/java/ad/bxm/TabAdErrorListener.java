/*
 * On a tab ad error, logs the code and message, sends a text report event for the context's posId
 * with the code, and then passes the code and message to the ad's tabListener.
 */
package ad.bxm;

import app.log.AdLogger;
import adcallback.TabErrorCallback;

public final class TabAdErrorListener implements TabErrorCallback {
    public final TabAdContext context;

    public TabAdErrorListener(TabAdContext context) {
        this.context = context;
    }

    @Override
    public final void onError(int code, String msg) {
        AdLogger.e("[bxm] onError " + code + " " + msg);
        context.getReportUtils().newTextEvent(context.posId, code).send(context.activity);
        // Either the ad or its listener may be null; in that case only the log and the report
        // happen.
        if (context.tabAd != null && context.tabAd.tabListener != null) {
            context.tabAd.tabListener.onAdFailed(code, msg);
        }
    }
}
