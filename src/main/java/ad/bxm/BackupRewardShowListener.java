/*
 * Reacts when the backup reward ad is ready: it swaps the delivered ad into the holder and
 * launches it on the given activity. Nothing happens without a holder, the ad is launched only if
 * BackupRewardLoadCallback has already stored a launcher, and that launcher must be an AdLauncher
 * for the cast.
 */
package ad.bxm;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceRewardAd;

import app.ad.launch.AdCallbacks;
import app.ad.launch.AdLauncher;
import sdklistener.BxmRewardListener;

/**
 * 备用激励视频展示回调
 */
public final class BackupRewardShowListener implements BxmRewardListener {

    public BackupRewardHolder holder;
    public Activity activity;

    public BackupRewardShowListener(BackupRewardHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(BDAdvanceRewardAd bdAdvanceRewardAd, Activity mActivity) {
        if (holder != null) {
            holder.rewardAd = bdAdvanceRewardAd;

            AdCallbacks launcher = holder.launcher;
            if (launcher != null) {
                ((AdLauncher) launcher).launch(mActivity);
            }
        }
    }
}
