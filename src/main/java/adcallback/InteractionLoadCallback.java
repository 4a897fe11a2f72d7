/*
 * Turns an ad-server response into an interstitial ad for the bxm context held by an
 * InteractionErrorListener. onSuccess uses only the first parsed ad and picks its implementation
 * by source type. It copies the ad's CPM onto the slot, sends a load report and attaches
 * callbacks. It then passes an InteractionAdListener to the interaction ad's onAdFetched. A
 * missing ad is reported as -1000, and request errors are passed through unchanged.
 */
package adcallback;

import ad.bxm.InteractionAdCallback;
import ad.bxm.InteractionAdContext;
import ad.bxm.InteractionAdListener;
import ad.bxm.InteractionErrorListener;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import app.config.ValueHolder;
import app.interstitial.InteractionAd;
import app.interstitial.InterstitialAdImpl;
import app.interstitial.InterstitialController;
import app.log.AdLogger;
import app.event.ReportEvent;

public final class InteractionLoadCallback implements AdRequester.Callback {

    public final FeedContext feedContext;

    public final InteractionErrorCallback loadListener;

    /**
     * The listener is stored under a wider type and cast back to InteractionErrorListener in both
     * callbacks, so it must always be a InteractionErrorListener.
     */
    public InteractionLoadCallback(FeedContext feedContext, InteractionErrorListener interactionErrorListener) {
        this.feedContext = feedContext;
        this.loadListener = interactionErrorListener;
    }

    @Override // ads.net.AdRequester.Callback
    public final void onSuccess(String responseJson) {
        InteractionAd interstitialAdImpl;
        AdInfo firstAd = AdJsonParser.parseFirstAd(responseJson);
        if (firstAd != null) {
            // sourceType 6 picks InterstitialController, and any other value picks
            // InterstitialAdImpl. From here on, both are used only through the InteractionAd
            // interface.
            if (firstAd.sourceType == 6) {
                interstitialAdImpl = new InterstitialController(this.feedContext.context, firstAd);
            } else {
                interstitialAdImpl = new InterstitialAdImpl(this.feedContext.context, firstAd);
            }
            InteractionErrorListener interactionErrorListener = (InteractionErrorListener) this.loadListener;
            AdLogger.log("[bxm] onInteractionAdLoad");
            // The slot's avgCpm is overwritten only when the ad has ext data; otherwise it keeps
            // its earlier value.
            if (interstitialAdImpl.getExtData() != null) {
                interactionErrorListener.context.adSlot.avgCpm = interstitialAdImpl.getExtData().getAvgCpm();
            }
            InteractionAdContext interactionAdContext = interactionErrorListener.context;
            // Event 4/3 with code 1101 for the slot's position is sent from the activity once an
            // ad is built, after the interaction ad's report utilities add their fields.
            ReportEvent reportEvent = new ReportEvent(4, 3, interactionAdContext.adSlot.positionId, 1101);
            reportEvent.extra = interactionAdContext.interactionAd.reportExtra;
            reportEvent.setAdInfo(interactionErrorListener.context.adSlot);
            interactionErrorListener.context.interactionAd.getReportUtils().applyTo(reportEvent);
            reportEvent.send(interactionErrorListener.context.activity);
            InteractionAdContext interactionAdContext2 = interactionErrorListener.context;
            // The ad is stored on the shared context and given its callback before onAdFetched is
            // called.
            interactionAdContext2.interactionHelper = interstitialAdImpl;
            interstitialAdImpl.setAdCallback(new InteractionAdCallback(interactionAdContext2));
            // Only rank 1 ads receive a download listener.
            if (interstitialAdImpl.getRank() == 1) {
                interstitialAdImpl.setDownloadListener(new AdLogger());
            }
            InteractionAdContext interactionAdContext3 = interactionErrorListener.context;
            InteractionAdListener interactionAdListener = new InteractionAdListener(interactionAdContext3.activity, interactionAdContext3);
            interactionAdContext3.interactionAd.onAdFetched(interactionAdContext3.adSlot, new ValueHolder(interactionAdListener));
            return;
        }
        ((InteractionErrorListener) this.loadListener).onError(-1000, "无广告数据");
    }

    @Override // ads.net.AdRequester.Callback
    public final void onError(int code, String message) {
        ((InteractionErrorListener) this.loadListener).onError(code, message);
    }
}
