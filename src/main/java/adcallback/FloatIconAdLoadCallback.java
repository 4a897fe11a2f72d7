package adcallback;

import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import ad.view.AdController;

/**
 * Loads a single float-icon ad into an ad.view.AdController (named adview2.AdViewController here
 * before; this loader stood as a second class FeedAdLoadCallback beside the GIF one). Only the
 * first parsed ad is used, and a missing one is reported as -1000.
 */
public final class FloatIconAdLoadCallback implements AdRequester.Callback {

    public final FeedContext feedContext;

    public final AdRequest request;

    public final FeedLoadListener loadListener;

    public FloatIconAdLoadCallback(FeedContext feedContext, AdRequest request, FeedLoadListener feedLoadListener) {
        this.feedContext = feedContext;
        this.request = request;
        this.loadListener = feedLoadListener;
    }

    @Override // ads.net.AdRequester.Callback
    public final void onSuccess(String responseJson) {
        AdInfo firstAd = AdJsonParser.parseFirstAd(responseJson);
        if (firstAd != null) {
            this.loadListener.onAdLoaded(new AdController(this.feedContext.context, firstAd, this.request));
        } else {
            this.loadListener.onError(-1000, "无广告数据");
        }
    }

    @Override // ads.net.AdRequester.Callback
    public final void onError(int code, String message) {
        this.loadListener.onError(code, message);
    }
}
