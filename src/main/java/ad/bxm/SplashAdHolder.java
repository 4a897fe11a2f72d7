/*
 * Shared state for one splash request: the context and the ad, both replaced by SplashShowListener
 * when the ad arrives, the config, and the presenter whose splashView is shown.
 */
package ad.bxm;

import android.app.Activity;
import android.content.Context;

import com.dorvanor.sdk.BDAdvanceSplashAd;

import ads.net.AdInfo;
import app.splash.SplashContract;

/**
 * 开屏广告
 */
public final class SplashAdHolder {

    //当前context
    public Context context;
    //开屏广告
    public BDAdvanceSplashAd splashAd;
    //广告配置信息
    public AdInfo adInfo;
    //AD渲染
    public SplashContract view;

    public SplashAdHolder(Activity context, BDAdvanceSplashAd splashAd, AdInfo adInfo) {
        this.context = context;
        this.splashAd = splashAd;
        this.adInfo = adInfo;
    }
}
