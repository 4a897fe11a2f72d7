/*
 * Converts reward ad playback callbacks into report events and passes each one to the reward ad's
 * listener, reading the ad, slot and activity through the BxmRewardLoadListener's holder. Show,
 * click and play completion each send one ReportEvent built from the slot's positionId, with the
 * ad's reportExtra and report settings, before the listener is notified. Close, deeplink and
 * reward are only passed on.
 */
package ad.bxm;

import app.ad.launch.AdCallbacks;
import app.report.EventConfig;
import app.event.ReportEvent;

public final class RewardAdEventListener implements AdCallbacks.AdListener {
    public final BxmRewardLoadListener context;

    public RewardAdEventListener(BxmRewardLoadListener context) {
        this.context = context;
    }

    @Override
    public final void onAdShow() {
        ReportEvent event = new ReportEvent(5, 3, context.holder.adInfo.positionId, 1103);
        event.extra = context.holder.rewardAd.reportExtra;
        event.setAdInfo(context.holder.adInfo);
        EventConfig eventConfig = context.holder.rewardAd.getReportUtils();
        // Copies the ad's pendingMessage into appId on the ad's report settings just before they
        // are applied, so each sent event carries the value current at that moment.
        eventConfig.appId = context.holder.rewardAd.pendingMessage;
        eventConfig.applyTo(event);
        event.send(context.holder.activity);

        if (context.holder.rewardAd.listener != null) {
            context.holder.rewardAd.listener.onAdShow();
        }
    }

    @Override
    public final void onAdClicked() {
        // Click handling is registered before the click is reported or passed on.
        context.holder.rewardAd.registerAppNativeOnClickListener();

        ReportEvent event = new ReportEvent(6, 3, context.holder.adInfo.positionId, 1104);
        event.extra = context.holder.rewardAd.reportExtra;
        event.setAdInfo(context.holder.adInfo);
        EventConfig eventConfig = context.holder.rewardAd.getReportUtils();
        eventConfig.appId = context.holder.rewardAd.pendingMessage;
        eventConfig.applyTo(event);
        event.send(context.holder.activity);

        if (context.holder.rewardAd.listener != null) {
            context.holder.rewardAd.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClose() {
        if (context.holder.rewardAd.listener != null) {
            context.holder.rewardAd.listener.onAdClose();
        }
    }

    @Override
    public final void onPlayCompleted() {
        // Completion uses the values 7 and 1105, following 5 with 1103 for show and 6 with 1104
        // for click.
        ReportEvent event = new ReportEvent(7, 3, context.holder.adInfo.positionId, 1105);
        event.extra = context.holder.rewardAd.reportExtra;
        event.setAdInfo(context.holder.adInfo);
        EventConfig eventConfig = context.holder.rewardAd.getReportUtils();
        eventConfig.appId = context.holder.rewardAd.pendingMessage;
        eventConfig.applyTo(event);
        event.send(context.holder.activity);

        if (context.holder.rewardAd.listener != null) {
            context.holder.rewardAd.listener.onPlayCompleted();
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean succ) {
        // The deeplink result is passed through unchanged, and no event is reported.
        if (context.holder.rewardAd.listener != null) {
            context.holder.rewardAd.listener.onDeeplinkCallback(succ);
        }


    }

    @Override
    public final void onRewardVerify() {
        if (context.holder.rewardAd.listener != null) {
            // Reward verification reaches the listener as onReward, and no event is reported.
            context.holder.rewardAd.listener.onReward();
        }
    }
}
