/*
 * Keeps a reference to one multiple pic-text ad as that ad's pic-text host callback.
 */
package ad.bridge;

import app.pictext.PicTextHost;
import com.dorvanor.sdk.BDAdvanceMultiplePicTextAd;

public final class MultiplePicTextAdapter implements PicTextHost.HostCallback {
   public final BDAdvanceMultiplePicTextAd picTextAd;

   public MultiplePicTextAdapter(BDAdvanceMultiplePicTextAd ad) {
      this.picTextAd = ad;
   }
}
