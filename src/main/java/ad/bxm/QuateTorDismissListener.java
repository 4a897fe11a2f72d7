/*
 * When the QuateTor host closes, passes the context's slot to the ad's handleAdFailure, the same
 * call the error listener makes.
 */
package ad.bxm;

import app.quatetor.QuateTorHost;

public final class QuateTorDismissListener implements QuateTorHost.QuateTorHostListener {
    public final QuateTorAdContext context;

    public QuateTorDismissListener(QuateTorAdContext context) {
        this.context = context;
    }

    @Override
    public final void onClose() {
        context.quateTorAd.handleAdFailure(context.adSlot);
    }
}
