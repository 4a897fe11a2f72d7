/*
 * Renders a GIF-animated ad. The constructor picks an animation style from the ad items, starts
 * downloading their GIFs, builds the GifAdLayout and wires its monitoring and click listeners.
 * showAnimation later either plays the downloaded start GIF, through Glide below API 28, or, when
 * there is no style, loads the first item's image into the end view via AnimationHelper. Results
 * flow back through the host's Callback in listener, which must be set before showAnimation. A
 * successful render is also reported through AdReporter when a listener is set.
 */
package com.dorvanor.sdk.gif;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import render.AdShowListener;
import render.AnimationHelper;

import callback.RequestListener;

import adcallback.AdRequest;

import download.AdDownloader;
import download.DownloadTask;
import download.HttpDownloader;

import app.ad.callback.ActivityCloseListener;

import app.nativead.NativeClickListener;
import app.nativead.NativeViewCallback;
import app.nativead.NativeViewMonitor;

import ads.net.AdInfo;

import report.AdReporter;

import image.GlideHelper;
import image.GlideRequest;
import image.GlideRequestManager;

import app.ui.DebugLog;
import app.ui.GifCache;
import app.ui.ImageDownloadListener;

import com.dorvanor.sdk.ad.AttachMonitorView;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.wgs.sdk.tools.GifView;

import java.io.File;
import java.util.ArrayList;

/**
 * 广告展示UI处理类
 */
public final class GifAdRenderer implements AdContract, ActivityCloseListener {
    public final AdInfo adInfo;//广告业务数据对象
    public final Context context;//显示广告的上下文
    public String startGifPath;//开始动效文件路径
    public String endGifPath;//结束动效文件路径
    public final AdRequest adConfig;//广告配置对象
    public boolean animating = false;
    public final int animStyle;//动效样式类型
    public GifAdLayout bannerView;//广告展示的View对象
    public AdDownloader deeplinkHelper;//Deeplink失败后的下载类
    public boolean showStart;//是否显示开始阶段的动效
    public boolean showEnd;//是否显示结束阶段的动效

    /**
     * Set by the host; the callback paths check it for null, and on the styled path showAnimation
     * does nothing while it is null.
     */
    public Callback listener;//渲染回调

    /**
     * Glide listener for the start GIF below API 28; it reports success, then makes the GIF play
     * once and registers GifAnimationCallback, which reaches this renderer through
     * AnimHolder.owner.
     */
    private RequestListener<GifDrawable> gifRequestListener = new AnimHolder() {
        @Override
        public void onLoadFailed() {
            if (listener != null) {
                listener.onRenderFailed();
            }
        }

        @Override
        public void onResourceReady(GifDrawable gifDrawable) {
            if (listener != null) {
                listener.onRenderSuccess();
                //上报广告
                AdReporter.getInstance().report(context, adInfo);
            }
            // A loop count of 1 makes the drawable stop after a single play, so the animation
            // callback registered next sees its end.
            gifDrawable.setLoopCount(1);
            gifDrawable.registerAnimationCallback(new GifAnimationCallback(this));
        }
    };

    /**
     * 构造方法
     *
     * @param activity     上下文
     * @param adInfoObject 广告的业务数据对象
     * @param adConfig     广告配置对象
     */
    public GifAdRenderer(Context activity, AdInfo adInfoObject, AdRequest adConfig) {
        this.context = activity;
        this.adInfo = adInfoObject;
        this.adConfig = adConfig;
        // A style of 0 means no GIF downloads and the default AnimationHelper path in
        // showAnimation.
        animStyle = parseAd(adInfoObject);
        DebugLog.logDebug("Animation float style ... " + animStyle);
        if (animStyle > 0) {
            assignGifPaths();
        }
        bannerView = new GifAdLayout(context, this.adConfig, animStyle);
        //增加广告展示守护view
        AttachMonitorView view = new AttachMonitorView(activity, bannerView);
        bannerView.addView(view);
        view.setViewMonitorListener(new NativeViewMonitor(this));
        view.setViewVisibilityChangedListener(new VisibilityForwarder(this));
        // Clicks on the end GIF go through NativeClickListener; the close view may be absent from
        // the layout, hence the null check below.
        bannerView.getGifEndView().setOnClickListener(new NativeClickListener(this));
        if (bannerView.getAdCloseView() != null) {
            bannerView.getAdCloseView().setOnClickListener(new AdClickListener(this));
        }
        // refreshModel is matched by substring: "12" enables both phases, "2" only the end, and a
        // missing config or empty string disables both.
        if (adInfoObject != null && adInfoObject.config != null && !TextUtils.isEmpty(adInfoObject.config.refreshModel)) {
            showStart = adInfoObject.config.refreshModel.contains("1");
            showEnd = adInfoObject.config.refreshModel.contains("2");
        } else {
            showStart = showEnd = false;
        }
    }

    /**
     * 取第一个权重大于0的条目作为动效样式，没有则为0
     */
    private int parseAd(AdInfo adInfo) {
        // Weights double as style codes; for weights 0, 7, 8 the loop stops at 7, and an empty or
        // null list gives 0.
        int style = 0;
        if (adInfo.items != null && !adInfo.items.isEmpty()) {
            for (AdInfo.Track item : adInfo.items) {
                if (item.weight > 0) {
                    style = item.weight;
                    break;
                }
            }
        }
        return style;
    }

