/*
 * Handles the HTTP result of a single banner ad request and reaches the BannerAdHolder through the
 * error listener, not through a field of its own. On success it copies the ad's ratio into the
 * slot's avgCpm and sends a load report built from the holder's ad info. It then attaches the new
 * view to the holder and passes a BxmBannerLoadListener to bannerAd.onAdFetched. A body with no ad
 * and an HTTP failure both end in the same listener's onError; only the error code and message
 * differ.
 */
package adcallback;

import com.wgs.sdk.advance.BxmExtData;

import ad.banner2.BannerAdView;
import ad.bxm.BannerAdHolder;
import ad.bxm.BxmBannerErrorListener;
import ad.bxm.BxmBannerLoadListener;
import app.log.AdLogger;

import app.event.ReportEvent;
import app.config.ValueHolder;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;

// ====== Banner 信息流单子广告加载 ======
/**
 * Banner 广告加载 HTTP 回调。
 * <p>
 * HTTP 成功 → 解析 JSON → 提取首条 AdInfo → 创建 BannerAdView，
 * 上报加载事件后交给 BannerAdHolder 处理后续展示。
 */
public final class BannerLoadCallback implements AdRequester.Callback {

    /**
     * Declared as BannerLoadErrorCallback, but every method casts it to BxmBannerErrorListener.
     */
    public final BannerLoadErrorCallback listener;
    public final AdRequest request;
    public final FeedContext context;

    public BannerLoadCallback(FeedContext context, AdRequest config, BannerLoadErrorCallback listener) {
        this.context = context;
        this.request = config;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo info = AdJsonParser.parseFirstAd(body);
        // A body with no parseable ad reports code -1000 and builds no view.
        if (info != null) {
            BannerAdView bannerView = new BannerAdView(context.context, info, this.request);
            // The cast gives access to the holder; a listener of any other BannerLoadErrorCallback
            // type throws ClassCastException here.
            BxmBannerErrorListener holderListener = (BxmBannerErrorListener) listener;
            BxmExtData extData = new BxmExtData();
            AdInfo adData = bannerView.adData;
            extData.setAvgCpm(adData == null ? 0d : adData.ratio);
            AdInfo adSlot = holderListener.holder.adInfo;
            BxmExtData slotData = new BxmExtData();
            AdInfo slotAdData = bannerView.adData;
            slotData.setAvgCpm(slotAdData != null ? slotAdData.ratio : 0d);
            // The slot's avgCpm takes the view's ad ratio, or 0 when the view holds no ad data,
            // read back through an ext-data object.
            adSlot.avgCpm = slotData.getAvgCpm();
            AdLogger.e("[bxm]  onBannerAdLoad");
            // The load report is sent before the holder learns of the view and before onAdFetched
            // runs.
            ReportEvent reportEvent = new ReportEvent(4, 3, holderListener.holder.adInfo.positionId, 1101);
            reportEvent.extra = holderListener.holder.bannerAd.reportExtra;
            reportEvent.setAdInfo(holderListener.holder.adInfo);
            holderListener.holder.bannerAd.getReportUtils().applyTo(reportEvent);
            reportEvent.send(holderListener.holder.context);
            BannerAdHolder bannerHolder = holderListener.holder;
            // The view is set on the holder before bannerAd.onAdFetched, so the load listener built from the
            // holder finds it.
            bannerHolder.contract = bannerView;
            BxmBannerLoadListener loadListener = new BxmBannerLoadListener(bannerHolder);
            bannerHolder.bannerAd.onAdFetched(bannerHolder.adInfo, new ValueHolder(loadListener));
        } else {
            ((BxmBannerErrorListener) listener).onError(-1000, "无广告数据");
        }
    }


    @Override
    public final void onError(int errorCode, String message) {
        ((BxmBannerErrorListener) listener).onError(errorCode, message);
    }
}
