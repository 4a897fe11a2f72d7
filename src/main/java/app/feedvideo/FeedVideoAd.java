/*
 * Concrete feed video ad that builds a FeedVideoView, fills it from AdInfo and reacts to playback,
 * clicks and window attachment. The constructor reads display options from adInfo.config, finds or
 * adds an AttachMonitorView so WindowMonitorListener hears attach and detach, and tracks touches
 * for click reports. preloadVideo downloads the video into the cache's video folder, where
 * PreloadDownloadCallback stores the file in cachedVideo. render only plays that local copy if the
 * preload finished first; otherwise it streams the remote URL. destroy drops the downloader,
 * notifies close, removes the view from its parent and releases video playback.
 */
package app.feedvideo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import ad.bxm.FeedVideoAdWrapper;
import ad.bxm.FeedVideoAdWrapper.ActionWrapper;
import ad.bxm.FeedVideoPreloadWrapper;
import ad.bxm.FeedVideoHolder;

import adcallback.AdRequest;

import app.event.ReportEvent;

import ads.net.AdInfo;

import app.observer.Logger;
import app.ui.DebugLog;
import app.ui.TouchTracker;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.dorvanor.sdk.BDAdvanceFeedVideoListener;
import com.dorvanor.sdk.R;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.view.FeedVideoView;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

import download.DownloadTask;
import download.FileDownloadCallback;
import download.HttpDownloader;

import com.bumptech.glide.request.RequestOptions;

import player.VideoPlayerListener;

import com.bumptech.glide.Glide;

import storage.StorageUtils;

import ad.track.VideoBuriedPoint;

import java.io.File;

@SuppressWarnings("deprecation")
public final class FeedVideoAd extends BaseFeedAd implements VideoPlayerListener {
    /**
     * Controls what happens when playback ends: 1 shows the completion layout, and any other value
     * replays the video.
     */
    public int completeAction;
    /**
     * With 1, the player, the info layout and the completion layout each get their own handler;
     * with any other value, the whole container is one click target.
     */
    public int clickMode;
    /**
     * With 1, the body text is rendered with an inline ad icon after it; other values show plain
     * text.
     */
    public int titleStyle;
    public FeedVideoView videoContainer;
    /**
     * 本地视频
     */
    public File cachedVideo;
    /**
     * 下载服务
     */
    public Logger downloader;
    /**
     * preloadVideo checks this flag to avoid starting a second download; it is cleared when a
     * download ends or the URL is empty.
     */
    public boolean preloading;
    /**
     * Tracks whether the container is attached to a window; WindowMonitorListener uses it so pause
     * and resume run only on a change of state.
     */
    public boolean attached;

    public FeedVideoAd(Context context, AdInfo adInfo, AdRequest adRequest) {
        super(context, adInfo);

        // 完成后
        this.completeAction = 1;
        // 点击区域
        this.clickMode = 2;
        // 显示样式
        this.titleStyle = 1;

        this.cachedVideo = null;
        this.preloading = false;

        // Without a config, the defaults set above stay in force: end page shown, whole-container
        // clicks and the icon title.
        if (adInfo != null && adInfo.config != null) {
            this.completeAction = adInfo.config.showEndPage;
            this.clickMode = adInfo.config.clickVideoAction;
            this.titleStyle = adInfo.config.showTitleBar;
        }

        this.videoContainer = new FeedVideoView(this.context);
        AttachMonitorView localAttachMonitorView = null;
        // Only direct children are searched; reusing an existing monitor keeps a second one from
        // being added.
        for (int i = 0; i < this.videoContainer.getChildCount(); i++) {
            View localView = this.videoContainer.getChildAt(i);
            if ((localView instanceof AttachMonitorView)) {
                localAttachMonitorView = (AttachMonitorView) localView;
                break;
            }
        }
        if (localAttachMonitorView == null) {
            localAttachMonitorView = new AttachMonitorView(this.context, this.videoContainer);
            this.videoContainer.addView(localAttachMonitorView);
        }
        // The monitor's attach and detach events drive exposure reporting and pause/resume through
        // WindowMonitorListener.
        localAttachMonitorView.setViewMonitorListener(new WindowMonitorListener(this));
        // The returned touch info is sent with the click URLs in handleClick.
        this.reporter = TouchTracker.attachTouchListener(this.videoContainer);
        this.downloader = new Logger();
    }

