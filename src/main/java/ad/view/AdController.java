package ad.view;

import android.content.Context;
import android.text.TextUtils;

import adcallback.AdRequest;

import ads.net.AdConfig;
import ads.net.AdInfo;

import app.ad.callback.ActivityCloseListener;

import app.ui.DebugLog;

import download.AdDownloader;

import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.view.AdContainerView;

import report.AdReporter;

import render.AdShowListener;
import render.AnimationHelper;

/**
 * 广告视图控制器，管理广告物料的展示、点击交互和跳转逻辑。
 * <p>
 * 持有 {@link AdContainerView} 容器视图和 {@link AdInfo} 数据模型，
 * 负责处理广告生命周期中的交互逻辑。
 * 通过 {@link AdEvents.Listener} 接口向外部回调广告事件。
 */
public final class AdController implements AdEvents, ActivityCloseListener {

    public final Context context;
    /** 广告数据，包含跳转、曝光和点击上报所需的信息 */
    public final AdInfo adInfo;
    public AdRequest request;
    /** 广告容器视图 */
    public AdContainerView container;
    /** 广告事件监听器 */
    public AdEvents.Listener listener;
    /**
     * Created lazily by the click and deeplink paths and cleared by AdViewMonitorListener on
     * detach.
     */
    public AdDownloader landingHandler;
    /** 是否已上报曝光，确保曝光上报仅执行一次 */
    public boolean shown = false;
    /** 配置的 types 中是否包含 "1" */
    public boolean hasTypeOne;
    /** 配置的 types 中是否包含 "2" */
    public boolean hasTypeTwo;

    /**
     * 构造函数，初始化广告容器视图并绑定各种事件监听。
     *
     * @param context 上下文
     * @param adInfo  广告数据
     * @param request 广告请求参数
     */
    public AdController(Context context, AdInfo adInfo, AdRequest request) {
        this.context = context;
        this.request = request;
        this.adInfo = adInfo;
        // The container has to exist before its button, close icon and monitor child can be wired.
        this.container = new AdContainerView(context, request);
        this.container.getIvButton().setOnClickListener(new AdClickListener(this));
        // The close icon is optional; when there is none, no close listener is attached.
        if (this.container.getIvClose() != null) {
            this.container.getIvClose().setOnClickListener(new AdCloseListener(this));
        }
        // Added as a child of the container, so attach, detach and visibility events follow the
        // container.
        AttachMonitorView monitorView = new AttachMonitorView(context, this.container);
        this.container.addView(monitorView);
        monitorView.setViewMonitorListener(new AdViewMonitorListener(this));
        monitorView.setViewVisibilityChangedListener(new AdVisibilityListener(this));

        AdConfig config = adInfo.config;
        // Checked by substring, so types "12" sets both flags and "10" sets only hasTypeOne. Null
        // or empty types clear both.
        if (config != null && !TextUtils.isEmpty(config.refreshModel)) {
            this.hasTypeOne = adInfo.config.refreshModel.contains("1");
            this.hasTypeTwo = adInfo.config.refreshModel.contains("2");
        } else {
            this.hasTypeOne = false;
            this.hasTypeTwo = false;
        }
    }

    /**
     * 获取广告展示类型。
     *
     * @return 配置中的展示类型，无数据或无配置时为 0
     */
    public final int getDisplayType() {
        AdInfo adInfo = this.adInfo;
        if (adInfo != null && adInfo.config != null) {
            return adInfo.config.refreshIntervalTime;
        }
        return 0;
    }

    /**
     * 在按钮上启动提示动画，并在回调中通知监听器、上报展示。
     */
    public final void showDialog() {
        // A new helper is created for each call, so its callbacks belong to this one animation.
        AnimationHelper animationHelper = new AnimationHelper();
        animationHelper.listener = new AdShowListener() {
            @Override
            public final void onRenderFail() {
                AdEvents.Listener listener = AdController.this.listener;
                if (listener != null) {
                    listener.onAdReady();
                }
            }

            @Override
            public final void onRenderSuccess() {
                AdController controller = AdController.this;
                AdEvents.Listener listener = controller.listener;
                if (listener != null) {
                    // Show is reported only after onAdRendered returns without throwing. With no
                    // listener set, nothing is reported.
                    try {
                        listener.onAdRendered(controller.container);
                        AdReporter.getInstance().getClass();
                        AdReporter.report(AdController.this.context, AdController.this.adInfo);
                    } catch (Exception e) {
                        DebugLog.logException(e);
                        AdController.this.listener.onAdReady();
                    }
                }
            }
        };
        // Needs adInfo and the container's button; the text is the first item's text.
        animationHelper.load(this.context, this.adInfo.getFirstItemText(), this.container.getIvButton());
    }

    /**
     * 落地页关闭回调，转发给外部监听器。
     */
    @Override
    public final void onActivityClosed() {
        AdEvents.Listener listener = this.listener;
        if (listener != null) {
            listener.onActivityClosed();
        }
    }
}
