/*
 * Ad state callback that only keeps a reference to the FullVideoAdContext it was built with.
 */
package ad.bxm;

import app.ad.AdStateHolder;

/**
 * 全屏广告回调
 */
public final class FullVideoCallbackHolder implements AdStateHolder.AdCallback {

    public final FullVideoAdContext adContext;

    public FullVideoCallbackHolder(FullVideoAdContext adContext) {
        this.adContext = adContext;
    }

}
