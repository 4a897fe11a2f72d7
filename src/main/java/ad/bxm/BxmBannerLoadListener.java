/*
 * Finishes a banner load: it stores the delivered ad in the holder and, if a banner view is
 * attached as holder.contract, gives that view a container listener, a CydaRexHelper callback for
 * rank 2 ads, and starts loading its image into the view from getIvBanner(), with an
 * AdShowCallback as the loader's listener.
 */
package ad.bxm;

import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceBannerAd;

import ads.net.AdInfo;
import ad.banner2.BannerAdView;
import ad.banner2.BannerContract;
import ad.banner2.AdShowCallback;
import render.AnimationHelper;
import app.log.AdLogger;
import sdklistener.BxmBannerListener;

/***
 * banner加载回调
 */
public final class BxmBannerLoadListener implements BxmBannerListener {

    public BannerAdHolder holder;

    public BxmBannerLoadListener(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(BDAdvanceBannerAd bannerAD, ViewGroup container) {

        if (holder == null) {
            AdLogger.logError("bannerAD is null！");
            return;
        }

        holder.bannerAd = bannerAD;

        BannerContract contract = holder.contract;
        if (null != contract) {
            // holder.contract must be a BannerAdView for this cast.
            BannerAdView bannerView = (BannerAdView) contract;
            bannerView.listener = new BannerContainerListener(holder, container);

            AdInfo adData = bannerView.adData;
            // A null adData is treated as rank 0.
            if ((adData != null ? adData.rank : 0) == 2) {
                bannerView.adCallback = new CydaRexHelper();
            }

            // 加载banner图片
            AnimationHelper loader = new AnimationHelper();
            loader.listener = new AdShowCallback(bannerView);
            loader.load(bannerView.context, bannerView.adData.imageUrl, bannerView.adContainer.getIvBanner());
        }
    }
}
