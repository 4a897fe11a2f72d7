/*
 * Holds the behaviour shared by the express ad views: click handling, show reporting, closing and
 * cleanup. Each subclass builds its layout and calls bindLayout in its constructor. It then routes
 * its click, close and attach-monitor callbacks into handleClick, removeExpressView, reportShow
 * and clearTimer. Any listener given to setListener is cast to ExpressRenderListener, so these
 * callbacks can reach the ad context for event reports and advertiser callbacks. The downloader in
 * timer is created lazily by the download actions and released when the view detaches.
 */
package expressad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvanor.sdk.BDAdvanceNativeExpressListener;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;
import com.wgs.sdk.advance.BxmExtData;

import ad.bxm.ExpressAdContext;
import ad.bxm.ExpressRenderListener;
import ads.net.AdConfig;
import ads.net.AdInfo;
import ads.net.ReportManager;
import app.ui.DebugLog;
import app.ui.DeepLinkLauncher;
import app.ui.TouchTracker;
import download.AdDownloader;
import app.event.ReportEvent;
import report.AdReporter;

public abstract class BaseAdView implements AdViewRenderer {
    /**
     * Set by the first reportShow, so the exposure URLs go out at most once per view even though
     * the show event is sent on every attach.
     */
    public boolean exposed = false;
    /**
     * Created by the first download action and reused by later clicks. clearTimer unhooks it and
     * sets it back to null.
     */
    public AdDownloader timer;
    public Context context;
    public AdInfo adData;
    /**
     * Touch data captured by bindLayout, which handleClick passes along with the click URLs.
     */
    public TouchTracker.TouchInfo layoutHelper;
    /**
     * Null until setListener is called. Each use checks for null and skips the event report and
     * advertiser callbacks when it is unset.
     */
    public AdViewListener listener;

    public BaseAdView(Context context, AdInfo adData) {
        this.context = context;
        this.adData = adData;
    }

