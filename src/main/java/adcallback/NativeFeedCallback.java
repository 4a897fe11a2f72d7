/*
 * Turns an ad-server response into native render items for the bxm context held by a
 * NativeRenderErrorListener. onSuccess wraps every parsed ad as a NativeAdImpl and sends a load
 * report. It then wraps each view again as a NativeRenderAd and passes the list to the render ad's
 * listener. An empty parse, and any request error, go to the listener's onError, with -1000
 * meaning there is no ad.
 */
package adcallback;

import ad.bxm.NativeRenderAdContext;
import ad.bxm.NativeRenderErrorListener;
import adview.NativeAdImpl;
import adview.NativeAdView;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import app.log.AdLogger;
import com.dorvanor.sdk.BDAdvanceNativeRenderItem;
import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import render.NativeRenderAd;

import java.util.ArrayList;
import java.util.Iterator;

public final class NativeFeedCallback implements AdRequester.Callback {

    public final FeedContext feedContext;

    public final AdListener loadListener;

    /**
     * The error listener is stored as an AdListener and cast back to NativeRenderErrorListener in
     * each method.
     */
    public NativeFeedCallback(FeedContext feedContext, AdRequest request, NativeRenderErrorListener errorListener) {
        this.feedContext = feedContext;
        this.loadListener = errorListener;
    }

    @Override // ads.net.AdRequester.Callback
    public final void onSuccess(String responseJson) {
        ArrayList<AdInfo> adList = AdJsonParser.parseAdList(responseJson);
        if (adList.isEmpty()) {
            ((NativeRenderErrorListener) this.loadListener).onError(-1000, "无广告数据");
            return;
        }
        ArrayList<NativeAdView> feedImageAdList = new ArrayList<>();
        Iterator<AdInfo> it = adList.iterator();
        // Unlike the express path, every parsed ad is wrapped as a NativeAdImpl without any
        // filtering by type.
        while (it.hasNext()) {
            feedImageAdList.add(new NativeAdImpl(this.feedContext.context, it.next()));
        }
        if (feedImageAdList.isEmpty()) {
            ((NativeRenderErrorListener) this.loadListener).onError(-1000, "无广告数据");
            return;
        }
        NativeRenderErrorListener nativeRenderErrorListener = (NativeRenderErrorListener) this.loadListener;
        AdLogger.log("[bxm] onFeedAdLoad");
        NativeRenderAdContext nativeRenderAdContext = nativeRenderErrorListener.context;
        if (!feedImageAdList.isEmpty()) {
            // Event 4/3 with code 1101 and the render ad's spot id is sent before the items reach
            // the listener.
            nativeRenderAdContext.getReportUtils().newCodeEvent(4, 3, 1101, nativeRenderAdContext.nativeRenderAd.adSpotId).send(nativeRenderAdContext.context);
            ArrayList<BDAdvanceNativeRenderItem> wrapperList = new ArrayList<>();
            Iterator<NativeAdView> it2 = feedImageAdList.iterator();
            while (it2.hasNext()) {
                // Each view is wrapped in a NativeRenderAd that shares the same context, keeping
                // the response order.
                wrapperList.add(new NativeRenderAd(nativeRenderAdContext, it2.next()));
            }
            BDAdvanceNativeRenderListener renderListener = nativeRenderAdContext.nativeRenderAd.renderListener;
            // Without a render listener, the loaded items are dropped after the report has already
            // gone out.
            if (renderListener != null) {
                renderListener.onLoadAd(wrapperList);
                return;
            }
            return;
        }
        nativeRenderAdContext.getReportUtils().newCodeEvent(4, 3, 1108, nativeRenderAdContext.nativeRenderAd.adSpotId).send(nativeRenderAdContext.context);
        BDAdvanceNativeRenderListener failedListener = nativeRenderAdContext.nativeRenderAd.renderListener;
        if (failedListener != null) {
            failedListener.onAdFailed(-1000, "无广告数据");
        }
    }

    @Override // ads.net.AdRequester.Callback
    public final void onError(int code, String message) {
        ((NativeRenderErrorListener) this.loadListener).onError(code, message);
    }
}
