/*
 * Starts one ad screen for an AdInfo, choosing the screen by the ad's rank: ranks 10 and 12 open
 * WebActivity at the ad's jump URL, and any other rank opens RewardVideoAdActivity. Before
 * starting, it resets the shared AdSession and stores the ad and listener there. The context
 * passed to launch, not the one given to the constructor, starts the activity, and a launched flag
 * turns later calls into no-ops.
 */
package app.ad.launch;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.dorvanor.sdk.config.AppConfig;
import com.dorvanor.sdk.config.PositionConfig;
import com.wgs.sdk.activity.RewardVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

import ads.net.AdInfo;
import app.ad.callback.AdSession;
import app.config.InitConfigHolder;
import app.ui.DebugLog;

public final class AdLauncher implements AdCallbacks {
    public Context context;
    public AdInfo adInfo;
    /**
     * Set only after an activity has been started, so the early return for a rank-10 ad without a
     * jump URL still allows a retry.
     */
    public boolean launched;
    /**
     * Must be set before launch, because launch copies this reference into AdSession; setting it
     * afterwards does not reach the session.
     */
    public AdListener listener;

    public AdLauncher(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public final void launch(Context context) {
        if (launched) {
            return;
        }
        // Resetting first clears any listener or download handler left from an earlier ad.
        AdSession.getInstance().reset();
        AdSession.getInstance().ad = adInfo;
        AdSession.getInstance().handler = null;
        AdSession.getInstance().adListener = listener;

        if (adInfo.rank == 10) {
            if (!adInfo.hasJumpUrl()) {
                DebugLog.logDebug("targetUrl is not useful");
                return;
            }
            Intent intent = new Intent(context, WebActivity.class);
            // Rank 10 passes the ad's countdown as its own extra, whereas rank 12 sends style "2"
            // instead.
            intent.putExtra("url", adInfo.jumpUrl);
            intent.putExtra("countdown_time", adInfo.countdown);
            context.startActivity(intent);
            // For web ads, show and then click are reported right after startActivity, in that
            // order.
            if (listener != null) {
                listener.onAdShow();
                listener.onAdClicked();
            }
        } else if (adInfo.rank == 12) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", adInfo.jumpUrl);
            intent.putExtra("style", "2");
            // The show time is attached only when the ad has a sign. It comes from the position
            // config for that sign and defaults to 15 when the app config or position config is
            // missing.
            if (!TextUtils.isEmpty(adInfo.sign)) {
                AppConfig appConfig = InitConfigHolder.instance.config;
                PositionConfig positionConfig;
                int showTime;
                if (appConfig != null && (positionConfig = appConfig.getPositionConfig(adInfo.sign)) != null) {
                    showTime = positionConfig.showTime;
                } else {
                    showTime = 15;
                }
                intent.putExtra("inspire_show_time", showTime);
            }

            context.startActivity(intent);
            if (listener != null) {
                listener.onAdShow();
                listener.onAdClicked();
            }
        } else {
            // Values other than 1 or 2 fall back to the device's current orientation: landscape
            // gives 2 and anything else gives 1, so interactionType 0 on a portrait phone yields
            // 1.
            int orientation = adInfo.interactionType;
            if (orientation != 1 && orientation != 2) {
                orientation = context.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
            }
            Intent intent = new Intent(context, RewardVideoAdActivity.class);
            intent.putExtra("orientation", orientation);
            context.startActivity(intent);
        }
        launched = true;
    }
}
