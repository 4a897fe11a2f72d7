/*
 * Builds a picture-and-text ad view and routes its events. The constructor creates the
 * PicTextView, shows or hides its text from bodyText, and wires clicks on the whole view, an
 * optional close button and an attached monitor view to listener classes that use these public
 * fields. applyStyle stores the style and sizes text and image. bindTouchMonitor loads the image
 * and, after a successful render, may square it from its laid-out width.
 */
package ad.pictext;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import adcallback.AdRequest;
import ads.net.AdInfo;
import app.ad.callback.ActivityCloseListener;
import app.observer.AppHelper;
import app.ui.DebugLog;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.model.PicTextStyle;
import com.dorvanor.sdk.pictext.PicTextView;
import download.AdDownloader;
import render.AdShowListener;
import render.AnimationHelper;
import report.AdReporter;

public final class PicTextAdController implements PicTextAdEvents, ActivityCloseListener {

    public final Context context;
    public final AdInfo adInfo;

    /**
     * Host callback. It may stay null, and every notifier checks it first.
     */
    public PicTextAdEvents.Callback listener;
    public PicTextView picTextView;
    /**
     * Created lazily by the click and deep-link paths, and cleared by PicTextViewMonitor on
     * detach.
     */
    public AdDownloader downloader;
    /**
     * PicTextViewMonitor sets this on the first attach, so exposure URLs are reported once.
     */
    public boolean shown = false;
    /**
     * Kept so the post-render step can tell whether a height was configured. It stays null until
     * applyStyle receives a non-null style.
     */
    public PicTextStyle style;
    public boolean enableType1;
    public boolean enableType2;


    /**
     * 创建广告实例
     *
     * @param context   上下文
     * @param adInfo    广告数据
     * @param adRequest 后台配置数据
     */
    public PicTextAdController(Context context, AdInfo adInfo, AdRequest adRequest) {
        this.context = context;
        this.adInfo = adInfo;

        picTextView = new PicTextView(context, adRequest);
        picTextView.setOnClickListener(new PicTextClickListener(this));

        //防止没有广告来源
        if (TextUtils.isEmpty(adInfo.bodyText)) {
            picTextView.getAdTextView().setVisibility(View.GONE);
        } else {
            picTextView.getAdTextView().setText(adInfo.bodyText);
            picTextView.getAdTextView().setVisibility(View.VISIBLE);
        }

        //防止广告位里没有关闭按钮
        if (picTextView.getAdCloseView() != null) {
            picTextView.getAdCloseView().setOnClickListener(new PicTextCloseListener(this));
        }

        // Added as a child so that its attach, detach and visibility events reach the listeners
        // set below.
        AttachMonitorView attachMonitorView = new AttachMonitorView(context, picTextView);
        picTextView.addView(attachMonitorView);
        attachMonitorView.setViewMonitorListener(new PicTextViewMonitor(this));
        attachMonitorView.setViewVisibilityChangedListener(new PicTextVisibilityListener(this));

        //解析 adConfig 配置中的素材类型
        if (adInfo.config != null && !TextUtils.isEmpty(adInfo.config.refreshModel)) {
            // These are substring tests: "12" sets both flags, and "1" sets only the first. No
            // config, or an empty refreshModel, leaves both false.
            enableType1 = adInfo.config.refreshModel.contains("1");
            enableType2 = adInfo.config.refreshModel.contains("2");
        } else {
            enableType1 = false;
            enableType2 = false;
        }
    }

    //<editor-fold desc="图文广告模板">
    public final void applyStyle(PicTextStyle style, int parentWidth) {
        if (style != null) {
            this.style = style;
            // Positive sizes are applied in sp; zero or less keeps the text view's current size.
            if (style.textSize > 0) {
                picTextView.getAdTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize);
            }
            if (style.textColor != null) {
                picTextView.getAdTextView().setTextColor(style.textColor);
            }
            // Only positive picture sizes replace the image's layout size. A picHeight of 0 is
            // left for the square adjustment after rendering.
            ViewGroup.LayoutParams layoutParams = picTextView.getAdImageView().getLayoutParams();
            if (style.picWidth > 0) {
                layoutParams.width = AppHelper.dpOrWidthToPx(context, parentWidth, style.picWidth);
            }
            if (style.picHeight > 0) {
                layoutParams.height = AppHelper.dpOrWidthToPx(context, parentWidth, style.picHeight);
            }
            picTextView.getAdImageView().setLayoutParams(layoutParams);
            // When given, spacing becomes the text view's top margin. The cast requires the text
            // view's layout params to be RelativeLayout ones.
            if (style.picTextSpacing != null) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) picTextView.getAdTextView().getLayoutParams();
                lp.topMargin = AppHelper.dpOrWidthToPx(context, parentWidth, style.picTextSpacing);
                picTextView.getAdTextView().setLayoutParams(lp);
            }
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
                if (PicTextAdController.this.listener != null) {
                    PicTextAdController.this.listener.onAdFailed();
                }
            }

            @Override
            public void onRenderSuccess() {
                if (PicTextAdController.this.listener != null) {
                    try {
                        // If onAdRendered throws, the resize is never posted, the display report
                        // is skipped and the listener gets onAdFailed.
                        PicTextAdController.this.listener.onAdRendered(PicTextAdController.this.picTextView);
                        // Posted so it runs after layout, when the image has a real width. Before
                        // that, getWidth returns 0 and the check below skips the resize.
                        PicTextAdController.this.picTextView.getAdImageView().post(new Runnable() {
                            @Override
                            public void run() {
                                //自适应图片高度
                                int width = PicTextAdController.this.picTextView.getAdImageView().getWidth();
                                if (width > 0) {
                                    // With a stored style whose picHeight is 0, the height is set
                                    // equal to the width, so 300 px wide gives 300 px tall. With
                                    // no style applied, the height is left alone.
                                    if (PicTextAdController.this.style != null && style.picHeight == 0) {
                                        ViewGroup.LayoutParams layoutParams = PicTextAdController.this.picTextView.getAdImageView().getLayoutParams();
                                        layoutParams.height = width;
                                        PicTextAdController.this.picTextView.getAdImageView().setLayoutParams(layoutParams);
                                    }
                                }
                            }
                        });

                        //广告展示回调
                        AdReporter.getInstance().report(PicTextAdController.this.context, PicTextAdController.this.adInfo);
                    } catch (Exception e) {
                        DebugLog.logException(e);
                        PicTextAdController.this.listener.onAdFailed();
                    }
                }

            }
        };
        animationHelper.load(context, adInfo.getFirstItemText(), picTextView.getAdImageView());
    }
    //</editor-fold>

    //<editor-fold desc="ActivityCloseListener">
    @Override
    public void onActivityClosed() {
        // Click handlers register this controller as RewardClickDispatcher's closeListener before
        // opening WebActivity. This relays that close to listener when one is set.
        if (listener != null) {
            listener.onActivityClosed();
        }
    }
    //</editor-fold>

}
