/*
 * Turns interstitial show, render-failure and click callbacks into report events and passes them
 * to the ad's own listener, reading the activity, ad and slot from a shared InteractionAdContext.
 * Show and click each build a ReportEvent from the slot's positionId, attach the ad's reportExtra
 * and report settings, and send it before notifying the listener.
 */
package ad.bxm;

import app.log.AdLogger;
import app.interstitial.InteractionAd;
import app.event.ReportEvent;

public final class InteractionAdCallback implements InteractionAd.AdCallback {

    public final InteractionAdContext context;

    public InteractionAdCallback(InteractionAdContext context) {
        this.context = context;
    }

    @Override
    public final void onAdShow() {
        // Show events use the values 5 and 1103 around the position id, and click events use 6 and
        // 1104.
        ReportEvent event = new ReportEvent(5, 3, context.adSlot.positionId, 1103);
        event.extra = context.interactionAd.reportExtra;
        event.setAdInfo(context.adSlot);
        context.interactionAd.getReportUtils().applyTo(event);
        event.send(context.activity);
        if (context.interactionAd.listener != null) {
            context.interactionAd.listener.onAdShow();
        }
    }

    @Override
    public final void onRenderFail() {
        AdLogger.e("[bxm] onRenderFail");
        if (context.interactionAd.listener != null) {
            // A render failure goes only to the listener, with code -1003 and a fixed message; no
            // report event is sent.
            context.interactionAd.listener.onAdFailed(-1003, "\u6e32\u67d3\u5931\u8d25");
        }
    }

    @Override
    public final void onAdClick() {
        // Click handling is registered before the click is reported or passed on.
        context.interactionAd.registerAppNativeOnClickListener();

        ReportEvent event = new ReportEvent(6, 3, context.adSlot.positionId, 1104);
        event.extra = context.interactionAd.reportExtra;
        event.setAdInfo(context.adSlot);
        context.interactionAd.getReportUtils().applyTo(event);
        event.send(context.activity);
        if (context.interactionAd.listener != null) {
            context.interactionAd.listener.onAdClicked();
        }
    }

}
