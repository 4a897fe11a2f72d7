/*
 * Turns a splash ad HTTP response into a rendered splash. The first parsed ad is classified as
 * image or video, a SplashPresenter is built for it, and a render task is prepared. Its showAd
 * hands the presenter to the SplashAdHolder reached through the error listener. Images load
 * through AnimationHelper, which gets the task inside a SplashRenderErrorCallback. Videos are set
 * up in a JCVideoPlayerSimple, showAd runs at once, and a SplashStartTask is posted two seconds
 * later. When the presenter is present, showAd sets the slot's avgCpm, sends a load report and
 * calls splashAd.onAdFetched with a SplashShowListener. Missing content yields code -1000 and any
 * other type yields -1003.
 */
package adcallback;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.wgs.sdk.advance.BxmExtData;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerSimple;

import ad.bxm.FeedVideoListenerAdapter;
import ad.bxm.SplashAdHolder;
import ad.bxm.SplashErrorListener;
import ad.bxm.SplashShowListener;
import app.log.AdLogger;

import app.event.ReportEvent;
import ad.track.VideoBuriedPoint;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import render.AnimationHelper;
import app.config.ValueHolder;
import app.splash.SplashPresenter;
import app.splash.SplashRenderErrorCallback;
import app.splash.SplashContract;
import app.splash.SplashStartTask;
import app.splash.SplashVideoListener;

public final class SplashLoadCallback implements AdRequester.Callback {
    public final FeedContext context;
    public final SplashLoadListener listener;

    /**
     * The listener must be a SplashErrorListener: every callback casts it back to reach the holder
     * and its onError.
     */
    public SplashLoadCallback(FeedContext context, SplashErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        final AdInfo ad = AdJsonParser.parseFirstAd(body);
        // The ad is accepted when it has a first-item text or a landing URL. No ad, or an ad with
        // neither, ends in code -1000.
        if (ad != null && (!TextUtils.isEmpty(ad.getFirstItemText()) || !TextUtils.isEmpty(ad.landingUrl))) {
            // 1 = 图片, 2 = 视频, 0 = 无可渲染内容
            boolean isImage = !TextUtils.isEmpty(ad.getFirstItemText());
            // Image takes priority: with both a first-item text and a landing URL the type is 1;
            // with an empty text and a non-empty landingUrl it is 2.
            ad.encryptType = isImage ? 1 : TextUtils.isEmpty(ad.landingUrl) ? 0 : 2;
            final SplashPresenter presenter = new SplashPresenter(context.context, ad);
            // For images the task is only handed to a SplashRenderErrorCallback; for video, showAd
            // is called directly below.
            AdRenderer.RenderTask adCallback = new AdRenderer.RenderTask(this) {
                @Override
                public void showAd() {
                    SplashLoadListener loadListener = listener;
                    SplashPresenter splashPresenter = presenter;
                    // The cast reaches the SplashAdHolder; a listener of any other type throws
                    // ClassCastException.
                    SplashErrorListener reference = (SplashErrorListener) loadListener;
                    AdLogger.e("[bxm] onSplashAdLoad");
                    // A null presenter reports event 1108 instead of 1101 and calls handleAdFailure
                    // with the slot.
                    if (splashPresenter == null) {
                        ReportEvent reportEvent = new ReportEvent(4, 3, reference.holder.adInfo.positionId, 1108);
                        reportEvent.setAdInfo(reference.holder.adInfo);
                        reference.holder.splashAd.getReportUtils().applyTo(reportEvent);
                        reportEvent.send(reference.holder.context);
                        SplashAdHolder splashAdHolder = reference.holder;
                        splashAdHolder.splashAd.handleAdFailure(splashAdHolder.adInfo);
                    } else {
                        // holder.view is set first because the avgCpm and listener steps below
                        // read the presenter back from it.
                        reference.holder.view = splashPresenter;
                        BxmExtData extData = new BxmExtData();
                        AdInfo info = splashPresenter.adInfo;
                        extData.setAvgCpm(info == null ? 0d : info.ratio);
                        AdInfo adSlot = reference.holder.adInfo;
                        SplashPresenter current = (SplashPresenter) reference.holder.view;
                        BxmExtData currentData = new BxmExtData();
                        AdInfo currentInfo = current.adInfo;
                        currentData.setAvgCpm(currentInfo != null ? currentInfo.ratio : 0d);
                        // The slot's avgCpm becomes the presenter's ad ratio, or 0 when the
                        // presenter carries no AdInfo.
                        adSlot.avgCpm = currentData.getAvgCpm();
                        ReportEvent reportEvent = new ReportEvent(4, 3, reference.holder.adInfo.positionId, 1101);
                        reportEvent.extra = reference.holder.splashAd.reportExtra;
                        reportEvent.setAdInfo(reference.holder.adInfo);
                        reference.holder.splashAd.getReportUtils().applyTo(reportEvent);
                        reportEvent.send(reference.holder.context);
                        SplashAdHolder splashAdHolder = reference.holder;
                        SplashContract renderer = splashAdHolder.view;
                        ((SplashPresenter) renderer).listener = new FeedVideoListenerAdapter(reference);
                        SplashShowListener splashShowListener = new SplashShowListener(splashAdHolder);
                        // The presenter's listener is already replaced by an adapter over the
                        // error listener when onAdFetched runs.
                        splashAdHolder.splashAd.onAdFetched(splashAdHolder.adInfo, new ValueHolder(splashShowListener));
                    }
                }
            };
            int encryptType = presenter.adInfo.encryptType;
            // The branch follows the encryptType assigned above: 1 loads the image, 2 sets up the
            // video, and any other value reports -1003.
            if (encryptType == 1) {
                AnimationHelper animationHelper = new AnimationHelper();
                animationHelper.listener = new SplashRenderErrorCallback(adCallback);
                // The image is loaded from the first item text into the splash view's ImageView.
                animationHelper.load(presenter.context, presenter.adInfo.getFirstItemText(), presenter.splashView.getImageView());
            } else if (encryptType == 2) {
                // For video, renderStarted is reset and the image view hidden before the player is
                // created.
                presenter.renderStarted = false;
                presenter.splashView.getImageView().setVisibility(View.GONE);
                AdInfo adInfo = presenter.adInfo;
                presenter.videoPlayer = new JCVideoPlayerSimple(presenter.context);
                JCVideoPlayerSimple jCVideoPlayerSimple = presenter.videoPlayer;
                // The player's source is the ad's landingUrl, and it is prepared before its
                // listeners are attached.
                jCVideoPlayerSimple.setUp(adInfo.landingUrl, 1, "");
                jCVideoPlayerSimple.prepareVideo();
                jCVideoPlayerSimple.setJcVideoListener(new SplashVideoListener(presenter));
                jCVideoPlayerSimple.setJcBuriedPoint(new VideoBuriedPoint(presenter.context, adInfo));
                // Any earlier child of the video frame is removed, so the frame holds only this
                // player.
                presenter.splashView.getVideoFl().removeAllViews();
                presenter.splashView.getVideoFl().addView(presenter.videoPlayer);
                // showAd runs synchronously here, so the holder receives the presenter before the
                // start task is even scheduled.
                adCallback.showAd();
                // Runs 2000 ms after showAd on the calling thread's Looper. The no-argument
                // Handler constructor requires that thread to have one.
                new Handler().postDelayed(new SplashStartTask(presenter), 2000L);
            } else {
                ((SplashErrorListener) listener).onError(-1003, "渲染失败");
            }
        } else {
            ((SplashErrorListener) listener).onError(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        ((SplashErrorListener) listener).onError(errorCode, message);
    }
}
