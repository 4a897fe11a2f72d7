/*
 * When the splash ad is delivered, updates the holder's context and ad and puts the presenter's
 * splashView into the given container. A missing holder or container stops it with an error log. A
 * missing presenter logs the same message, but only after the holder has been updated.
 */
package ad.bxm;

import android.app.Activity;
import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceSplashAd;

import app.log.AdLogger;
import sdklistener.BxmSplashListener;
import app.splash.SplashPresenter;

/**
 * 开屏广告展示回调
 */
public final class SplashShowListener implements BxmSplashListener {

    public final SplashAdHolder holder;

    public SplashShowListener(SplashAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(Activity context, BDAdvanceSplashAd bdAdvanceSplashAd, ViewGroup viewGroup) {

        if (holder == null || viewGroup == null) {
            AdLogger.logError("splashAD is null！");
            return;
        }

        holder.context = context;
        holder.splashAd = bdAdvanceSplashAd;

        // holder.view must be a SplashPresenter for these casts.
        if (holder.view != null) {
            ((SplashPresenter) holder.view).context = context;
            viewGroup.removeAllViews();
            viewGroup.addView(((SplashPresenter) holder.view).splashView);
        } else {
            AdLogger.logError("splashAD is null！");
        }
    }
}
