/*
 * When a reward ad loads, stores the ad in the holder and starts the holder's launcher with the
 * activity supplied by the callback.
 */
package ad.bxm;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;
import sdklistener.BxmRewardListener;

public final class RewardAdListener implements BxmRewardListener {

    public BxmRewardAdHolder context;
    public Activity activity;

    public RewardAdListener(BxmRewardAdHolder context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(BDAdvanceRewardAd bxmReward, Activity activity) {
        // With a null holder the load is dropped; with a null launcher the ad is stored but not
        // launched.
        if (context != null) {
            context.rewardAd = bxmReward;
            if (context.launcher != null) {
                context.launcher.launch(activity);
            }
        }
    }
}
