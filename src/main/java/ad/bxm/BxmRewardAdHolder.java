/*
 * Shared state for one reward request: activity, ad and config from the constructor, plus the
 * launcher that BxmRewardLoadListener stores after a successful load.
 */
package ad.bxm;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;

import app.ad.launch.AdLauncher;
import ads.net.AdInfo;

/**
 * 激励视频广告
 */
public final class BxmRewardAdHolder {

    public Activity activity;
    public BDAdvanceRewardAd rewardAd;
    public AdInfo adInfo;
    public AdLauncher launcher;

    public BxmRewardAdHolder(Activity activity, BDAdvanceRewardAd rewardAd, AdInfo adInfo) {
        this.activity = activity;
        this.rewardAd = rewardAd;
        this.adInfo = adInfo;
    }
}
