/*
 * Relays events from a pic-text ad view to the BDAdvancePicTextAd that owns it;
 * PicTextLoadCallback attaches it to the controller after a load. Visibility drives the ad's
 * autoLoad flag, closing tears the ad down, and rendering swaps the new view into the ad's
 * container. Clicks and shows are reported, but only clicks, close, activity close and deeplink
 * results reach app listeners, each skipped when null, and render failure does nothing.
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

public final class PicTextAdapter implements PicTextAdEvents.Callback {
   public final BDAdvancePicTextAd picTextAd;

   public PicTextAdapter(BDAdvancePicTextAd ad) {
      this.picTextAd = ad;
   }

   @Override
   public final void onVisibilityChanged(int visibility) {
      // Only View.VISIBLE, which is 0, keeps auto loading on; INVISIBLE or GONE turns it off.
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
      PicTextAdController controller = this.picTextAd.adInfo;
      // The controller comes from the ad's adInfo, not from the view that raised the click. When
      // its enableType2 flag is set, the timer is cancelled and a new ad is requested before the
      // app listener is told.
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
   }

   @Override
   public final void onAdFailed() {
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
      // Old children are removed first, so the container holds only the newest view.
      this.picTextAd.container.removeAllViews();
      this.picTextAd.container.addView(view);
   }
}
