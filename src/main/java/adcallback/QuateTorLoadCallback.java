/*
 * Handles the HTTP result for a QuateTor sub-ad. The first parsed ad becomes a QuateTorAdView
 * styled with the stored QuateTorStyle, and the QuateTorAdContext reached through the error
 * listener receives it. Before the handover, the ad's ratio is written into the slot's avgCpm, and
 * a load report built from the slot is sent with the context's Android context. The view then goes
 * out through quateTorAd.onAdFetched with a QuateTorAdListener. A missing ad or an HTTP error goes
 * to the listener's onError instead.
 */
package adcallback;

import com.dorvanor.sdk.model.QuateTorStyle;
import com.wgs.sdk.advance.BxmExtData;

import ad.bxm.QuateTorAdContext;
import ad.bxm.QuateTorAdListener;
import ad.bxm.QuateTorErrorListener;

import app.event.ReportEvent;
import app.config.ValueHolder;
import app.quatetor.QuateTorAdView;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;

// ====== QuateTor 子广告加载 ======
public final class QuateTorLoadCallback implements AdRequester.Callback {
    public final QuateTorErrorCallback listener;
    public final QuateTorStyle style;
    public final AdRequest request;
    public final FeedContext context;

    /**
     * The listener must be a QuateTorErrorListener; it is stored as QuateTorErrorCallback and
     * cast back in every callback.
     */
    public QuateTorLoadCallback(FeedContext context, AdRequest config, QuateTorStyle style, QuateTorErrorListener listener) {
        this.context = context;
        this.request = config;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo ad = AdJsonParser.parseFirstAd(body);
        // A body with no parseable ad gives code -1000, and no view is built.
        if (ad != null) {
            QuateTorAdView adView = new QuateTorAdView(context.context, ad, this.request, style);
            QuateTorErrorListener errorListener = (QuateTorErrorListener) listener;
            new BxmExtData().setAvgCpm(ad.ratio);
            AdInfo adSlot = errorListener.context.adSlot;
            BxmExtData extData = new BxmExtData();
            extData.setAvgCpm(ad.ratio);
            // avgCpm is the parsed ad's ratio, passed through an ext-data object; ad is non-null
            // on this branch.
            adSlot.avgCpm = extData.getAvgCpm();
            QuateTorAdContext quateTorAdContext = errorListener.context;
            // The report is built from the context's slot and sent before the view is attached to
            // the context.
            ReportEvent reportEvent = new ReportEvent(4, 3, quateTorAdContext.adSlot.positionId, 1101);
            reportEvent.extra = quateTorAdContext.quateTorAd.reportExtra;
            reportEvent.setAdInfo(errorListener.context.adSlot);
            errorListener.context.quateTorAd.getReportUtils().applyTo(reportEvent);
            reportEvent.send(errorListener.context.context);
            quateTorAdContext = errorListener.context;
            // The view is stored on the context before quateTorAd.onAdFetched is called, so the listener
            // built from that context can reach it.
            quateTorAdContext.controller = adView;
            QuateTorAdListener adListener = new QuateTorAdListener(quateTorAdContext);
            quateTorAdContext.quateTorAd.onAdFetched(quateTorAdContext.adSlot, new ValueHolder(adListener));
        } else {
            ((QuateTorErrorListener) listener).onError(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        ((QuateTorErrorListener) listener).onError(errorCode, message);
    }
}
