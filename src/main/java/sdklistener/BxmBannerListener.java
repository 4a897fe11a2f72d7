package sdklistener;

import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceBannerAd;

/**
 * Kept with a loaded "bxm_channel" banner; showAd calls it with the container to render into.
 */
public interface BxmBannerListener {
    void onAdLoaded(BDAdvanceBannerAd bannerAd, ViewGroup container);
}
