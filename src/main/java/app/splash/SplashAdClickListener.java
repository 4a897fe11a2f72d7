/*
 * Handles a click on the splash image or video area. It first reports a click event (type 6, code
 * 1104) and calls onAdClicked, but only when a presenter callback is set. It then resolves the
 * click link, which continues in SplashSuccessCallback, and reports the click URLs.
 */
package app.splash;

import android.view.View;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import ad.bxm.FeedVideoListenerAdapter;
import ad.bxm.SplashAdHolder;
import ads.net.ReportManager;
import adcallback.AdUtils;
import app.event.ReportEvent;

public final class SplashAdClickListener implements View.OnClickListener {

    public final SplashPresenter presenter;

    public SplashAdClickListener(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        SplashPresenter splash = presenter;
        SplashContract.Callback listener = splash.listener;
        if (listener != null) {
            // The callback is assumed to be a FeedVideoListenerAdapter; any other implementation
            // would throw ClassCastException here.
            FeedVideoListenerAdapter adapter = (FeedVideoListenerAdapter) listener;
            adapter.errorListener.holder.splashAd.registerAppNativeOnClickListener();
            SplashAdHolder holder = adapter.errorListener.holder;
            // Mirrors the show event built in SplashPresenter.reportShow, which uses 5 and 1103
            // instead of 6 and 1104.
            ReportEvent event = new ReportEvent(6, 3, holder.adInfo.positionId, 1104);
            event.requestId = holder.splashAd.requestId;
            event.setAdInfo(adapter.errorListener.holder.adInfo);
            adapter.errorListener.holder.splashAd.getReportUtils().applyTo(event);
            event.send(adapter.errorListener.holder.context);
            BDAdvanceBaseListener baseListener = adapter.errorListener.holder.splashAd.listener;
            if (baseListener != null) {
                baseListener.onAdClicked();
            }
        }
        // Resolution runs even without a presenter callback; the rank-based action happens only
        // once SplashSuccessCallback.onSuccess fires.
        AdUtils.handleClickLink(splash.adInfo, splash.splashView.getScreenClickPoint(),
                new SplashSuccessCallback(splash));
        ReportManager.getInstance().reportClickUrls(splash.context,
                splash.adInfo.finishUrls, splash.splashView.getScreenClickPoint(),
                splash.adInfo.videoUrl);
    }
}
