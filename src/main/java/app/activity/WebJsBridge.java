/*
 * Dispatches named JavaScript events from the web page to the web activity. Depending on the
 * event, it closes the page, marks the script as loaded, reveals the close button with the reward
 * callbacks, or updates the title from the event data. onEvent without data is ignored.
 */
package app.activity;

import android.view.View;

import app.ui.DebugLog;
import com.dorvanor.sdk.ad.BaseWebAdView.JsEventListener;
import com.wgs.sdk.activity.WebActivity;

/** js回调. */
public final class WebJsBridge implements JsEventListener {

    public final WebActivity activity;

    public WebJsBridge(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(final String event) {

    }

    @Override
    public void onEventWithData(final String event, final String data) {
        // Unknown event names fall through to the default branch and are ignored. A null event
        // would throw, because a String switch calls hashCode.
        switch (event) {
            case "closeActivity":
                final int pageType = WebActivity.pageType;
                activity.closePage();
                break;
            case "isLoadJsSuc":
                activity.jsLoaded = true;
                break;
            case "showCloseBtn":
                // The close timer is cancelled before the button is shown, so its countdown does
                // not continue after the page grants the reward.
                if (activity.closeTimer != null) {
                    activity.closeTimer.cancel();
                }
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.rewardTipView.setText("Congrats for the reward");
                if (activity.adListener != null) {
                    // On this path onPlayCompleted is always followed by onRewardVerify, and
                    // neither runs when no listener is set.
                    activity.adListener.onPlayCompleted();
                    activity.adListener.onRewardVerify();
                }
                break;
            case "showTitle":
                try {
                    // Any exception while applying the title is logged and not passed back to the
                    // bridge.
                    activity.title = data;
                    activity.updateTitle();
                } catch (Exception e) {
                    DebugLog.logException(e);
                }
                break;
            default:
                break;
        }
    }

}
