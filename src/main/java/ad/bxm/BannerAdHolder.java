/*
 * Holds one banner request's context, ad, config and container, and starts the request.
 * loadBannerAd reports the attempt, builds a 640x320 AdRequest from the ad's type and count and
 * the config's position and price range, and asks AdRequester for a bid, with
 * BxmBannerErrorListener receiving load errors. Any exception on the way is logged, reported and
 * passed to bannerAd.handleAdFailure instead of being thrown.
 */
package ad.bxm;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceBannerAd;

import adcallback.AdRequest;
import adcallback.BannerLoadCallback;
import adcallback.BannerLoadErrorCallback;
import adcallback.FeedContext;
import ads.net.AdRequester;
import ad.banner2.BannerContract;
import app.log.AdLogger;
import ads.net.AdInfo;
import app.event.ReportEvent;

public final class BannerAdHolder {
    //当前context
    public Context context;

    //banner广告
    public BDAdvanceBannerAd bannerAd;
    //当前广告配置信息
    public AdInfo adInfo;
    //广告view
    public BannerContract contract;

    //广告容器
    public ViewGroup container;

    public BannerAdHolder(Activity context, BDAdvanceBannerAd bannerAd, AdInfo adInfo, ViewGroup container) {
        this.context = context;
        this.bannerAd = bannerAd;
        this.adInfo = adInfo;
        this.container = container;
    }

    /**
     * 加载banner广告
     */
    public final void loadBannerAd() {
        try {
            // Wraps the holder's context; inside the try block this local shadows the field of the
            // same name.
            FeedContext context = new FeedContext(this.context);

            int adType = bannerAd.adType;

            int count = bannerAd.adCount;

            String posId = adInfo.posId;
            double minPrice = adInfo.minPrice;
            double maxPrice = adInfo.maxPrice;
            AdRequest request = new AdRequest();
            request.posId = posId;
            request.height = 320;
            request.width = 640;
            request.adCount = count;
            request.adType = adType;
            request.sceneName = null;
            // priceFloor is fixed at 0, while minPrice and maxPrice come from adInfo.
            request.priceFloor = 0;
            request.maxPrice = maxPrice;
            request.minPrice = minPrice;

            ReportEvent event = new ReportEvent(
                    3,
                    3,
                    adInfo.positionId,
                    1100
            );
            event.setAdInfo(adInfo);
            bannerAd.getReportUtils().applyTo(event);
            event.send(this.context);

            BannerLoadErrorCallback callback = new BxmBannerErrorListener(this);
            BannerLoadCallback loader = new BannerLoadCallback(context, request, callback);

            AdRequester.requestCashBid(context.context, request, loader);

        } catch (Exception e) {

            AdLogger.logInfo("[bxm] " + e.getMessage());

            // The failure report uses 4 and 1107, distinct from the 3 and 1100 of the start
            // report.
            ReportEvent event = new ReportEvent(
                    4,
                    3,
                    adInfo.positionId,
                    1107
            );
            event.setAdInfo(adInfo);
            bannerAd.getReportUtils().applyTo(event);
            // Here context is the holder's field again, since the try block's FeedContext is out
            // of scope.
            event.send(context);
            bannerAd.handleAdFailure(adInfo);
        }
    }
}
