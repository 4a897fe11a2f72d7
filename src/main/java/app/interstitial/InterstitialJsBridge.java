/*
 * Receives messages posted by the interstitial page's JavaScript and turns them into native
 * actions. The page first asks for data, which is injected from clickUrl. It then reports load
 * success, which shows the dialog, fires onAdShow and reports exposure once. A later click
 * triggers the rank-based action, the click report and dismissal. All of this reads and updates
 * state, shown, reported and lastClickTime on the shared controller.
 */
package app.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import ads.net.ReportManager;
import ad.bxm.InteractionAdCallback;
import com.dorvanor.sdk.R;
import com.dorvanor.sdk.ad.BaseWebAdView;
import com.dorvanor.sdk.web.AdWebView;
import com.wgs.sdk.activity.WebActivity;
import app.log.AdLogger;
import app.ui.DeepLinkLauncher;
import app.ui.TouchTracker;
import app.report.AppUtils;

public final class InterstitialJsBridge implements BaseWebAdView.JsEventListener {
    public final InterstitialController controller;
    public final AdWebView adWebView;

    public InterstitialJsBridge(InterstitialController interstitialController, AdWebView adWebView) {
        this.controller = interstitialController;
        this.adWebView = adWebView;
    }

    @Override
    public final void onEvent(String s) {
        // A message containing the image-transfer marker is answered by calling the page's
        // confirmation function.
        if (s.contains("bxm_transferImages")) {
            this.adWebView.evaluateJavascript("javascript:bxm_transferImageLoadSucess()");
        }
    }

    @Override
    public final void onEventWithData(String str, String str2) {
        int i;
        // Maps the event name to an index by hash code, then equals guards against a different
        // string with the same hash; any unknown name gets -1 and is ignored.
        switch (str.hashCode()) {
            case -1124791876:
                if (str.equals("interstitialClick")) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case 477663626:
                if (str.equals("interstitiaLoadSucess")) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 693712739:
                if (str.equals("interstitiaLoadDatas")) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                // Clicks closer than 3000 ms are dropped; e.g. clicks at t and t + 2500 ms leave
                // only the first. The first click passes, since lastClickTime starts at 0.
                if (System.currentTimeMillis() - this.controller.lastClickTime > 3000) {
                    this.controller.lastClickTime = System.currentTimeMillis();
                    if (this.controller.dismissCallback != null) {
                        ((InteractionAdCallback) this.controller.dismissCallback).onAdClick();
                    }
                    // Rank picks the action: 2 downloads, 9 deep-links with a web fallback, 6
                    // opens the jump URL, and 11 deep-links with a download fallback; other ranks
                    // only report and close.
                    int type = this.controller.getRank();
                    if (type == 2) {
                        this.controller.startDownloadTask();
                    } else if (type == 9) {
                        DeepLinkLauncher.launchDeepLink(this.controller.context, this.controller.adData, new DeeplinkOpenCallback(this.controller));
                    } else if (type == 6) {
                        if (this.controller.adData.hasJumpUrl()) {
                            WebActivity.open(this.controller.context, this.controller.adData);
                        }
                    } else if (type == 11) {
                        DeepLinkLauncher.launchDeepLink(this.controller.context, this.controller.adData, new DeeplinkResultCallback(this.controller));
                    }
                    // Click URLs are sent with the touch data from the tracker attached when the
                    // dialog was shown.
                    ReportManager.getInstance().reportClickUrls(this.controller.context, this.controller.adData.finishUrls, this.controller.dialogHolder.viewCallback, this.controller.adData.videoUrl);
                    // Closing after a handled click cancels the dialog, which runs the dismiss
                    // cleanup.
                    this.controller.dismissDialog();
                    return;
                }
                return;
            case 1:
                // Acts only while loading: after a timeout the state is 3 and a late success is
                // ignored, and moving to 2 keeps the timeout task from reporting failure.
                if (this.controller.state == 1) {
                    this.controller.state = 2;
                    // Skips building a second dialog when one is already showing or the ad has
                    // been shown before.
                    if (!(this.controller.dialogHolder.dialog != null && this.controller.dialogHolder.dialog.isShowing()) && !this.controller.shown) {
                        // Calls the page's show function before the native dialog is built.
                        this.controller.dialogHolder.adView.evaluateJavascript("javascript:bxm_showInterstitial()");
                        InterstitialController interstitialController = this.controller;
                        // hide the countdown and show the close button
                        if (interstitialController.dialogHolder != null && interstitialController.dialogHolder.countdownView != null) {
                            interstitialController.dialogHolder.countdownView.setVisibility(View.GONE);
                            interstitialController.dialogHolder.closeButton.setVisibility(View.VISIBLE);
                        }
                        InteractionDialogHolder interstitialDialog = interstitialController.dialogHolder;
                        Context context = interstitialController.context;
                        // Content is full width and the screen height in pixels.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.getScreenHeight(context));
                        interstitialDialog.dialog = new Dialog(context, R.style.bxm_sdk_dialog);
                        interstitialDialog.dialog.setContentView(interstitialDialog.rootLayout, params);
                        // Touches outside the content do not cancel the dialog.
                        interstitialDialog.dialog.setCanceledOnTouchOutside(false);
                        interstitialDialog.dialog.setOnDismissListener(new DialogDismissListener(interstitialDialog));
                        Window window = interstitialDialog.dialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.gravity = Gravity.CENTER;
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                            // A dim amount of zero keeps the area behind the window undarkened.
                            attributes.dimAmount = 0.0f;
                            window.setAttributes(attributes);
                        }
                        // Attached before show so that touch positions are available to the click
                        // report.
                        interstitialDialog.viewCallback = TouchTracker.attachTouchListener(interstitialDialog.adView);
                        interstitialDialog.dialog.show();
                        if (interstitialDialog.dismissCallback != null) {
                            InterstitialController interstitialController2 = ((ControllerDismissCallback) interstitialDialog.dismissCallback).controller;
                            if (interstitialController2.dismissCallback != null) {
                                ((InteractionAdCallback) interstitialController2.dismissCallback).onAdShow();
                            }
                            interstitialController2.shown = true;
                            // The reported flag keeps exposure URLs to a single report per
                            // controller.
                            if (!interstitialController2.reported) {
                                interstitialController2.reported = true;
                                ReportManager.getInstance().reportUrls(interstitialController2.context, interstitialController2.adData.exposureUrls, interstitialController2.adData.videoUrl);
                            }
                        }
                    }
                    // Success is only logged, and only when an ad callback is set.
                    if (this.controller.dismissCallback != null) {
                        AdLogger.e("[bxm] onRenderSuccess");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The page requested its data; clickUrl is spliced in unquoted, so it must already
                // be a valid JavaScript expression. An empty value reports render failure instead.
                if (!TextUtils.isEmpty(this.controller.adData.clickUrl)) {
                    this.adWebView.evaluateJavascript("javascript:window.bxm_transferImages=" + this.controller.adData.clickUrl);
                    return;
                } else if (this.controller.dismissCallback != null) {
                    ((InteractionAdCallback) this.controller.dismissCallback).onRenderFail();
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
