/*
 * Mutable holder shared by the interstitial listeners: the activity, the SDK ad, the slot info and
 * the InteractionAd helper, which the constructor leaves null.
 */
package ad.bxm;

import android.app.Activity;

import app.interstitial.InteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionAd;
import ads.net.AdInfo;

public final class InteractionAdContext {

    public Activity activity;
    /**
     * InteractionAdListener replaces this field when the ad loads, and the callback and error
     * listeners read it afterwards.
     */
    public BDAdvanceInteractionAd interactionAd;
    public AdInfo adSlot;
    public InteractionAd interactionHelper;

    public InteractionAdContext(Activity activity, BDAdvanceInteractionAd interactionAd, AdInfo adSlot) {
        this.activity = activity;
        this.interactionAd = interactionAd;
        this.adSlot = adSlot;
    }

}
