/*
 * Receives the result of loading a pic-text ad. On success it reports the load, attaches a
 * PicTextAdapter to the controller, applies the ad's style and index, binds touch monitoring and
 * schedules auto refresh. On error it schedules auto refresh and reports the error code.
 */
package ad.bridge;

import ad.pictext.PicTextAdController;
import com.dorvanor.sdk.BDAdvancePicTextAd;

import adcallback.DrawLoadListener;

public final class PicTextLoadCallback implements DrawLoadListener {
   public final BDAdvancePicTextAd picTextAd;

   public PicTextLoadCallback(BDAdvancePicTextAd ad) {
      this.picTextAd = ad;
   }

   @Override
   public final void onAdLoaded(PicTextAdController controller) {
      BDAdvancePicTextAd ad = picTextAd;
      // With no context nothing happens at all, so no refresh is scheduled from this load.
      if (ad.getContext() != null) {
         picTextAd.getReportUtils().newCodeEvent(4, 3, 1101, picTextAd.slotId).send(picTextAd.getContext());
         BDAdvancePicTextAd target = picTextAd;
         controller.listener = new PicTextAdapter(target);
         BDAdvancePicTextAd styled = picTextAd;
         controller.applyStyle(styled.style, styled.adIndex);
         controller.bindTouchMonitor();
         picTextAd.scheduleAutoRefresh();
      }
   }

   @Override
   public final void onError(int code, String message) {
      BDAdvancePicTextAd ad = picTextAd;
      // Refresh is scheduled before the report is sent, so a failed load still leaves a refresh
      // scheduled.
      ad.scheduleAutoRefresh();
      picTextAd.getReportUtils().newTextEvent(picTextAd.slotId, code).send(picTextAd.getContext());
   }
}
