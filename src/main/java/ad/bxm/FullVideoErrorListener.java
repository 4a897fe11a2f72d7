/*
 * Handles a full-screen video load error: it logs the error, builds a report from adContext.adSlot
 * and the code, applies the full-video ad's report settings, sends the report through
 * adContext.activity, and then calls fullVideoAd.handleAdFailure with the same slot.
 */
package ad.bxm;

import adcallback.FullVideoLoadListener;
import app.log.AdLogger;
import app.event.ReportEvent;

/**
 * 全屏广告加载失败回调。
 */
public final class FullVideoErrorListener implements FullVideoLoadListener {

    public final FullVideoAdContext adContext;

    public FullVideoErrorListener(FullVideoAdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public final void onError(int code, String msg) {
        AdLogger.logInfo("[bxm] " + code + msg);

        ReportEvent event = new ReportEvent(
                adContext.adSlot.positionId,
                3,
                code
        );

        event.setAdInfo(adContext.adSlot);
        adContext.fullVideoAd.getReportUtils().applyTo(event);

        event.send(adContext.activity);
        adContext.fullVideoAd.handleAdFailure(adContext.adSlot);
    }
}
