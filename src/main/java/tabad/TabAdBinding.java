package tabad;

import android.app.Activity;

import com.dorvanor.sdk.appnative.AppNativeAd;

import ads.net.AdInfo;

/**
 * A loaded tab ad (ad.tab.TabAdView stood for it too): the ad's landing page (its jump URL) in an
 * AppNativeAd web view, and the callback that TabAdWrapper sets for the page's clicks.
 */
public final class TabAdBinding implements TabAdBinder {
    public final AppNativeAd adView;
    public final AdInfo adData;
    public TabAdBinder.Callback callback;

    public TabAdBinding(Activity activity, AdInfo adData) {
        this.adData = adData;
        this.adView = new AppNativeAd(activity, adData.jumpUrl);
    }
}
