/*
 * Handles render events for one pic-text ad, pairing the ad with the controller whose view is
 * being rendered. Close, visibility, click and deeplink handling match PicTextAdapter, but this
 * class also forwards show, render failure and render success to the app listener. A successful
 * render is where the controller becomes the ad's adInfo and where a timed refresh is set up from
 * its duration. Click handling reads adInfo, so it depends on a render having happened first.
 */
package ad.bridge;

import android.view.View;

import ad.pictext.PicTextAdController;
import ad.pictext.PicTextAdEvents;
import com.dorvanor.sdk.BDAdvanceCloseViewListener;
import com.dorvanor.sdk.BDAdvancePicTextAd;
import com.dorvanor.sdk.BDAdvancePicTextListener;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.pictext.PicTextView;

public final class PicTextRenderCallback implements PicTextAdEvents.Callback {
   public final BDAdvancePicTextAd picTextAd;
   public final PicTextAdEvents renderer;

   public PicTextRenderCallback(BDAdvancePicTextAd ad, PicTextAdController controller) {
      this.picTextAd = ad;
      this.renderer = controller;
   }

   @Override
   public final void onVisibilityChanged(int visibility) {
      this.picTextAd.autoLoad = visibility == 0;
   }

   @Override
   public final void onCloseClicked() {
      this.picTextAd.destroyAd();
      this.picTextAd.container.removeAllViews();
      BDAdvanceCloseViewListener closeListener = this.picTextAd.closeViewListener;
      if (closeListener != null) {
         closeListener.onClosed();
      }

   }

   @Override
   public final void onActivityClosed() {
      BDAdvancePicTextListener listener = this.picTextAd.listener;
      if (listener != null) {
         listener.onActivityClosed();
      }

   }

   @Override
   public final void onAdClicked() {
      this.picTextAd.registerAppNativeOnClickListener();
      this.picTextAd.getReportUtils().newCodeEvent(6, 3, 1104, this.picTextAd.slotId).send(this.picTextAd.getContext());
      // adInfo is set in onAdRendered; before any render it holds whatever the ad already had, and
      // a null skips the new request.
      PicTextAdController controller = this.picTextAd.adInfo;
      if (controller != null && controller.enableType2) {
         this.picTextAd.cancelTimer();
         BDAdvancePicTextAd.requestAd(this.picTextAd);
      }

      BDAdvanceBaseListener listener = this.picTextAd.listener;
      if (listener != null) {
         listener.onAdClicked();
      }

   }

   @Override
   public final void onAdShow() {
      this.picTextAd.getReportUtils().newCodeEvent(5, 3, 1103, this.picTextAd.slotId).send(this.picTextAd.getContext());
      BDAdvanceBaseListener listener = this.picTextAd.listener;
      if (listener != null) {
         listener.onAdShow();
      }

   }

   @Override
   public final void onAdFailed() {
      BDAdvanceBaseListener listener = this.picTextAd.listener;
      if (listener != null) {
         // A render failure reaches the app as code -1003 with a fixed message; nothing is
         // reported and no refresh is scheduled here.
         listener.onAdFailed(-1003, "渲染失败");
      }

   }

   @Override
   public final void onDeeplinkCallback(boolean success) {
      BDAdvanceBaseListener listener = this.picTextAd.listener;
      if (listener != null) {
         listener.onDeeplinkCallback(success);
      }

   }

   @Override
   public final void onAdRendered(PicTextView view) {
      this.picTextAd.container.setVisibility(View.VISIBLE);
      this.picTextAd.container.removeAllViews();
      this.picTextAd.container.addView(view);
      PicTextAdEvents events = this.renderer;
      // Only a PicTextAdController renderer is stored as adInfo; any other PicTextAdEvents leaves
      // adInfo and refresh untouched.
      if (events instanceof PicTextAdController) {
         BDAdvancePicTextAd ad = this.picTextAd;
         PicTextAdController controller = (PicTextAdController)events;
         if (controller != null) {
            ad.adInfo = controller;
            // A duration of 30 schedules a refresh with 30, while a duration of 0 or less
            // schedules none.
            if (controller.getDuration() > 0) {
               ad.scheduleRefresh(controller.getDuration());
            }
         }
      }

      // onRenderSuccess runs after the view is in the container and adInfo is updated, so the
      // listener sees the new state.
      BDAdvancePicTextListener listener = this.picTextAd.listener;
      if (listener != null) {
         listener.onRenderSuccess();
      }

   }
}
