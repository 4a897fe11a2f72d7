/*
 * Handles the outcome of loading a reward ad. On success it copies the launcher's CPM, from
 * adInfo.ratio, into holder.adInfo.avgCpm, reports the load, installs a RewardAdEventListener on
 * the launcher, stores the launcher and hands rewardAd a RewardAdListener via onAdFetched. On
 * failure it reports the error code and calls rewardAd.handleAdFailure. The flow follows
 * BackupRewardLoadCallback, but its reports use 3 as the second argument instead of 5.
 */
package ad.bxm;

import com.wgs.sdk.advance.BxmExtData;

import adcallback.InterstitialLoadListener;
import app.config.ValueHolder;
import app.ad.launch.AdLauncher;
import app.log.AdLogger;
import ads.net.AdInfo;
import app.event.ReportEvent;
import app.report.EventConfig;

/**
 * 激励视频加载回调
 */
public final class BxmRewardLoadListener implements InterstitialLoadListener {
    //激励视频holder
    public final BxmRewardAdHolder holder;

    public BxmRewardLoadListener(BxmRewardAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(AdLauncher launcher) {
        AdLogger.logInfo("[bxm]  onRewardVideoAdLoad");

        BxmExtData data = new BxmExtData();

        //广告固定cpm
        data.setAvgCpm(launcher.adInfo == null ? 0D : launcher.adInfo.ratio);

        //将广告固定CPM赋值给广告配置信息
        AdInfo info = holder.adInfo;

        BxmExtData data1 = new BxmExtData();
        // If launcher.adInfo is null, the CPM is 0 rather than an exception.
        data1.setAvgCpm(launcher.adInfo != null ? launcher.adInfo.ratio : 0D);

        // info is holder.adInfo itself, so the adInfo later given to setAdInfo and onAdFetched
        // already carries the new avgCpm.
        info.avgCpm = data1.getAvgCpm();

        ReportEvent event = new ReportEvent(
                4,
                3,
                holder.adInfo.positionId,
                1101
        );

        event.posId = holder.rewardAd.reportExtra;
        event.setAdInfo(holder.adInfo);

        EventConfig config = holder.rewardAd.getReportUtils();
        config.appId = holder.rewardAd.pendingMessage;
        config.applyTo(event);
        event.send(holder.activity);

        // Set before holder.launcher and onAdFetched, so both the events and the show listener
        // find everything in place.
        launcher.listener = new RewardAdEventListener(this);
        holder.launcher = launcher;
        RewardAdListener helper = new RewardAdListener(holder, holder.activity);
        holder.rewardAd.onAdFetched(holder.adInfo, new ValueHolder(helper));
    }

    @Override
    public final void onError(int code, String message) {

        AdLogger.logInfo("[bxm] " + code + message);

        ReportEvent event = new ReportEvent(
                holder.adInfo.positionId,
                3,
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
