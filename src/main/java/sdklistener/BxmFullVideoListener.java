package sdklistener;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;

/**
 * Held in a loaded supplier entry (AdInfo.loadedAd) of a full-screen video ad;
 * BDAdvanceFullVideoAd.showAd calls it to open the video screen.
 */
public interface BxmFullVideoListener {
    void onAdLoaded(BDAdvanceFullVideoAd fullVideoAd, Activity activity);
}