    /**
     * 下载所有条目的gif文件
     */
    private void assignGifPaths() {
        if (adInfo.items == null || adInfo.items.isEmpty()) {
            return;
        }
        // Both paths are cleared before the downloads start, so showAnimation's non-null check
        // fails until they are assigned again.
        startGifPath = null;
        endGifPath = null;
        ArrayList<AdInfo.Track> items = adInfo.items;
        GifCache downloader = new GifCache(context);//图片下载
        for (AdInfo.Track it : items) {
            HttpDownloader requestBuilder = new HttpDownloader();
            //文件名字
            String fileName;
            try {
                // Uses the text after the last slash as the file name, so "a/b/start.gif" gives
                // "start.gif". Text with no slash is used whole because lastIndexOf returns -1,
                // and a null text throws and falls back to a timestamp name.
                fileName = it.text.substring(it.text.lastIndexOf("/") + 1);
            } catch (Exception ignore) {
                fileName = System.currentTimeMillis() + ".gif";
            }
            DownloadTask background = new DownloadTask(
                    requestBuilder,
                    it.text,
                    downloader.cacheDir,
                    fileName,
                    new ImageDownloadListener(downloader, it.weight)
            );
            background.execute();
        }
        //绑定回调
        downloader.callback = new NativeViewCallback(this);
    }


    /**
     * 设置缩放
     *
     * @param start 开始gif
     * @param end   结束gif
     */
    public final void applyScale(GifView start, GifView end) {
        // The reference size is the parent's width for style 7 and its height for style 8; it is 0
        // for other styles or when bannerView has no parent.
        int width = 0;
        if (bannerView.getParent() != null) {
            ViewGroup parent = (ViewGroup) bannerView.getParent();
            if (adInfo != null && parent != null) {
                if (animStyle == 7) {
                    width = parent.getWidth();
                } else if (animStyle == 8) {
                    width = parent.getHeight();
                }
            }
        }

        float startScale = start.computeScale(startGifPath, width);
        float endScale = end.computeScale(endGifPath, width);
        float scale;
        // Both views get one scale so they stay in proportion: positive scales of 1.5 and 1.2 give
        // 1.2. If only one is positive it is used, and if neither is, endScale is used as is.
        if (startScale > 0 && endScale > 0) {
            scale = Math.min(startScale, endScale);
        } else {
            scale = startScale > 0 ? startScale : endScale;
        }
        start.setScale(scale);
        end.setScale(scale);
    }

    /**
     * 广告配置中的时长
     */
    public final int getDuration() {
        int duration = 0;
        if (adInfo != null && adInfo.config != null) {
            duration = adInfo.config.refreshIntervalTime;
        }
        return duration;
    }

    /**
     * 展示动画
     */
    public final void showAnimation() {
        if (animStyle > 0) {
            // Without a listener or either downloaded path, the call returns silently with no
            // failure callback.
            if (listener != null && startGifPath != null && endGifPath != null) {
                try {
                    // onViewReady comes first, so a host that attaches bannerView there gives
                    // applyScale a parent to measure.
                    listener.onViewReady(bannerView);
                    applyScale(bannerView.getGifStartView(), bannerView.getGifEndView());
                    // On API 28 and up the start view is only laid out again and success is
                    // reported at once; below that, success waits for Glide's onResourceReady.
                    if (Build.VERSION.SDK_INT >= 28) {
                        bannerView.getGifStartView().requestLayout();
                        if (listener != null) {
                            listener.onRenderSuccess();
                            AdReporter.getInstance().report(context, adInfo);
                        }
                    } else {
                        GlideRequestManager manager = GlideHelper.with(context);
                        GlideRequest<GifDrawable> gifImage = new GlideRequest<>(manager.glide, manager, GifDrawable.class, manager.context)
                                .apply(GlideRequestManager.GIF_OPTIONS);
                        gifImage.model = new File(startGifPath);
                        gifImage.isModelSet = true;
                        GlideRequest<GifDrawable> request = gifImage.copy();
                        // The copy's listener list is replaced so that only gifRequestListener
                        // receives this load's result.
                        request.requestListeners = null;
                        request.requestListeners = new ArrayList<>();
                        request.requestListeners.add(gifRequestListener);
                        request.into(bannerView.getGifStartView());
                    }
                } catch (Exception e) {
                    DebugLog.logException(e);
                    listener.onRenderFailed();
                }
            }
        } else {
            //无样式时的默认动画
            AnimationHelper helper = new AnimationHelper();
            helper.listener = new AdShowListener() {
                @Override
                public void onRenderSuccess() {
                    if (listener != null) {
                        try {
                            listener.onViewReady(bannerView);
                            listener.onRenderSuccess();
                            //上报广告
                            AdReporter.getInstance().report(context, adInfo);
                        } catch (Exception e) {
                            DebugLog.logException(e);
                            listener.onRenderFailed();
                        }
                    }
                }

                @Override
                public void onRenderFail() {
                    if (listener != null) {
                        listener.onRenderFailed();
                    }
                }
            };
            // The default path loads the first item's text into the end GIF view; readiness,
            // success and reporting follow only after AnimationHelper signals success.
            helper.load(context, adInfo.getFirstItemText(), bannerView.getGifEndView());
        }
    }

    /** The start GIF's request listener, which GifAnimationCallback reads the renderer from. */
    public abstract class AnimHolder implements RequestListener<GifDrawable> {
        /**
         * Gives listeners created from this class a reference back to the enclosing renderer.
         */
        public final GifAdRenderer owner = GifAdRenderer.this;
    }

    @Override
    public final void onActivityClosed() {
        if (listener != null) {
            listener.onActivityClosed();
        }
    }
}
