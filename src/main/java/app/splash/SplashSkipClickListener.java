/*
 * Handles a tap on the skip text by closing the splash ad, reporting the skip and stopping the
 * countdown.
 */
package app.splash;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceSplashAd;
import com.dorvanor.sdk.BDAdvanceSplashListener;

import ad.bxm.FeedVideoListenerAdapter;
import ads.net.ReportManager;

public final class SplashSkipClickListener implements View.OnClickListener {

    public final SplashPresenter presenter;

    public SplashSkipClickListener(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        SplashPresenter splash = presenter;
        SplashContract.Callback listener = splash.listener;
        if (listener != null) {
            BDAdvanceSplashAd splashAd = ((FeedVideoListenerAdapter) listener).errorListener.holder.splashAd;
            // Clearing splashAdapter before onClose matches the countdown-finished path in
            // SplashPresenter.handleMessage.
            splashAd.splashAdapter = null;
            BDAdvanceSplashListener splashListener = splashAd.listener;
            if (splashListener != null) {
                splashListener.onClose();
            }
        }
        // Reports the play URLs, with the activity id substituted, under type 15107; this runs
        // even without a presenter callback.
        ReportManager.getInstance().reportTypedUrls(splash.context,
                splash.adInfo.replaceActivityId(splash.adInfo.playUrls), 15107, splash.adInfo.videoUrl);
        // Releasing last stops the pending tick, so handleMessage cannot call onClose a second
        // time.
        splash.release();
    }
}
