/*
 * Turns a raw ad response string into feed video ads and hands them to the waiting holder.
 * onSuccess parses the string into AdInfo records and wraps each one as a FeedVideoAd that shares
 * the caller's context and reporter. It wraps those again with the holder taken from the listener.
 * Before delivering the list, it copies an average CPM from the first ad that carries extension
 * data and sends a load report event, then calls onFeedLoaded. An empty parse result and a
 * transport error both end in the listener's onLoadError.
 */
package adcallback;

import ad.bxm.FeedErrorListener;
import ad.bxm.FeedVideoAdWrapper;
import ad.bxm.FeedVideoHolder;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import com.wgs.sdk.advance.BxmExtData;
import feedresult.FeedAdList;
import app.feedvideo.FeedAd;
import app.feedvideo.FeedVideoAd;
import app.log.AdLogger;

import app.event.ReportEvent;

import java.util.ArrayList;

public final class FeedAdLoadHandler implements AdRequester.Callback {

    public final FeedLoadCallback listener;
    public final FeedContext      context;
    public final AdRequest        reporter;

    /**
     * The constructor only accepts a FeedErrorListener, which is why the casts back to
     * FeedErrorListener on the listener field hold at each use.
     */
    public FeedAdLoadHandler(final FeedContext context, final AdRequest reporter, 
            final FeedErrorListener listener) {
        this.context = context;
        this.reporter = reporter;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String data) {
        ArrayList<AdInfo> adInfoList = AdJsonParser.parseAdList(data);
        // An empty parse result is reported to the listener with code -1000 instead of delivering
        // an empty list.
        if (adInfoList.isEmpty()) {
            ((FeedErrorListener) listener).onLoadError(-1000, "\u65e0\u5e7f\u544a\u6570\u636e");
        } else {
            ArrayList<FeedAd> adList = new ArrayList<>();
            for (AdInfo adInfo : adInfoList) {
                // Each AdInfo yields exactly one FeedVideoAd, and all of them share the same
                // Android context and reporter.
                adList.add(new FeedVideoAd(context.context, adInfo, reporter));
            }
            if (adList.isEmpty()) {
                ((FeedErrorListener) listener).onLoadError(-1000, "\u65e0\u5e7f\u544a\u6570\u636e");
            } else {
                FeedErrorListener feedListener = (FeedErrorListener) listener;
                AdLogger.log("[bxm] onFeedVideoAdLoad");
                FeedVideoHolder holder = feedListener.holder;
                if (!adList.isEmpty()) {
                    ArrayList<FeedVideoAdWrapper> wrappers = new ArrayList<>();
                    BxmExtData extData = null;
                    for (FeedAd feedAd : adList) {
                        // Only the first non-null extension data is kept. For example, if the
                        // first ad has none and the second has some, the second ad's average CPM
                        // is used.
                        if (extData == null) {
                            extData = feedAd.getExtData();
                        }
                        wrappers.add(new FeedVideoAdWrapper(holder, feedAd));
                    }
                    if (extData != null) {
                        // If no ad carries extension data, the holder keeps whatever avgCpm it
                        // already had.
                        holder.adInfo.avgCpm = extData.getAvgCpm();
                    }
                    // The report event is built from the holder's position id and ad info, and it
                    // is sent before the ads are handed on through onFeedLoaded.
                    ReportEvent event = new ReportEvent(4, 3, holder.adInfo.positionId, 1101);
                    event.requestId = holder.feedVideoAd.requestId;
                    event.setAdInfo(holder.adInfo);
                    holder.feedVideoAd.getReportUtils().applyTo(event);
                    event.send(holder.context);
                    holder.feedVideoAd.onFeedLoaded(holder.adInfo, new FeedAdList(wrappers));
                } else {
                    AdInfo adSetting = holder.adInfo;
                    ReportEvent event = new ReportEvent(4, 3, adSetting.positionId, 1108);
                    event.setAdInfo(adSetting);
                    holder.feedVideoAd.getReportUtils().applyTo(event);
                    event.send(holder.context);
                    holder.feedVideoAd.onFeedFailed(holder.adInfo);
                }
            }
        }
    }

    /**
     * Transport failures reach the listener with the requester's code and message unchanged.
     */
    @Override
    public void onError(final int code, final String message) {
        ((FeedErrorListener) listener).onLoadError(code, message);
    }
}
