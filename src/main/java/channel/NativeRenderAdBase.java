package channel;

import com.dorvanor.sdk.BDAdvanceBaseAppNative;
import com.dorvanor.sdk.BDAdvanceNativeRenderItem;

/**
 * Base of a channel's native render item: the item the caller gets, with the app's click listener.
 */
public abstract class NativeRenderAdBase extends BDAdvanceBaseAppNative implements BDAdvanceNativeRenderItem {
}
