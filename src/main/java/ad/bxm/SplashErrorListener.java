package ad.bxm;

import adcallback.SplashLoadListener;
import app.log.AdLogger;
import app.event.ReportEvent;

/**
 * 开屏广告加载失败回调
 */
public final class SplashErrorListener implements SplashLoadListener {

    public final SplashAdHolder holder;

    public SplashErrorListener(SplashAdHolder holder) {
        this.holder = holder;
    }

    /**
     * Logs, reports the code with holder.adInfo using the splash ad's settings, sends it with
     * holder.context, then calls splashAd.handleAdFailure.
     */
    @Override
    public final void onError(int code, String msg) {
        AdLogger.logInfo("[bxm] " + code + " " + msg);

        ReportEvent event = new ReportEvent(
                holder.adInfo.positionId,
                3,
                code
        );

        event.setAdInfo(holder.adInfo);
        holder.splashAd.getReportUtils().applyTo(event);
        event.send(holder.context);
        holder.splashAd.handleAdFailure(holder.adInfo);
    }
}
