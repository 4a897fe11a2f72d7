package sdklistener;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;

/**
 * Held in a loaded supplier entry (AdInfo.loadedAd) of a reward ad; BDAdvanceRewardAd.showAd
 * calls it to show the loaded video.
 */
public interface BxmRewardListener {
    void onAdLoaded(BDAdvanceRewardAd rewardAd, Activity activity);
}
