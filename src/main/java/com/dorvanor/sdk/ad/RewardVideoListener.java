/*
 * Forwards reward-video events to JavaScript functions on the host web ad view. It also keeps two
 * host flags in step: fromCache is true after a load and cleared on close or failure, and
 * pendingRecreate records whether a reward was granted before the ad closed. Clicks are also
 * passed to RewardClickDispatcher. On close, if the video was opened from a screen activity, that
 * task is brought back to the front.
 */
package com.dorvanor.sdk.ad;

import android.app.ActivityManager;
import android.text.TextUtils;

import app.activity.WebActivityListener;
import app.ad.callback.RewardClickDispatcher;

import com.dorvanor.sdk.BDAdvanceRewardListener;
import com.wgs.sdk.activity.WebActivity;

import app.ui.DebugLog;

import app.log.AdLogger;
public final class RewardVideoListener implements BDAdvanceRewardListener {

    public final BaseWebAdView host;
    public final String deeplinkId;

    public RewardVideoListener(BaseWebAdView host, String deeplinkId) {
        this.host = host;
        this.deeplinkId = deeplinkId;
    }


    /**
     * 获得奖励时，调用js中的onRewardBackReward接口
     */
    @Override
    public final void onReward() {
        AdLogger.logInfo("RewardVideo onReward");
        // onAdClose reads this flag to choose onRewardBack over onRewardBackClose. The choice is
        // only right if onReward arrives before onAdClose.
        host.pendingRecreate = true;
        host.evaluateJavascript("javascript:onRewardBackReward()");
    }


    /**
     * 广告视频播放完成，调用js中的onRewardBackPlayCompleted接口
     */
    @Override
    public final void onPlayCompleted() {
        AdLogger.logInfo("RewardVideo onPlayCompleted");
        host.evaluateJavascript("javascript:onRewardBackPlayCompleted()");
    }


    /**
     * 广告被点击时，调用js中的onRewardBackClicked接口
     */
    @Override
    public final void onAdClicked() {
        host.evaluateJavascript("javascript:onRewardBackClicked()");
        // the page's app-native listener (registered by onAdDisplay when the page asked for this
        // video) hears the click with the page's entry ad and this reward ad; no area code is given
        RewardClickDispatcher.instance.dispatchClick(0, host.entryAdId, deeplinkId);
    }


    /**
     * 广告关闭，已获奖励时调用js中的onRewardBack接口，否则调用onRewardBackClose接口
     */
    @Override
    public final void onAdClose() {
        AdLogger.logInfo("RewardVideo onAdClose---onRewardBack：" + host.pendingRecreate);
        if (host.pendingRecreate) {
            host.evaluateJavascript("javascript:onRewardBack()");
        } else {
            host.evaluateJavascript("javascript:onRewardBackClose()");
        }
        // Clearing both flags means the next video must load again and starts without a reward.
        host.fromCache = false;
        host.pendingRecreate = false;

        BaseWebAdView.RewardAdListener rewardAdListener = host.rewardListener;
        if (rewardAdListener != null) {
            // The cast requires host.rewardListener to be a WebActivityListener; any other type
            // throws ClassCastException.
            WebActivity webActivity = ((WebActivityListener) rewardAdListener).activity;
            // 从ScreenActivity打开时，将原任务切回前台
            if (!TextUtils.isEmpty(webActivity.fromClassName) && webActivity.fromClassName.contains("screen.ScreenActivity")) {
                ActivityManager activityManager = (ActivityManager) webActivity.getApplicationContext()
                        .getSystemService("activity");
                int taskId = webActivity.fromTaskId;
                // A fromTaskId of zero or less means no task was recorded, so the web activity's
                // own task is used instead; e.g. fromTaskId 0 moves getTaskId() to front.
                activityManager.moveTaskToFront(taskId <= 0 ? webActivity.getTaskId() : taskId, 0);
            }
        }
    }

    @Override
    public final void onAdFailed(int errorCode, String msg) {
        AdLogger.logInfo("Load RewardVideo Fail " + errorCode + "---" + msg);

        // The page tells load outcomes apart by this argument: "-1" here for failure, "1" in
        // onAdLoad for success.
        host.evaluateJavascript("javascript:loadVideoBack(\"-1\")");
        host.fromCache = false;
        host.pendingRecreate = false;
    }


    /**
     * 广告加载成功时，调用js中的loadVideoBack接口
     */
    @Override
    public final void onAdLoad() {
        AdLogger.logInfo("Load RewardVideo Success");
        host.fromCache = true;
        host.pendingRecreate = false;
        host.evaluateJavascript("javascript:loadVideoBack(\"1\")");
    }


    /**
     * 广告展现，调用js中的onRewardBackShow接口
     */
    @Override
    public final void onAdShow() {
        host.evaluateJavascript("javascript:onRewardBackShow()");
    }


    /**
     * deeplink唤起成功，调用js中的onDPStatus接口，参数为1
     * deeplink唤起失败，调用js中的onDPStatus接口，参数为2
     */
    @Override
    public final void onDeeplinkCallback(boolean success) {
        if (success) {
            // Status 1 means the deeplink opened and 2 means it failed; e.g. id "x" succeeding
            // sends onDPStatus("x,1").
            host.evaluateJavascript("javascript:onDPStatus(\"" + deeplinkId + "," + 1 + "\")");
        } else {
            host.evaluateJavascript("javascript:onDPStatus(\"" + deeplinkId + "," + 2 + "\")");
        }
        BaseWebAdView.RewardAdListener rewardAdListener = host.rewardListener;
        if (rewardAdListener != null) {
            // Logs only when a reward listener is attached.
            DebugLog.logDebug("onDeeplinkCallback, \u662f\u5426\u6210\u529f -> " + success);
        }
    }

}
