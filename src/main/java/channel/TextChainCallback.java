package channel;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceQuateTorAd;

/**
 * Held in a loaded supplier entry (AdInfo.loadedAd) of a text chain ad (the name
 * quatetor.QuateTorController stood for it too): BDAdvanceQuateTorAd.onAdReady calls onAdLoaded to
 * show the loaded ad, and resume/destroy as the app's own calls come.
 */
public interface TextChainCallback {
    void resume();

    void destroy();

    void onAdLoaded(Activity activity, BDAdvanceQuateTorAd quateTorAd);
}
