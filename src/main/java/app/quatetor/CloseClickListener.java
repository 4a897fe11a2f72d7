/*
 * Closes the chain ad when its close view is clicked. Through the host listener it destroys the
 * SDK ad first and then tells the close-view listener, if there is one. Without a host listener
 * the click does nothing.
 */
package app.quatetor;

import android.view.View;

import ad.bxm.QuateTorDismissListener;

import com.dorvanor.sdk.BDAdvanceCloseViewListener;
import com.dorvanor.sdk.BDAdvanceQuateTorAd;

public final class CloseClickListener implements View.OnClickListener {
    public final QuateTorAdView owner;
    public CloseClickListener(QuateTorAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuateTorHost.QuateTorHostListener listener = owner.listener;
        if (listener != null) {
            BDAdvanceQuateTorAd sup = ((QuateTorDismissListener)listener).context.quateTorAd;
            sup.destroy();
            BDAdvanceCloseViewListener listener2 = sup.closeViewListener;
            if (listener2 != null) {
                listener2.onClosed();
            }
        }
    }
}
