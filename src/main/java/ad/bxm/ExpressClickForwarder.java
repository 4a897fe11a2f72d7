/*
 * Bridges the SDK's native click listener to an express ad interaction listener, passing close and
 * click events through unchanged.
 */
package ad.bxm;

import com.dorvanor.sdk.BDAdvanceNativeExpressAdItem;
import com.dorvanor.sdk.BDAppNativeOnClickListener;

public final class ExpressClickForwarder implements BDAppNativeOnClickListener {
    
    public final BDAdvanceNativeExpressAdItem.ExpressAdInteractionListener listener;

    public ExpressClickForwarder(BDAdvanceNativeExpressAdItem.ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onActivityClosed() {
        // A null listener is allowed, and events are then dropped.
        if (listener != null) {
            listener.onActivityClosed();
        }
    }

    @Override
    public final void onClick(int x, String y, String z) {
        if (listener != null) {
            // The three arguments pass through as given, without any checks.
            listener.onClick(x, y, z);
        }
    }
}
