/*
 * Ties a reward ad listener to a web activity. The class adds nothing beyond storing the activity.
 */
package app.activity;

import com.dorvanor.sdk.ad.BaseWebAdView.RewardAdListener;
import com.wgs.sdk.activity.WebActivity;

public final class WebActivityListener implements RewardAdListener {

    public final WebActivity activity;

    public WebActivityListener(final WebActivity activity) {
        this.activity = activity;
    }

}
