/*
 * When an interstitial loads, stores the loaded ad in the shared context and asks the context's
 * InteractionAd helper to show it on the activity given to the callback.
 */
package ad.bxm;

import android.app.Activity;

import app.log.AdLogger;
import com.dorvanor.sdk.BDAdvanceInteractionAd;
import channel.InteractionCallback;

public final class InteractionAdListener implements InteractionCallback {
    public Activity activity;
    public InteractionAdContext interactionContext;

    public InteractionAdListener(Activity activity, InteractionAdContext interactionContext) {
        this.activity = activity;
        this.interactionContext = interactionContext;
    }

    @Override
    public final void onInteractionAdLoaded(Activity activity, BDAdvanceInteractionAd bxxInteractionAd) {
        // A null context drops the load silently; a null helper only logs, so the ad is stored but
        // never shown.
        if (interactionContext != null) {
            interactionContext.interactionAd = bxxInteractionAd;
            if (interactionContext.interactionHelper != null) {
                // Uses the activity passed to the callback, not the activity field set in the
                // constructor.
                interactionContext.interactionHelper.showInteractionAd(activity);
            } else {
                AdLogger.d("bxmInteractionAd is null！");
            }
        }
    }
}
