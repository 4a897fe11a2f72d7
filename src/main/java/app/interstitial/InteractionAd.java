package app.interstitial;

import android.app.Activity;

import com.wgs.sdk.advance.BxmExtData;

import ad.bxm.InteractionAdCallback;
import app.log.AdLogger;

/**
 * A loaded interstitial ad: InterstitialController (H5 page in a dialog, source type 6) or
 * InterstitialAdImpl (image dialog, the other source types).
 */
public interface InteractionAd {
    /** Events of the shown ad; InteractionAdCallback reports and forwards them. */
    interface AdCallback {
        void onAdShow();

        void onAdClick();

        void onRenderFail();
    }

    void setAdCallback(InteractionAdCallback adCallback);

    void setDownloadListener(AdLogger downloadListener);

    int getRank();

    BxmExtData getExtData();

    void showInteractionAd(Activity activity);
}
