/*
 * Relays events from a floating-icon ad view to the BDAdvanceFloatIconAd that owns it, keeping the
 * ad's shown flag and container in step with what the view reports. Clicks and shows send report
 * events through the ad's report utilities, and a click can also start a fresh ad request. Each
 * call to the app listener or close listener is skipped when that listener is null.
 */
package ad.bridge;

import android.view.View;

import ad.view.AdController;
import ad.view.AdEvents;
import com.dorvanor.sdk.BDAdvanceCloseViewListener;
import com.dorvanor.sdk.BDAdvanceFloatIconAd;
import com.dorvanor.sdk.BDAdvanceFloatIconListener;
import com.dorvanor.sdk.view.AdContainerView;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

public final class FloatIconAdapter implements AdEvents.Listener {
   public final BDAdvanceFloatIconAd floatIconAd;

   public FloatIconAdapter(BDAdvanceFloatIconAd ad) {
      this.floatIconAd = ad;
   }

   @Override
   public final void onVisibilityChanged(int visibility) {
      // View.VISIBLE is 0, so only a fully visible view counts as shown; INVISIBLE and GONE both
      // clear the flag.
      floatIconAd.shown = visibility == 0;
   }

   @Override
   public final void onAdCloseClicked() {
      // The ad is destroyed before its views are removed, and the close listener is told last.
      floatIconAd.destroyAd();
      floatIconAd.container.removeAllViews();
      BDAdvanceCloseViewListener closeListener = floatIconAd.closeViewListener;
      if (closeListener != null) {
         closeListener.onClosed();
      }

   }

   @Override
   public final void onActivityClosed() {
      BDAdvanceFloatIconListener listener = floatIconAd.listener;
      if (listener != null) {
         listener.onActivityClosed();
      }

   }

   @Override
   public final void onAdClicked() {
      floatIconAd.registerAppNativeOnClickListener();
      floatIconAd.getReportUtils().newCodeEvent(6, 3, 1104, floatIconAd.slotId).send(floatIconAd.getContext());
      AdController controller = floatIconAd.controller;
      // When the controller sets hasTypeTwo, the pending timer is cancelled and a new ad is
      // requested at once, before the app listener hears of the click.
      if (controller != null && controller.hasTypeTwo) {
         floatIconAd.cancelTimer();
         BDAdvanceFloatIconAd.requestAd(floatIconAd);
      }

      BDAdvanceBaseListener listener = floatIconAd.listener;
      if (listener != null) {
         listener.onAdClicked();
      }

   }

   @Override
   public final void onAdShow() {
      floatIconAd.getReportUtils().newCodeEvent(5, 3, 1103, floatIconAd.slotId).send(floatIconAd.getContext());
   }

   @Override
   public final void onAdReady() {
   }

   @Override
   public final void onDeeplinkCallback(boolean success) {
      BDAdvanceBaseListener listener = floatIconAd.listener;
      if (listener != null) {
         listener.onDeeplinkCallback(success);
      }

   }

   @Override
   public final void onAdRendered(AdContainerView view) {
      floatIconAd.container.setVisibility(View.VISIBLE);
      floatIconAd.container.removeAllViews();
      floatIconAd.container.addView(view);
   }
}
