/*
 * When the full-screen video ad is delivered, stores it in the shared context. Then, once per
 * AdState, it loads that state's ad data, handler and reward callback into the AdSession singleton
 * and opens FullVideoAdActivity.
 */
package ad.bxm;

import android.app.Activity;
import android.content.Intent;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;
import com.wgs.sdk.activity.FullVideoAdActivity;

import app.ad.AdState;
import sdklistener.BxmFullVideoListener;
import app.ad.callback.AdSession;

public final class FullVideoShowListener implements BxmFullVideoListener {

    public Activity activity;
    public FullVideoAdContext adContext;

    public FullVideoShowListener(Activity activity, FullVideoAdContext adContext) {
        this.activity = activity;
        this.adContext = adContext;
    }

    @Override
    public final void onAdLoaded(BDAdvanceFullVideoAd bxm, Activity ac) {

        adContext.fullVideoAd = bxm;

        if (adContext.fullVideoHelper != null) {
            AdState helper = (AdState) adContext.fullVideoHelper;
            // The shown flag stops a repeated delivery from opening the activity twice.
            if (!helper.shown) {
                Intent intent = new Intent(ac, FullVideoAdActivity.class);
                // Reset first, so that nothing from an earlier session survives in fields that are
                // not set below.
                AdSession.getInstance().reset();
                AdSession.getInstance().ad = helper.adData;
                AdSession.getInstance().handler = helper.listener;
                AdSession.getInstance().rewardListener = helper.callback;
                ac.startActivity(intent);
                helper.shown = true;
            }
        }
    }
}
