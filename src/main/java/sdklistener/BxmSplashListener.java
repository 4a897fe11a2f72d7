package sdklistener;

import android.app.Activity;
import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceSplashAd;

/**
 * Held in a loaded supplier entry (AdInfo.loadedAd) of a splash ad; BDAdvanceSplashAd calls it
 * to put the splash view into its container.
 */
public interface BxmSplashListener {
    void onAdLoaded(Activity activity, BDAdvanceSplashAd splashAd, ViewGroup container);
}
