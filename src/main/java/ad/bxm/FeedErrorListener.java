/*
 * Handles a feed load error: it logs the error, reports the code with holder.adInfo and the feed
 * ad's report settings through holder.context, then tells the feed ad via onFeedFailed. No appId
 * is set on the config here.
 */
package ad.bxm;

import adcallback.FeedLoadCallback;
import app.log.AdLogger;
import app.event.ReportEvent;

/**
 * 信息流加载失败回调
 */
public final class FeedErrorListener implements FeedLoadCallback {

    public final FeedVideoHolder holder;

    public FeedErrorListener(FeedVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadError(int code, String msg) {
        AdLogger.logInfo("[bxm] " + code + msg);

        ReportEvent event = new ReportEvent(
                holder.adInfo.positionId,
                3,
                code
        );

        event.setAdInfo(holder.adInfo);
        holder.feedVideoAd.getReportUtils().applyTo(event);
        event.send(holder.context);
        holder.feedVideoAd.onFeedFailed(holder.adInfo);
    }
}
