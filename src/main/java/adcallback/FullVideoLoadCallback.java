/*
 * Turns an ad-server response into a full-screen video ad for the bxm context held by a
 * FullVideoErrorListener. onSuccess keeps only the first parsed ad, and only if it has a landing
 * URL. It wraps that ad in an AdState, copies its price ratio onto the slot, sends a load report,
 * wires up callbacks and hands a show listener to the video ad's onAdFetched. Any other outcome,
 * including a request error, goes to the listener's onError, with -1000 meaning there is no usable
 * ad.
 */
package adcallback;

import ad.bxm.BxmDownloadListener;
import ad.bxm.FullVideoAdContext;
import ad.bxm.FullVideoCallbackHolder;
import ad.bxm.FullVideoErrorListener;
import ad.bxm.FullVideoShowListener;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import app.ad.AdState;
import app.config.ValueHolder;
import app.log.AdLogger;

import app.event.ReportEvent;

import com.wgs.sdk.advance.BxmExtData;

public final class FullVideoLoadCallback implements AdRequester.Callback {

    public final FeedContext feedContext;

    public final FullVideoLoadListener loadListener;

    /**
     * The listener is stored under a wider type and cast back to FullVideoErrorListener in both
     * callbacks, so it must always be a FullVideoErrorListener.
     */
    public FullVideoLoadCallback(FeedContext feedContext, FullVideoErrorListener fullVideoErrorListener) {
        this.feedContext = feedContext;
        this.loadListener = fullVideoErrorListener;
    }

    @Override // ads.net.AdRequester.Callback
    public final void onSuccess(String responseJson) {
        AdInfo firstAd = AdJsonParser.parseFirstAd(responseJson);
        if (firstAd != null && firstAd.hasLandingUrl()) {
            AdState adState = new AdState(this.feedContext.context, firstAd);
            FullVideoErrorListener fullVideoErrorListener = (FullVideoErrorListener) this.loadListener;
            AdLogger.log("[bxm] onFullVideoAdLoad");
            BxmExtData bxmExtData = new BxmExtData();
            bxmExtData.setAvgCpm(adState.adData == null ? 0.0d : adState.adData.ratio);
            AdInfo adSlot = fullVideoErrorListener.adContext.adSlot;
            BxmExtData bxmExtData2 = new BxmExtData();
            // A missing adData gives an average CPM of 0.0 rather than failing.
            bxmExtData2.setAvgCpm(adState.adData != null ? adState.adData.ratio : 0.0d);
            adSlot.avgCpm = bxmExtData2.getAvgCpm();
            FullVideoAdContext fullVideoAdContext = fullVideoErrorListener.adContext;
            // Event 4/3 with code 1101 for the slot's position is sent once a usable ad arrives.
            // The video ad's report utilities add their own fields before it goes out from the
            // activity.
            ReportEvent reportEvent = new ReportEvent(4, 3, fullVideoAdContext.adSlot.positionId, 1101);
            reportEvent.extra = fullVideoAdContext.fullVideoAd.reportExtra;
            reportEvent.setAdInfo(fullVideoErrorListener.adContext.adSlot);
            fullVideoErrorListener.adContext.fullVideoAd.getReportUtils().applyTo(reportEvent);
            reportEvent.send(fullVideoErrorListener.adContext.activity);
            FullVideoAdContext fullVideoAdContext2 = fullVideoErrorListener.adContext;
            adState.callback = new FullVideoCallbackHolder(fullVideoAdContext2);
            // Only rank 2 ads get a BxmDownloadListener.
            if (adState.adData.rank == 2) {
                adState.listener = new BxmDownloadListener();
            }
            FullVideoAdContext fullVideoAdContext3 = fullVideoErrorListener.adContext;
            // The AdState is stored on the shared context before onAdFetched is called.
            fullVideoAdContext3.fullVideoHelper = adState;
            FullVideoShowListener fullVideoShowListener = new FullVideoShowListener(fullVideoAdContext3.activity, fullVideoAdContext3);
            fullVideoAdContext3.fullVideoAd.onAdFetched(fullVideoAdContext3.adSlot, new ValueHolder(fullVideoShowListener));
            return;
        }
        ((FullVideoErrorListener) this.loadListener).onError(-1000, "无广告数据");
    }

    @Override // ads.net.AdRequester.Callback
    public final void onError(int code, String message) {
        ((FullVideoErrorListener) this.loadListener).onError(code, message);
    }
}
