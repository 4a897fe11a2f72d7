/*
 * Relays a backup reward video's callbacks to the listener set on holder.rewardAd. Show, click and
 * play-completed each first send a ReportEvent built from holder.adInfo, with posId from
 * rewardAd.reportExtra and the report config's appId from rewardAd.pendingMessage, and then
 * forward the event. Close and deeplink only forward, and reward-verify does nothing. All state is
 * reached through loadCallback.holder, and the listener is looked up afresh on every call, so one
 * set or cleared later is still honoured.
 */
package ad.bxm;

import com.dorvanor.sdk.BDAdvanceRewardListener;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import app.ad.launch.AdCallbacks;
import app.event.ReportEvent;
import app.report.EventConfig;

/**
 * 备用激励视频事件回调
 */
public final class BackupRewardAdListener implements AdCallbacks.AdListener {
    /**
     * Gives access to the shared holder; BackupRewardLoadCallback.onAdLoaded builds this listener
     * with itself.
     */
    public final BackupRewardLoadCallback loadCallback;

    public BackupRewardAdListener(BackupRewardLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * The show report is sent first, and only then is the event forwarded to rewardAd.listener.
     */
    @Override
    public final void onAdShow() {

        ReportEvent event = new ReportEvent(
                5,
                5,
                loadCallback.holder.adInfo.positionId,
                1103
        );

        event.posId = loadCallback.holder.rewardAd.reportExtra;
        event.setAdInfo(loadCallback.holder.adInfo);

        EventConfig config = loadCallback.holder.rewardAd.getReportUtils();
        config.appId = loadCallback.holder.rewardAd.pendingMessage;
        config.applyTo(event);
        event.send(loadCallback.holder.activity);

        BDAdvanceBaseListener listener = loadCallback.holder.rewardAd.listener;

        // The report above is sent whether or not a listener exists; only the forwarding depends
        // on it.
        if (null != listener) {
            listener.onAdShow();
        }
    }

    @Override
    public final void onAdClose() {
        BDAdvanceRewardListener listener = loadCallback.holder.rewardAd.listener;

        if (null != listener) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdClicked() {

        // Same report shape as onAdShow, with 6 and 1104 in place of 5 and 1103; every
        // four-argument backup reward report uses 5 as its second argument.
        ReportEvent event = new ReportEvent(
                6,
                5,
                loadCallback.holder.adInfo.positionId,
                1104
        );

        event.posId = loadCallback.holder.rewardAd.reportExtra;
        event.setAdInfo(loadCallback.holder.adInfo);

        EventConfig config = loadCallback.holder.rewardAd.getReportUtils();
        config.appId = loadCallback.holder.rewardAd.pendingMessage;
        config.applyTo(event);
        event.send(loadCallback.holder.activity);

        BDAdvanceBaseListener listener = loadCallback.holder.rewardAd.listener;

        if (null != listener) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onRewardVerify() {

    }

    @Override
    public final void onPlayCompleted() {

        // Completion reports with 7 and 1105 before forwarding; closing sends no report.
        ReportEvent event = new ReportEvent(
                7,
                5,
                loadCallback.holder.adInfo.positionId,
                1105
        );

        event.posId = loadCallback.holder.rewardAd.reportExtra;
        event.setAdInfo(loadCallback.holder.adInfo);

        EventConfig config = loadCallback.holder.rewardAd.getReportUtils();
        config.appId = loadCallback.holder.rewardAd.pendingMessage;
        config.applyTo(event);
        event.send(loadCallback.holder.activity);

        BDAdvanceRewardListener listener = loadCallback.holder.rewardAd.listener;

        if (null != listener) {
            listener.onPlayCompleted();
        }
    }

    /**
     * Passes the deeplink result flag b through unchanged, without reporting.
     */
    @Override
    public final void onDeeplinkCallback(boolean b) {

        BDAdvanceBaseListener listener = loadCallback.holder.rewardAd.listener;

        if (null != listener) {
            listener.onDeeplinkCallback(b);
        }
    }
}
