/*
 * On an express ad error, logs the code and message, sends a failure report for the slot, and then
 * calls loadNextAd on the ad with the same slot.
 */
package ad.bxm;

import app.log.AdLogger;
import adcallback.NativeExpressErrorCallback;
import app.event.ReportEvent;

public final class NativeExpressErrorListener implements NativeExpressErrorCallback {
    public final ExpressAdContext context;

    public NativeExpressErrorListener(ExpressAdContext context) {
        this.context = context;
    }

    @Override
    public final void onError(int code, String msg) {
        AdLogger.e("[bxm] " + code + msg);

        ReportEvent event = new ReportEvent(context.adSlot.positionId, 3, code);
        event.setAdInfo(context.adSlot);
        context.expressAd.getReportUtils().applyTo(event);
        // The event is sent through the stored Context, which need not be an Activity.
        event.send(context.context);

        // Runs after the report is sent, and the context must still hold a non-null ad.
        context.expressAd.loadNextAd(context.adSlot);
    }
}
