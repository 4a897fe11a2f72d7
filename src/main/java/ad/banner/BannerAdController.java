/*
 * Builds a banner ad view and routes its events. The constructor creates the AdBannerView and
 * wires its image, its optional close button and an attached monitor view to the listener classes
 * in this package. Those listeners reach back into this controller's public fields. The caller
 * sets callback, may call applyStyle, then calls bindTouchMonitor to load the image; the callback
 * then learns whether rendering succeeded.
 */
package ad.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import adcallback.AdRequest;
import ads.net.AdInfo;
import app.ad.callback.ActivityCloseListener;
import app.observer.AppHelper;
import app.ui.DebugLog;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.banner.AdBannerView;
import com.dorvanor.sdk.model.CustomBannerStyle;
import download.AdDownloader;
import render.AdShowListener;
import render.AnimationHelper;
import report.AdReporter;

public final class BannerAdController implements BannerAdEvents, ActivityCloseListener {

    /**
     * Host receiver for every ad event. It may stay null, and each notifier here and in the
     * listener classes checks it before calling.
     */
    public BannerAdEvents.Callback callback;
    public final Context context;
    public final AdInfo adInfo;
    /**
     * Created on first use by the click or deep-link paths. BannerViewMonitor drops it on detach,
     * so a later click builds a new one.
     */
    public AdDownloader downloader;
    public AdBannerView bannerView;
    /**
     * BannerViewMonitor sets this on the first attach, so exposure URLs are reported once per
     * controller.
     */
    public boolean adShow = false;
    public boolean enableType1;
    public boolean enableType2;


    /**
     * 创建广告实例
     *
     * @param context   上下文
     * @param adInfo    广告数据
     * @param adRequest 后台配置数据
     */
    public BannerAdController(Context context, AdInfo adInfo, AdRequest adRequest) {
        this.context = context;
        this.adInfo = adInfo;

        bannerView = new AdBannerView(context, adRequest);
        bannerView.getIvBanner().setOnClickListener(new BannerImageClickListener(this));

        //防止广告位里没有关闭按钮
        if (bannerView.getIvClose() != null) {
            bannerView.getIvClose().setOnClickListener(new BannerCloseListener(this));
        }

        // Added as a child of the banner so that its attach, detach and visibility events reach
        // the listeners set below.
        AttachMonitorView attachMonitorView = new AttachMonitorView(context, bannerView);
        bannerView.addView(attachMonitorView);
        attachMonitorView.setViewMonitorListener(new BannerViewMonitor(this));
        attachMonitorView.setViewVisibilityChangedListener(new BannerVisibilityListener(this));

        //解析 adConfig 配置中的素材类型
        if (adInfo.config != null && !TextUtils.isEmpty(adInfo.config.refreshModel)) {
            // Each flag is a substring test: a refreshModel of "12" enables both, and "2" enables
            // only the second. A null config or an empty string leaves both false.
            enableType1 = adInfo.config.refreshModel.contains("1");
            enableType2 = adInfo.config.refreshModel.contains("2");
        } else {
            enableType1 = false;
            enableType2 = false;
        }

    }


    //<editor-fold desc="Banner 广告模板">

    public final void applyStyle(CustomBannerStyle style, int parentWidth) {
        if (style != null) {
            ViewGroup.LayoutParams layoutParams = bannerView.getIvBanner().getLayoutParams();
            // Only positive sizes replace the image's layout size; zero or less keeps the current
            // value.
            if (style.picWidth > 0) {
                layoutParams.width = AppHelper.dpOrWidthToPx(context, parentWidth, style.picWidth);
            }
            if (style.picHeight > 0) {
                layoutParams.height = AppHelper.dpOrWidthToPx(context, parentWidth, style.picHeight);
            }
            bannerView.getIvBanner().setLayoutParams(layoutParams);

        }
    }
    //</editor-fold>

    //<editor-fold desc="广告展示">

    /**
     * @return adConfig 中配置的时长，无配置时为 0
     */
    public final int getDuration() {
        return adInfo != null && adInfo.config != null ? adInfo.config.refreshIntervalTime : 0;
    }

    /**
     * 加载广告图片，并通过回调通知渲染结果
     */
    public final void bindTouchMonitor() {
        AnimationHelper animationHelper = new AnimationHelper();
        animationHelper.listener = new AdShowListener() {
            @Override
            public void onRenderFail() {
                if (BannerAdController.this.callback != null) {
                    BannerAdController.this.callback.onAdFailed();
                }
            }

            @Override
            public void onRenderSuccess() {
                if (BannerAdController.this.callback != null) {
                    // If onAdRendered throws, the exception is logged, the display report is
                    // skipped and the callback gets onAdFailed instead.
                    try {
                        BannerAdController.this.callback.onAdRendered(BannerAdController.this.bannerView);
                        AdReporter.getInstance().report(BannerAdController.this.context, BannerAdController.this.adInfo);
                    } catch (Exception e) {
                        DebugLog.logException(e);
                        BannerAdController.this.callback.onAdFailed();
                    }
                }
            }
        };
        // The listener is assigned before load starts, and the banner image is the load target for
        // the ad's first item text.
        animationHelper.load(context, adInfo.getFirstItemText(), bannerView.getIvBanner());
    }
    //</editor-fold>

    //<editor-fold desc="ActivityCloseListener">
    @Override
    public void onActivityClosed() {
        // Click handlers register this controller as RewardClickDispatcher's closeListener before
        // opening WebActivity. This relays that close to callback when one is set.
        if (callback != null) {
            callback.onActivityClosed();
        }
    }
    //</editor-fold>

}
