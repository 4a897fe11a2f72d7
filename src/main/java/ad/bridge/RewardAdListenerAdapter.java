/*
 * Bridges a rewarded ad's SDK callbacks to the app's reward listener and reports each stage
 * together with the AdInfo given at construction. Click, show and play completion call the
 * listener first and then send a report. Load sends a report and hands the AdInfo to the
 * scheduling base, and failure goes to the ad's failure handler. Close, deeplink and reward are
 * only forwarded.
 */
package ad.bridge;

import app.report.EventConfig;
import app.config.ValueHolder;
import com.dorvanor.sdk.BDAdvanceRewardAd;
import com.dorvanor.sdk.BDAdvanceRewardListener;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;
import ads.net.AdInfo;
import app.event.ReportEvent;

public final class RewardAdListenerAdapter implements BDAdvanceRewardListener {
   public final AdInfo trackingInfo;
   public final BDAdvanceRewardAd rewardAd;

   public RewardAdListenerAdapter(BDAdvanceRewardAd ad, AdInfo info) {
      this.rewardAd = ad;
      this.trackingInfo = info;
   }

   @Override
   public final void onAdClicked() {
      // rewardAd.listener is called with no null check here and in the other forwarding methods,
      // so it must be set before any callback arrives.
      this.rewardAd.listener.onAdClicked();
      ReportEvent event = new ReportEvent(6, 4, this.rewardAd.adSlotId, 1104);
      event.setAdInfo(this.trackingInfo);
      EventConfig reportUtils = rewardAd.getReportUtils();
      // Each report copies the ad's pendingMessage into the report utils' appId before applyTo, so
      // the event carries the value current at send time.
      reportUtils.appId = this.rewardAd.pendingMessage;
      reportUtils.applyTo(event);
      event.send(this.rewardAd.getActivity());
   }

   @Override
   public final void onAdClose() {
      this.rewardAd.listener.onAdClose();
   }

   @Override
   public final void onAdFailed(int code, String message) {
      // The code and message are not passed on; failure handling is keyed only on the tracking
      // info.
      this.rewardAd.handleAdFailure(this.trackingInfo);
   }

   @Override
   public final void onAdLoad() {
      ReportEvent event = new ReportEvent(3, 4, this.rewardAd.adSlotId, 1100);
      event.setAdInfo(this.trackingInfo);
      EventConfig reportUtils = rewardAd.getReportUtils();
      reportUtils.appId = this.rewardAd.pendingMessage;
      reportUtils.applyTo(event);
      event.send(this.rewardAd.getActivity());
      BDAdvanceSchedulingBase scheduling = this.rewardAd;
      // A load tells the app listener nothing directly; the scheduling base gets the AdInfo
      // together with a ValueHolder wrapping its current resultKey.
      scheduling.onAdFetched(this.trackingInfo, new ValueHolder(scheduling.resultKey));
   }

   @Override
   public final void onAdShow() {
      this.rewardAd.listener.onAdShow();
      ReportEvent event = new ReportEvent(5, 4, this.rewardAd.adSlotId, 1103);
      event.setAdInfo(this.trackingInfo);
      EventConfig reportUtils = rewardAd.getReportUtils();
      reportUtils.appId = this.rewardAd.pendingMessage;
      reportUtils.applyTo(event);
      event.send(this.rewardAd.getActivity());
   }

   @Override
   public final void onDeeplinkCallback(boolean success) {
      this.rewardAd.listener.onDeeplinkCallback(success);
   }

   @Override
   public final void onPlayCompleted() {
      this.rewardAd.listener.onPlayCompleted();
      ReportEvent event = new ReportEvent(7, 4, this.rewardAd.adSlotId, 1105);
      event.setAdInfo(this.trackingInfo);
      EventConfig reportUtils = rewardAd.getReportUtils();
      reportUtils.appId = this.rewardAd.pendingMessage;
      reportUtils.applyTo(event);
      event.send(this.rewardAd.getActivity());
   }

   @Override
   public final void onReward() {
      this.rewardAd.listener.onReward();
   }
}