    /**
     * Returns the first direct child that is an AttachMonitorView, or null. Nested views are not
     * searched.
     */
    public static AttachMonitorView findAdView(FrameLayout view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof AttachMonitorView) {
                return (AttachMonitorView) child;
            }
        }
        return null;
    }

    @Override
    public final void setListener(ExpressRenderListener renderListener) {
        this.listener = renderListener;
    }

    public final void bindLayout(FrameLayout layout) {
        this.layoutHelper = TouchTracker.attachTouchListener(layout);
    }

    /**
     * Reports the click, runs the action chosen by adData.rank, and then reports the click URLs.
     * The click event and onAdClicked need a listener, but the action and the click URLs run with
     * or without one.
     */
    public final void handleClick() {
        AdViewListener adViewListener = this.listener;
        if (adViewListener != null) {
            ExpressRenderListener renderListener = (ExpressRenderListener) adViewListener;
            renderListener.wrapper.registerAppNativeOnClickListener();
            ExpressAdContext expressContext = renderListener.wrapper.expressContext;
            // The event is filled from the slot and the ad's report utilities before it is sent
            // with the context's Context.
            ReportEvent reportEvent = new ReportEvent(6, 3, expressContext.adSlot.positionId, 1104);
            reportEvent.requestId = expressContext.expressAd.requestId;
            reportEvent.setAdInfo(expressContext.adSlot);
            expressContext.expressAd.getReportUtils().applyTo(reportEvent);
            reportEvent.send(expressContext.context);
            BDAdvanceBaseListener advanceListener = expressContext.expressAd.advanceListener;
            if (advanceListener != null) {
                advanceListener.onAdClicked();
            }
        }
        // 2: download, 9: deep link falling back to the web page,
        // 6: web page, 11: deep link falling back to the download
        int i = adData.rank;
        if (i == 2) {
            AdInfo adInfo = adData;
            AdConfig adConfig = adInfo.config;
            // The downloader is built once with its callback. Later clicks reuse the same instance
            // until clearTimer releases it.
            if (this.timer == null) {
                AdDownloader timer2 = new AdDownloader();
                this.timer = timer2;
                timer2.callback = new BaseAdEventListener(this);
            }
            AdDownloader timer3 = this.timer;
            timer3.download(this.adData);
        } else if (i == 9) {
            // DeeplinkCallback opens the web page when the deep link result is 0 or less.
            DeepLinkLauncher.launchDeepLink(this.context, this.adData, new DeeplinkCallback(this));
        } else if (i == 6) {
            // Opens nothing when the ad has no jump URL.
            if (adData.hasJumpUrl()) {
                WebActivity.open(this.context, adData);
            }
        } else if (i == 11) {
            // A result above 0 is reported as true. A result of 0 or less is reported as false and
            // falls back to the same lazy download that rank 2 uses.
            DeepLinkLauncher.launchDeepLink(this.context, this.adData, new DeepLinkLauncher.LaunchCallback() {
                @Override
                public final void onResult(int i) {
                    AdViewListener adViewListener = BaseAdView.this.listener;
                    if (adViewListener != null) {
                        boolean result = i > 0;
                        BDAdvanceBaseListener advanceListener = ((ExpressRenderListener) adViewListener).wrapper.expressContext.expressAd.advanceListener;
                        if (advanceListener != null) {
                            advanceListener.onDeeplinkCallback(result);
                        }
                    }
                    // The fallback download runs even when no listener is set.
                    if (i <= 0) {
                        BaseAdView baseAdView = BaseAdView.this;
                        AdInfo adInfo = baseAdView.adData;
                        if (baseAdView.timer == null) {
                            AdDownloader timer2 = new AdDownloader();
                            baseAdView.timer = timer2;
                            timer2.callback = new BaseAdEventListener(baseAdView);
                        }
                        AdDownloader timer3 = baseAdView.timer;
                        timer3.download(baseAdView.adData);
                    }
                }
            });
        }
        // Runs for every rank, including ranks that have no matching action.
        ReportManager.getInstance().reportClickUrls(this.context, this.adData.finishUrls, this.layoutHelper, this.adData.videoUrl);
    }

    /**
     * Notifies the native express listener first, while the view still has its parent, and then
     * removes the view from that parent. A view with no parent is left as it is, and any exception
     * is only logged.
     */
    public void removeExpressView() {
        if (listener != null) {
            BDAdvanceNativeExpressListener closeListener = ((ExpressRenderListener) listener).wrapper.expressContext.expressAd.nativeExpressListener;
            if (closeListener != null) {
                closeListener.onAdClose(getExpressAdView());
            }
        }
        try {
            View view = getExpressAdView();
            // A parent that is not a ViewGroup throws ClassCastException, which the catch below
            // logs.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * Called on each attach. With a listener set, the show event and onAdShow fire every time,
     * while exposed limits the exposure URLs to a single report.
     */
    public final void reportShow() {
        AdViewListener adViewListener = this.listener;
        if (adViewListener != null) {
            ExpressAdContext expressContext = ((ExpressRenderListener) adViewListener).wrapper.expressContext;
            ReportEvent reportEvent = new ReportEvent(5, 3, expressContext.adSlot.positionId, 1103);
            reportEvent.requestId = expressContext.expressAd.requestId;
            reportEvent.setAdInfo(expressContext.adSlot);
            expressContext.expressAd.getReportUtils().applyTo(reportEvent);
            reportEvent.send(expressContext.context);
            BDAdvanceBaseListener advanceListener = expressContext.expressAd.advanceListener;
            if (advanceListener != null) {
                advanceListener.onAdShow();
            }
        }
        if (!this.exposed) {
            this.exposed = true;
            ReportManager.getInstance().reportUrls(this.context, this.adData.exposureUrls, this.adData.videoUrl);
        }
    }

    /**
     * Clears the callback before dropping the downloader, so the downloader no longer refers to
     * this view. The next download click builds a new downloader.
     */
    public void clearTimer() {
        AdDownloader adDownloader = this.timer;
        if (adDownloader != null) {
            adDownloader.callback = null;
            this.timer = null;
        }
    }

    @Override
    public final BxmExtData getExtData() {
        BxmExtData bDExtData = new BxmExtData();
        AdInfo adInfo = this.adData;
        // When adData is null, the average CPM is 0.0 instead of an exception.
        bDExtData.setAvgCpm(adInfo == null ? 0.0d : adInfo.ratio);
        return bDExtData;
    }

    /**
     * Each render success path shown calls this only when a listener is set.
     */
    public final void reportAd() {
        AdReporter.getInstance();
        AdReporter.report(this.context, this.adData);
    }
}
