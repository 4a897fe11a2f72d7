/*
 * Eagerly created shared holder for reward-ad listeners. It routes clicks to whichever
 * RewardClickListener is registered and logs an error when none is.
 */
package app.ad.callback;

import com.dorvanor.sdk.BDAdvanceRewardListener;

import app.log.AdLogger;
public final class RewardClickDispatcher {
    public static final RewardClickDispatcher instance = new RewardClickDispatcher();

    public BDAdvanceRewardListener rewardListener;
    public ActivityCloseListener closeListener;

    public RewardClickListener clickListener;

    /**
     * Each click reaches at most one listener; without one, the area and both ad ids are only
     * logged.
     */
    public final void dispatchClick(int clickArea, String entryAdId, String rewardAdId) {
        if (clickListener != null) {
            clickListener.onClick(clickArea, entryAdId, rewardAdId);
        } else {
            AdLogger.logError("bdAppNativeOnClickListener is null, onclick：" + clickArea + "--- entryAdId = " + entryAdId + "--- rewardAdId = " + rewardAdId);
        }
    }
}
