/*
 * Drives one splash ad: it builds the view, wires the click, skip and attach listeners, and runs a
 * one-second countdown on the main looper. The countdown starts in reportShow. For image ads,
 * reportShow is called from SplashViewMonitor on attach; for video ads, from SplashVideoListener
 * on first progress. When the countdown reaches zero, or skip is pressed, the ad's splashAdapter
 * is cleared and onClose is called. Click, skip and show helpers all reach the host ad through
 * listener cast to FeedVideoListenerAdapter.
 */
package app.splash;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvanor.sdk.BDAdvanceSplashAd;
import com.dorvanor.sdk.BDAdvanceSplashListener;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.splash.SplashAdView;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerSimple;

import ad.bxm.FeedVideoListenerAdapter;
import ad.bxm.SplashAdHolder;
import ads.net.AdConfig;
import ads.net.AdInfo;
import ads.net.ReportManager;
import handler.MessageHandler;
import download.AdDownloader;
import app.event.ReportEvent;

/**
 * Splash ad presenter: SplashAdView, Handler countdown, ReportManager.
 */
public final class SplashPresenter implements SplashContract, MessageHandler.MessageListener {
    /**
     * Seconds shown before the splash closes by itself; defaults to 5 unless the config gives a
     * positive bootTime.
     */
    public int countdown = 5;
    /**
     * Runs on the main looper so handleMessage may touch views; message what 1 is the countdown
     * tick.
     */
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * Set by SplashVideoListener on the first video progress; SplashStartTask only reveals the
     * skip text while it is still false.
     */
    public boolean renderStarted;
    /**
     * Guards the exposure-URL report so it runs at most once, even if reportShow is called again.
     */
    public boolean reportedShow = false;
    public Context context;
    public final AdInfo adInfo;
    public SplashAdView splashView;
    public JCVideoPlayerSimple videoPlayer;
    public SplashContract.Callback listener;
    /**
     * Downloader from a click-to-download action, kept so SplashViewMonitor.onDetached can clear
     * its callback.
     */
    public AdDownloader renderer;

    public SplashPresenter(@Nullable Context context, @Nullable AdInfo info) {
        this.context = context;
        this.adInfo = info;
        AdConfig config = info.config;
        // A bootTime of 0 or less keeps the default, so a config of 3 gives a 3-second countdown
        // and 0 gives 5.
        if (config != null && config.bootTime > 0) {
            this.countdown = config.bootTime;
        }
        this.splashView = new SplashAdView(context);
        // encryptType 1 takes clicks on the image view; any other value takes them on the video
        // frame.
        if (info.encryptType == 1) {
            splashView.getImageView().setOnClickListener(new SplashAdClickListener(this));
        } else {
            splashView.getVideoFl().setOnClickListener(new SplashAdClickListener(this));
        }
        splashView.getTextView().setOnClickListener(new SplashSkipClickListener(this));
        // The monitor is added as a child so attach and detach of the splash view reach
        // SplashViewMonitor.
        AttachMonitorView monitorView = new AttachMonitorView(context, splashView);
        splashView.addView(monitorView);
        monitorView.setViewMonitorListener(new SplashViewMonitor(this));
        // Image ads show the countdown text at once, type 2 hides it until SplashVideoListener
        // shows it, and other types leave it untouched.
        if (info.encryptType == 1) {
            this.updateCountdownText(countdown);
        } else if (info.encryptType == 2){
            splashView.getTextView().setVisibility(View.GONE);
        }
    }

    /**
     * Sends the show event and onAdShow when a callback is set, then starts the countdown. Each
     * call schedules its own first tick, so it relies on its callers to invoke it once.
     */
    public static void reportShow(SplashPresenter presenter) {
        SplashContract.Callback callback = presenter.listener;
        if (callback != null) {
            FeedVideoListenerAdapter adapter = (FeedVideoListenerAdapter) callback;
            SplashAdHolder holder = adapter.errorListener.holder;
            ReportEvent event = new ReportEvent(5, 3, holder.adInfo.positionId, 1103);
            event.requestId = holder.splashAd.requestId;
            event.setAdInfo(adapter.errorListener.holder.adInfo);
            adapter.errorListener.holder.splashAd.getReportUtils().applyTo(event);
            event.send(adapter.errorListener.holder.context);
            BDAdvanceBaseListener baseListener = adapter.errorListener.holder.splashAd.listener;
            if (baseListener != null) {
                baseListener.onAdShow();
            }
        }
        // Starts the one-second countdown tick handled in handleMessage.
        presenter.handler.sendEmptyMessageDelayed(1, 1000);
        if (!presenter.reportedShow) {
            presenter.reportedShow = true;
            ReportManager.getInstance().reportUrls(presenter.context, presenter.adInfo.exposureUrls, presenter.adInfo.videoUrl);
        }
    }

    /**
     * Each tick decrements and redraws the text. With countdown 5, five ticks one second apart
     * reach 0, which closes the ad and removes all pending messages; a positive value schedules
     * the next tick.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            countdown--;
            updateCountdownText(countdown);
            if (countdown == 0) {
                SplashContract.Callback callback = listener;
                if (callback != null) {
                    BDAdvanceSplashAd splashAd = ((FeedVideoListenerAdapter) callback).errorListener.holder.splashAd;
                    splashAd.splashAdapter = null;
                    BDAdvanceSplashListener splashListener = splashAd.listener;
                    if (splashListener != null) {
                        splashListener.onClose();
                    }
                }
                // Removing pending messages stops any stray tick from driving the countdown below
                // zero.
                handler.removeCallbacksAndMessages(null);
            } else if (countdown > 0) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * Stops the countdown and resets the text to "Skip"; the click, skip and deeplink paths call
     * it before leaving the splash.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        updateCountdownText(0);
        if (videoPlayer != null) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    /**
     * A positive value renders as "3s Skip" for 3, while 0 or a negative value renders plain
     * "Skip"; nothing happens without a view.
     */
    public void updateCountdownText(int seconds) {
             if (splashView == null) {
                return;
            }

          TextView textView = splashView.getTextView();
            if (textView != null) {
                if (seconds > 0) {
                  textView.setText(seconds + "s Skip");
                } else {
                  textView.setText("Skip");
                }
            }

    }
}
