/*
 * Handles clicks, touches and exposure for one native ad. NativeAdImpl.bindAdView calls
 * setClickListener, then auditExpose, then registerListener. auditExpose hangs an AdRenderCallback
 * on a monitor view, and registerListener routes the given views' clicks and touches here. onTouch
 * records the lift-off point that onClick sends with its click report, and the callbacks create or
 * clear the shared downloader and shown flag.
 */
package adview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ads.net.AdInfo;
import ads.net.ReportManager;

import app.ui.DeepLinkLauncher;
import app.ui.TouchTracker;

import render.NativeRenderAd;
import ad.bxm.NativeRenderAdContext;

import download.AdDownloader;

import report.AdReporter;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.dialog.DownloadTipDialog;
import com.wgs.sdk.activity.WebActivity;

import java.util.List;

public final class ClickHandler implements View.OnClickListener,
        View.OnTouchListener {
    /**
     * Created on the first click or deeplink failure that needs a download, then reused;
     * AdRenderCallback clears it on detach.
     */
    public AdDownloader actionHandler;

    public Context context;
    public NativeAdImpl parent;
    public NativeAdView.AdMarker listener;
    public AdInfo adItem;

    /**
     * Last ACTION_UP coordinates, relative to the view, sent with click reports.
     */
    public TouchTracker.TouchInfo touchPoint;
    /**
     * Set by AdRenderCallback after the first exposure report, so later attaches don't repeat it.
     */
    public boolean shown;

    public ClickHandler(Context context, NativeAdImpl parent, AdInfo adItem) {
        touchPoint = new TouchTracker.TouchInfo();
        shown = false;

        this.context = context;
        this.parent = parent;
        this.adItem = adItem;
    }

    public void setClickListener(NativeAdView.AdMarker adMarker) {
        listener = adMarker;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            NativeRenderAd.NativeRenderListener renderListener =
                    (NativeRenderAd.NativeRenderListener) listener;
            renderListener.nativeRenderAd.registerAppNativeOnClickListener();
            // Report the click event of the native render ad
            NativeRenderAdContext renderContext = renderListener.nativeRenderAd.renderContext;
            renderContext.getReportUtils().newCodeEvent(6, 3, 1104, renderContext.posId)
                    .send(renderContext.context);
            BDAdvanceNativeRenderListener.AdInteractionListener interactionListener =
                    renderListener.interactionListener;
            if (interactionListener != null) {
                interactionListener.onAdClicked(v);
            }
        }

        AdInfo adItem = this.adItem;
        // rank picks the action: 2 downloads, 9 tries a deeplink and falls back to the web page, 6
        // opens the web page when a jump URL exists, and 11 tries a deeplink and falls back to a
        // download. Any other value only reports.
        int action = adItem.rank;
        if (action == 2) {
            if (actionHandler == null) {
                actionHandler = new AdDownloader();
                actionHandler.callback = new ActionCallback(this);
            }

            if (adItem.bidInfo != null) {
                // The app's details come first; its download button starts the download.
                DownloadTipDialog tipDialog = new DownloadTipDialog(context, adItem.bidInfo);
                // Kept in a local so the dialog's listener uses the downloader present when the
                // dialog opened.
                AdDownloader downloader = actionHandler;
                tipDialog.setListener(() -> {
                    tipDialog.dismiss();
                    downloader.download(adItem);
                });
                tipDialog.show();
            } else {
                actionHandler.download(this.adItem);
            }
        } else if (action == 9) {
            DeepLinkLauncher.launchDeepLink(context, adItem, new WebDeeplinkCallback(this));
        } else if (action == 6
                && adItem.hasJumpUrl()) {
            WebActivity.open(context, this.adItem);
        }  else if (action == 11) {
            DeepLinkLauncher.launchDeepLink(context, adItem, new DeeplinkCallback(this));
        }

        // Report click
        ReportManager copUp = ReportManager.getInstance();
        // The click report runs for every rank after its action starts, including ranks that start
        // nothing.
        copUp.reportClickUrls(context, this.adItem.finishUrls,
                touchPoint, this.adItem.videoUrl);
    }

    public void registerListener(List clickableViews) {
        for (Object nativeView : clickableViews) {
            ((View) nativeView).setOnClickListener(this);
            ((View) nativeView).setOnTouchListener(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the lift-off point is kept; returning false leaves the event to the view, so its
        // click still fires.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (touchPoint == null) {
                touchPoint = new TouchTracker.TouchInfo();
            }
            touchPoint.upX = event.getX();
            touchPoint.upY = event.getY();
            event.getRawX();
            event.getRawY();
        }

        return false;
    }

    public void auditExpose(ViewGroup container) {
        AttachMonitorView monitorView = null;
        int cnt = container.getChildCount();
        // Reuses the first monitor found among the direct children, so binding the same container
        // again does not stack monitors.
        for (int i = 0; i < cnt; i++) {
            View child = container.getChildAt(i);
            if (child instanceof AttachMonitorView) {
                monitorView = (AttachMonitorView) child;
                break;
            }
        }

        if (monitorView == null) {
            monitorView = new AttachMonitorView(context, container);
            container.addView(monitorView);
        }

        // Each call installs a fresh AdRenderCallback and sends a display report, so binding twice
        // reports twice.
        monitorView.setViewMonitorListener(new AdRenderCallback(this));
        // Report display request
        AdReporter.getInstance().report(context, adItem);
    }
}
