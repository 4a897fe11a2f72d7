/*
 * Shared state for one backup reward request: the activity, ad and config passed in, plus the
 * launcher that BackupRewardLoadCallback stores once loading succeeds and BackupRewardShowListener
 * later uses.
 */
package ad.bxm;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;

import app.ad.launch.AdCallbacks;
import ads.net.AdInfo;

/**
 * 备用激励视频广告
 */
public final class BackupRewardHolder {

    //当前activity
    public Activity activity;
    //当前广告
    public BDAdvanceRewardAd rewardAd;
    //广告配置信息
    public AdInfo adInfo;
    //广告启动器
    public AdCallbacks launcher;

    public BackupRewardHolder(Activity activity, BDAdvanceRewardAd rewardAd, AdInfo adInfo) {
        this.activity = activity;
        this.rewardAd = rewardAd;
        this.adInfo = adInfo;
    }
}