    /**
     * 预加载视频文件
     */
    @Override
    public final void preloadVideo(FeedVideoPreloadWrapper preloadWrapper) {
        // Without a container there is nothing to play into, so preloading is skipped silently,
        // and the listener is not called.
        if (this.videoContainer == null) {
            return;
        }
        if (this.downloader == null) {
            this.downloader = new Logger();
        }

        // A request while a download is already running is ignored, and the listener is not
        // called.
        if (this.preloading) {
            DebugLog.logDebug("---preloading---");
            return;
        }
        Logger downloader = this.downloader;
        // The download source is adInfo.landingUrl, the same URL that render streams when nothing
        // is cached.
        String videoUrl = this.adInfo.landingUrl;
        PreloadDownloadCallback callback = new PreloadDownloadCallback(this, preloadWrapper);
        // An empty URL fails at once with "url is null", and no download starts.
        if (TextUtils.isEmpty(videoUrl)) {
            this.preloading = false;
            DebugLog.logDebug("---onDownloadFailure---");
            BDAdvanceFeedVideoListener.FeedVideoPreloadingListener preloadingListener = preloadWrapper.preloadingListener;
            if (preloadingListener != null) {
                preloadingListener.onFailure("url is null");
            }
        } else {
            // 文件名取 URL 最后一个 "/" 之后的部分
            int slashIndex = videoUrl.lastIndexOf("/");
            String fileName;
            // Example: ".../v/clip.mp4" gives "clip.mp4", a URL ending in "/" gives an empty name,
            // and a URL with no slash is used whole.
            if (slashIndex >= 0 && slashIndex < videoUrl.length()) {
                fileName = videoUrl.substring(slashIndex + 1);
            } else {
                fileName = videoUrl;
            }
            Context applicationContext = this.context.getApplicationContext();
            if (TextUtils.isEmpty(videoUrl)) {
                this.preloading = false;
                DebugLog.logDebug("---onDownloadFailure---");
                BDAdvanceFeedVideoListener.FeedVideoPreloadingListener preloadingListener = preloadWrapper.preloadingListener;
                if (preloadingListener != null) {
                    preloadingListener.onFailure("url is null");
                }
            } else {
                if (TextUtils.isEmpty(fileName)) {
                    int lastSlashIndex = videoUrl.lastIndexOf("/");
                    if (lastSlashIndex >= 0 && lastSlashIndex < videoUrl.length()) {
                        fileName = videoUrl.substring(lastSlashIndex + 1);
                    } else {
                        fileName = videoUrl;
                    }
                }
                // Files go into a "video" folder under the cache root from StorageUtils; mkdir
                // creates only that last folder, so the cache root itself must already exist.
                String videoDir = StorageUtils.getCacheRoot(applicationContext) + File.separator + "video";
                String videoDirPath = videoDir + File.separator;
                File dir = new File(videoDir);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                HttpDownloader httpDownloader = new HttpDownloader();
                // PreloadDownloadCallback is handed to FileDownloadCallback together with the
                // logger and the target directory.
                FileDownloadCallback fileCallback = new FileDownloadCallback(downloader, callback, videoDir);
                // All download inputs go in through the constructor; execute receives an empty
                // argument array.
                new DownloadTask(httpDownloader, videoUrl, videoDirPath, fileName, fileCallback).execute(new String[0]);
            }
        }
    }

    @Override
    public final FeedVideoView getAdView() {
        return this.videoContainer;
    }

    @Override
    public final void destroy() {
        // The callback is cleared and the reference dropped, so a later showLanding builds a new
        // downloader.
        if (this.controller != null) {
            this.controller.callback = null;
            this.controller = null;
        }

        // onAdClose is called before the view is removed from its parent.
        if (this.listener != null) {
            ((ActionWrapper) this.listener).owner.adListener.onAdClose();
        }

        try {
            // Removal errors are only logged, so the player release below still runs.
            if (this.videoContainer.getParent() != null) {
                ((ViewGroup) this.videoContainer.getParent()).removeView(this.videoContainer);
            }
        } catch (Exception ex) {
            DebugLog.logException(ex);
        }

        if (this.videoContainer.videoPlayer != null) {
            // This is a static call on JCVideoPlayer, not a call on this ad's player instance.
            JCVideoPlayer.releaseAllVideos();
        }
        // With cachedVideo cleared, a later render streams landingUrl unless a new preload
        // succeeds first.
        this.cachedVideo = null;
    }

    @Override
    public final void render() {
        try {
            // Any exception while binding is swallowed, so a failed bind leaves the view partly
            // filled and the caller is not told.
            bindContent();
        } catch (Exception exception) {
        }
    }

