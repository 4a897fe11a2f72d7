package channel;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceInteractionAd;

/**
 * Held in a loaded supplier entry (AdInfo.loadedAd) of an interstitial ad;
 * BDAdvanceInteractionAd.showAd calls it to show the loaded ad.
 */
public interface InteractionCallback {
    void onInteractionAdLoaded(Activity activity, BDAdvanceInteractionAd interactionAd);
}
