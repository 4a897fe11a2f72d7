package ad.bxm;

import app.log.AdLogger;
import adcallback.QuateTorErrorCallback;
import app.event.ReportEvent;

public final class QuateTorErrorListener implements QuateTorErrorCallback {

    public final QuateTorAdContext context;

    public QuateTorErrorListener(QuateTorAdContext context) {
        this.context = context;
    }

    /**
     * Reports the failure for this slot before asking the ad to load the next one; adSlot and
     * quateTorAd must be non-null.
     */
    @Override
    public final void onError(int code, String msg) {
        AdLogger.e("[bxm]  code == " + code + "   msg == " + msg);

        ReportEvent event = new ReportEvent(context.adSlot.positionId, 3, code);
        event.setAdInfo(context.adSlot);
        context.quateTorAd.getReportUtils().applyTo(event);
        event.send(context.context);

        context.quateTorAd.handleAdFailure(context.adSlot);
    }
}