    public final void bindContent() {
        // A headline "abc" is shown as "@abc".
        this.videoContainer.nameText.setText(new StringBuilder().append("@").append(this.adInfo.headline).toString());
        // Empty body text hides the title but keeps its space, because it is made INVISIBLE rather
        // than GONE.
        if (TextUtils.isEmpty(this.adInfo.bodyText)) {
            this.videoContainer.titleText.setVisibility(View.INVISIBLE);
        } else {
            if (this.titleStyle == 1) {
                // The HTML ends with an img tag whose src is the icon's resource id written as a
                // number; the ImageGetter turns that back into an int with Integer.parseInt and
                // loads the drawable at its intrinsic size. Example: "Buy now" becomes "Buy now
                // <img src='ID'/>", where ID is the resource int.
                this.videoContainer.titleText.setText(Html.fromHtml(new StringBuilder().append(this.adInfo.bodyText).append(" <img src='").append(R.drawable.wgs_sdk_icon_ad_default).append("'").append("/>").toString(),
                        new Html.ImageGetter() {
                            @Override
                            public final Drawable getDrawable(String id) {
                                int rId = Integer.parseInt(id);
                                Drawable drawable = FeedVideoAd.this.context.getResources().getDrawable(rId);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }
                        }, null));
            } else {
                this.videoContainer.titleText.setText(this.adInfo.bodyText);
            }
            this.videoContainer.titleText.setVisibility(View.VISIBLE);
        }

        this.videoContainer.actionButton.setText(this.adInfo.getButtonText());

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.wgs_icon_csj);

        // The icon is loaded from adInfo.deeplinkUrl with Glide, using 18-pixel rounded corners.
        RequestOptions transformOptions = RequestOptions.bitmapTransform(new RoundedCorners(18));
        Glide.with(this.context)
                .load(this.adInfo.deeplinkUrl)
                .apply(transformOptions)
                .into(this.videoContainer.iconImage);

        // The completion layout starts hidden, and only onCompletion shows it, when completeAction
        // is 1; its texts are filled now so it is ready at that point.
        this.videoContainer.completeLayout.setVisibility(View.GONE);
        this.videoContainer.completeNameText.setText(this.adInfo.headline);
        this.videoContainer.completeTitleText.setText(this.adInfo.bodyText);
        this.videoContainer.completeActionButton.setText(this.adInfo.getButtonText());
        this.videoContainer.replayButton.setOnClickListener(new ReplayClickListener(this));

        // In mode 1, a tap on the player toggles pause and resume, while taps on the info and
        // completion layouts go to handleClick.
        if (this.clickMode == 1) {
            this.videoContainer.videoPlayer.setOnClickListener(new PauseResumeClickListener(this));
            this.videoContainer.infoLayout.setOnClickListener(new CoverClickListener(this));
            this.videoContainer.completeLayout.setOnClickListener(new ThumbClickListener(this));
        } else {
            this.videoContainer.setOnClickListener(new ContainerClickListener(this));
        }

        this.videoContainer.videoPlayer.setVisibility(View.VISIBLE);
        this.videoContainer.videoPlayer.setReleaseMediaPlayerTag(false);
        // This ad receives the player's events, including onCompletion.
        this.videoContainer.videoPlayer.setJcVideoListener(this);
        this.videoContainer.videoPlayer.setJcBuriedPoint(new VideoBuriedPoint(this.context, this.adInfo));

        Glide.with(this.context)
                .load(this.adInfo.coverUrl)
                .into(this.videoContainer.videoPlayer.getThumbImageView());

        // A preloaded file takes priority over the remote URL; Uri.fromFile turns it into a file
        // URI string.
        if (this.cachedVideo != null) {
            this.videoContainer.videoPlayer.setUp(Uri.fromFile(this.cachedVideo).toString(), 1, "  ");
        } else {
            this.videoContainer.videoPlayer.setUp(this.adInfo.landingUrl, 1, "  ");
        }

        this.videoContainer.videoPlayer.prepareVideo(0);

        // The action button slides from one full height below its place up to its final position
        // over 1000 ms; ShowAnimationRunnable starts the slide 500 ms after binding.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(1000L);
        this.videoContainer.actionButton.postDelayed(new ShowAnimationRunnable(this, animation), 500L);
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public final void onCompletion() {
        // With completeAction 1, the info layout is swapped for the completion layout; any other
        // value loops by replaying at once.
        if (this.completeAction == 1) {
            this.videoContainer.completeLayout.setVisibility(View.VISIBLE);
            this.videoContainer.infoLayout.setVisibility(View.GONE);
            this.videoContainer.videoPlayer.startButton.setVisibility(View.GONE);
        } else {
            this.videoContainer.videoPlayer.replay();
        }
        // The completion event and onPlayCompleted happen only when a listener is set, and the
        // event is sent before the callback.
        if (this.listener != null) {
            // 上报播放完成事件并通知回调
            ActionWrapper wrapper = (ActionWrapper) this.listener;
            FeedVideoAdWrapper adWrapper = wrapper.owner;
            FeedVideoHolder holder = adWrapper.holder;
            ReportEvent event = new ReportEvent(7, 3, holder.adInfo.positionId, 1105);
            event.requestId = holder.feedVideoAd.requestId;
            event.setAdInfo(adWrapper.holder.adInfo);
            adWrapper.holder.feedVideoAd.getReportUtils().applyTo(event);
            event.send(adWrapper.holder.context);
            wrapper.owner.adListener.onPlayCompleted();
        }
    }
}
