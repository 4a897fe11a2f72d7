package ad.bxm;

import adcallback.BannerLoadErrorCallback;
import app.log.AdLogger;
import app.event.ReportEvent;

/***
 * banner加载失败回调
 */
public final class BxmBannerErrorListener implements BannerLoadErrorCallback {

    public final BannerAdHolder holder;

    public BxmBannerErrorListener(BannerAdHolder holder) {
        this.holder = holder;
    }

    /**
     * Logs, reports the code with holder.adInfo using the banner's report settings, sends it with
     * holder.context, then calls bannerAd.handleAdFailure. No appId is set on the report config here.
     */
    @Override
    public final void onError(int code, String msg) {
        AdLogger.logInfo("[bxm]  code == " + code + "   msg == " + msg);
        ReportEvent event = new ReportEvent(
                holder.adInfo.positionId,
                3,
                code
        );

        event.setAdInfo(holder.adInfo);
        holder.bannerAd.getReportUtils().applyTo(event);
        event.send(holder.context);

        holder.bannerAd.handleAdFailure(holder.adInfo);
    }
}
