/*
 * Mutable holder that groups the context, the express ad and the slot info that the express
 * wrapper and its listeners share.
 */
package ad.bxm;

import android.content.Context;

import com.dorvanor.sdk.BDAdvanceNativeExpressAd;
import ads.net.AdInfo;

public final class ExpressAdContext {

    public Context context;

    /**
     * ExpressAdWrapper.setAd replaces this field, and ExpressRenderListener and
     * NativeExpressErrorListener read it when they run.
     */
    public BDAdvanceNativeExpressAd expressAd;

    public AdInfo adSlot;

    public ExpressAdContext(Context context, BDAdvanceNativeExpressAd expressAd, AdInfo adSlot) {
        this.context = context;
        this.expressAd = expressAd;
        this.adSlot = adSlot;
    }
}
