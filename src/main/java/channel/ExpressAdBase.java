package channel;

import com.dorvanor.sdk.BDAdvanceBaseAppNative;
import com.dorvanor.sdk.BDAdvanceNativeExpressAd;
import com.dorvanor.sdk.BDAdvanceNativeExpressAdItem;

/**
 * Base of a channel's native express item: the item the caller gets, bound to the ad that loaded it.
 */
public abstract class ExpressAdBase extends BDAdvanceBaseAppNative implements BDAdvanceNativeExpressAdItem {
    public abstract void setAd(BDAdvanceNativeExpressAd ad);
}
