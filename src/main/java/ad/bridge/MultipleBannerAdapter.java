/*
 * Holds the multiple custom banner ad it was created for, acting as the banner callback listener
 * for that ad.
 */
package ad.bridge;

import app.banner.BannerCallback;
import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerAd;

public final class MultipleBannerAdapter implements BannerCallback.Listener {
   public final BDAdvanceMultipleCustomBannerAd bannerAd;

   public MultipleBannerAdapter(BDAdvanceMultipleCustomBannerAd ad) {
      this.bannerAd = ad;
   }
}
