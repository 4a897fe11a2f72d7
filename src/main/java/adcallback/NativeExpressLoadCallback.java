/*
 * Turns an ad-server response into native express ad views for the bxm context held by a
 * NativeExpressErrorListener. onSuccess parses every ad, builds a view for each one by its layout
 * type, and drops the ads it cannot place. It takes the CPM from the first view that has ext data
 * and sends a load report. It then hands the wrapped views to the express ad's onAdFetched. An
 * empty result at either stage, and any request error, goes to the listener's onError, with -1000
 * meaning there is no usable ad.
 */
package adcallback;

import ad.bxm.ExpressAdContext;
import ad.bxm.ExpressAdWrapper;
import ad.bxm.NativeExpressErrorListener;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import app.config.ValueHolder;
import app.log.AdLogger;
import app.event.ReportEvent;
import expressad.AdViewRenderer;
import expressad.BannerAdView;
import expressad.FeedAdView;
import expressad.LargeImageAdView;
import expressad.SingleImageAdView;
import expressad.ThreeImageAdView;
import expressad.VideoAdView;

import com.wgs.sdk.advance.BxmExtData;

import java.util.ArrayList;
import java.util.Iterator;

public final class NativeExpressLoadCallback implements AdRequester.Callback {

    public final FeedContext feedContext;

    public final AdRequest request;

    public final NativeExpressErrorCallback loadListener;

    /**
     * The listener is stored under a wider type and cast back to NativeExpressErrorListener in
     * each method, so it must always be a NativeExpressErrorListener.
     */
    public NativeExpressLoadCallback(FeedContext feedContext, AdRequest request, NativeExpressErrorListener nativeExpressErrorListener) {
        this.feedContext = feedContext;
        this.request = request;
        this.loadListener = nativeExpressErrorListener;
    }

    @Override // ads.net.AdRequester.Callback
    public final void onSuccess(String responseJson) {
        ArrayList<AdInfo> adList = AdJsonParser.parseAdList(responseJson);
        // An empty parsed list is reported as -1000 before any view is built.
        if (adList.isEmpty()) {
            ((NativeExpressErrorListener) this.loadListener).onError(-1000, "无广告数据");
            return;
        }
        ArrayList<AdViewRenderer> wrapperList = new ArrayList<>();
        Iterator<AdInfo> it = adList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdInfo adInfo = it.next();
            FeedContext context = this.feedContext;
            AdRequest adRequest = this.request;
            AdViewRenderer adView = null;
            // Null entries are skipped without an error.
            if (adInfo != null) {
                // Picks the view type from the ad's layout type.
                switch (adInfo.adType) {
                    case 1:
                    case 2:
                        adView = new SingleImageAdView(context.context, adInfo, adRequest);
                        break;
                    case 3:
                    case 4:
                        adView = new FeedAdView(context.context, adInfo, adRequest);
                        break;
                    case 5:
                        adView = new LargeImageAdView(context.context, adInfo, adRequest);
                        break;
                    case 6:
                        adView = new ThreeImageAdView(context.context, adInfo, adRequest);
                        break;
                    case 7:
                    case 8:
                    case 9:
                        adView = new BannerAdView(context.context, adInfo, adRequest);
                        break;
                    case 10:
                    case 11:
                        adView = new VideoAdView(context.context, adInfo, adRequest);
                        break;
                    default:
                        // An unknown type is kept only when the ad has a landing URL. Its adType
                        // is then rewritten to 1 on the AdInfo itself and shown as a single image.
                        // So an ad of type 12 with a landing URL renders like type 1, and one
                        // without a landing URL is dropped.
                        if (adInfo.hasLandingUrl()) {
                            adInfo.adType = 1;
                            adView = new SingleImageAdView(context.context, adInfo, adRequest);
                            break;
                        }
                        break;
                }
            }
            if (adView != null) {
                wrapperList.add(adView);
            }
        }
        // The default branch can drop every ad, so the list is checked again.
        if (wrapperList.isEmpty()) {
            ((NativeExpressErrorListener) this.loadListener).onError(-1000, "无广告数据");
            return;
        }
        NativeExpressErrorListener nativeExpressErrorListener = (NativeExpressErrorListener) this.loadListener;
        AdLogger.log("[bxm] onNativeExpressAdLoad");
        ExpressAdContext expressAdContext = nativeExpressErrorListener.context;
        if (wrapperList.size() != 0) {
            ArrayList<ExpressAdWrapper> wrapperList2 = new ArrayList<>();
            Iterator<AdViewRenderer> it2 = wrapperList.iterator();
            BxmExtData extData = null;
            while (true) {
                if (it2.hasNext()) {
                    AdViewRenderer renderer = it2.next();
                    // The average CPM comes from the first renderer that has ext data. With three
                    // ads, where only the second and third carry prices, the second's value
                    // reaches the slot and the third's is ignored.
                    if (extData == null) {
                        extData = renderer.getExtData();
                    }
                    // Each renderer is wrapped with the shared context, keeping the order the ads
                    // arrived in.
                    wrapperList2.add(new ExpressAdWrapper(expressAdContext, renderer));
                } else {
                    break;
                }
            }
            if (extData != null) {
                expressAdContext.adSlot.avgCpm = extData.getAvgCpm();
            }
            // Event 4/3 with code 1101 for the slot's position carries the express ad's extra
            // field and its report utilities' fields, and is sent before the ads are handed over.
            ReportEvent reportEvent = new ReportEvent(4, 3, expressAdContext.adSlot.positionId, 1101);
            reportEvent.extra = expressAdContext.expressAd.p;
            reportEvent.setAdInfo(expressAdContext.adSlot);
            expressAdContext.expressAd.getReportUtils().applyTo(reportEvent);
            reportEvent.send(expressAdContext.context);
            // The wrapped list goes to the express ad inside a ValueHolder, together with the
            // slot.
            expressAdContext.expressAd.onAdFetched(expressAdContext.adSlot, new ValueHolder(wrapperList2));
            return;
        }
        ReportEvent reportEvent2 = new ReportEvent(4, 3, expressAdContext.adSlot.positionId, 1108);
        reportEvent2.setAdInfo(expressAdContext.adSlot);
        expressAdContext.expressAd.getReportUtils().applyTo(reportEvent2);
        reportEvent2.send(expressAdContext.context);
        expressAdContext.expressAd.loadNextAd(expressAdContext.adSlot);
    }

    @Override // ads.net.AdRequester.Callback
    public final void onError(int code, String message) {
        ((NativeExpressErrorListener) this.loadListener).onError(code, message);
    }
}
