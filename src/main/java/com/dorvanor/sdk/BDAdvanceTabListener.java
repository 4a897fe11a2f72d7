package com.dorvanor.sdk;

import androidx.annotation.Keep;

/**
 * Tab ad listener: the loaded item (its page view to put in a tab), or the failure.
 */
@Keep
public interface BDAdvanceTabListener {
    void onAdLoad(BDAdvanceTabAdItem item);

    void onAdFailed(int code, String msg);
}
