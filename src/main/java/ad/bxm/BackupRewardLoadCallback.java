/*
 * Handles the outcome of loading a backup reward ad. On success it reports the load, puts a
 * BackupRewardAdListener on the launcher, stores the launcher in the shared holder and hands
 * rewardAd a BackupRewardShowListener through onAdFetched. On failure it reports the error code
 * and calls rewardAd.handleAdFailure.
 */
package ad.bxm;

import adcallback.InterstitialLoadListener;
import app.config.ValueHolder;
import app.ad.launch.AdLauncher;
import app.log.AdLogger;
import app.event.ReportEvent;
import app.report.EventConfig;

/**
 * 备用激励视频加载回调
 */
public final class BackupRewardLoadCallback implements InterstitialLoadListener {

    public final BackupRewardHolder holder;

    public BackupRewardLoadCallback(BackupRewardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(AdLauncher launcher) {

        AdLogger.logInfo("[backup]  onRewardVideoAdLoad");

        ReportEvent event = new ReportEvent(
                4,
                5,
                holder.adInfo.positionId,
                1101
        );
        event.posId = holder.rewardAd.reportExtra;
        event.setAdInfo(holder.adInfo);
        EventConfig config = holder.rewardAd.getReportUtils();
        config.appId = holder.rewardAd.pendingMessage;
        config.applyTo(event);
        event.send(holder.activity);

        // Installed before the launcher is stored or the ad fetched, so later show, click and
        // completion events already reach the reporting listener.
        launcher.listener = new BackupRewardAdListener(this);

        // Stored before onAdFetched, because BackupRewardShowListener reads holder.launcher to
        // launch the ad.
        holder.launcher = launcher;

        BackupRewardShowListener helper = new BackupRewardShowListener(holder, holder.activity);
        holder.rewardAd.onAdFetched(holder.adInfo, new ValueHolder(helper));
    }

    @Override
    public final void onError(int code, String message) {

        AdLogger.logInfo("[backup] " + code + message);

        // The error report carries the load's error code and, unlike the success report, sets no
        // posId.
        ReportEvent event = new ReportEvent(
                holder.adInfo.positionId,
                5,
                code
        );

        event.setAdInfo(holder.adInfo);

        EventConfig config = holder.rewardAd.getReportUtils();
        config.appId = holder.rewardAd.pendingMessage;
        config.applyTo(event);
        event.send(holder.activity);

        holder.rewardAd.handleAdFailure(holder.adInfo);
    }
}
