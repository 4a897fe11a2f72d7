/*
 * On an interstitial load error, logs the code and message, sends a failure report event for the
 * slot, and then hands the slot to the ad's handleAdFailure.
 */
package ad.bxm;

import app.log.AdLogger;
import adcallback.InteractionErrorCallback;
import app.event.ReportEvent;

public final class InteractionErrorListener implements InteractionErrorCallback {
    public final InteractionAdContext context;

    public InteractionErrorListener(InteractionAdContext context) {
        this.context = context;
    }

    @Override
    public final void onError(int code, String msg) {
        AdLogger.e("[bxm] " + code + msg);

        // This constructor takes the position id first and the error code last.
        ReportEvent event = new ReportEvent(context.adSlot.positionId, 3, code);
        event.setAdInfo(context.adSlot);
        context.interactionAd.getReportUtils().applyTo(event);
        event.send(context.activity);

        // Runs only after the report has been sent.
        context.interactionAd.handleAdFailure(context.adSlot);
    }
}
