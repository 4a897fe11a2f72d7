/*
 * Drives one interstitial ad: showInteractionAd builds the dialog holder, loads the landing page
 * and starts a render timeout. The JS bridge and the timeout task then race on the shared state
 * field. Clicks are routed by rank to a download, a deep link or a web page; the downloader is
 * created on demand and its events go to downloadListener. dismissCallback carries show, click,
 * close and failure events out to the ad listener.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dorvanor.sdk.web.AdWebView;
import com.wgs.sdk.advance.BxmExtData;

import ads.net.AdInfo;
import ad.bxm.InteractionAdCallback;
import download.AdDownloader;
import download.DownloadCallback;
import download.DownloadListener2;
import app.log.AdLogger;

public final class InterstitialController implements InteractionAd {
    public Context context;
    public final AdInfo adData;
    public InteractionDialogHolder dialogHolder;
    public AdDownloader downloader;
    /**
     * Time of the last accepted click, which the bridge uses to ignore clicks within 3000 ms of
     * each other.
     */
    public long lastClickTime;
    public AdCallback dismissCallback;
    public DownloadListener2 downloadListener;

    /**
     * Seconds to wait for the page to report load success; a positive config.screenLoadDuration
     * replaces it, e.g. 8 gives an 8000 ms timeout.
     */
    public int autoCloseSeconds = 5;
    /**
     * Set once exposure URLs are reported, so showing again cannot report them twice.
     */
    public boolean reported = false;
    public boolean shown;
    /**
     * 0 created, 1 page loading, 2 load success, 3 timed out; only a move out of 1 is acted on, so
     * whichever of load success or timeout comes first wins.
     */
    public int state;

    public InterstitialController(Context context2, AdInfo rewardVideoAdData) {
        this.context = context2;
        this.adData = rewardVideoAdData;
        this.state = 0;
        if (rewardVideoAdData.config != null && rewardVideoAdData.config.screenLoadDuration > 0) {
            this.autoCloseSeconds = rewardVideoAdData.config.screenLoadDuration;
        }
    }

    @Override
    public final void setAdCallback(InteractionAdCallback adCallback) {
        this.dismissCallback = adCallback;
    }

    @Override
    public final void setDownloadListener(AdLogger downloadListener2) {
        this.downloadListener = downloadListener2;
    }

    public final void dismissDialog() {
        if (this.dialogHolder != null && this.dialogHolder.dialog != null) {
            this.dialogHolder.dialog.cancel();
        }
    }

    public final void startDownloadTask() {
        // Built lazily and reused; the dismiss listener clears it so a later click builds a new
        // one.
        if (this.downloader == null) {
            this.downloader = new AdDownloader();
            this.downloader.callback = new DownloadCallback() {
                @Override
                public final void onDownloadStart() {
                    if (InterstitialController.this.downloadListener != null) {
                        InterstitialController.this.downloadListener.onDownloadStart();
                    }
                }

                @Override
                public final void onDownloadFinish() {
                    if (InterstitialController.this.downloadListener != null) {
                        InterstitialController.this.downloadListener.onDownloadFinish();
                    }
                }
            };
        }
        AdDownloader adDownloader = this.downloader;
        adDownloader.download(this.adData);
    }

    @Override
    public final int getRank() {
        // The bridge also uses the rank as the click action type.
        return this.adData == null ? 0 : this.adData.rank;
    }

    @Override
    public final BxmExtData getExtData() {
        BxmExtData bxmExt = new BxmExtData();
        bxmExt.setAvgCpm(this.adData == null ? 0.0d : this.adData.ratio);
        return bxmExt;
    }

    @Override
    public final void showInteractionAd(Activity activity) {
        this.context = activity;
        // An empty landing page builds no holder, and any holder from an earlier call is then
        // reused.
        if (!TextUtils.isEmpty(this.adData.landingPage)) {
            this.dialogHolder = new InteractionDialogHolder(activity, this.adData.landingPage, this.adData.sign);
            this.dialogHolder.dismissCallback = new ControllerDismissCallback(this);
            this.dialogHolder.closeButton.setOnClickListener(new DialogCancelClickListener(this));
        }
        if (this.dialogHolder != null) {
            AdWebView adWebView = this.dialogHolder.adView;
            adWebView.setOnClickResultCallback(new InterstitialJsBridge(this, adWebView));
            adWebView.loadWebUrl();
            this.state = 1;
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            new Handler().postDelayed(new RenderTimeoutTask(this), this.autoCloseSeconds * 1000L);
        } else if (this.dismissCallback != null) {
            ((InteractionAdCallback) this.dismissCallback).onRenderFail();
        }
    }
}
