/*
 * Load callback that sets the host web ad view's needsActivityCloseBack flag on success and
 * ignores errors.
 */
package app.ad.callback;

import com.dorvanor.sdk.ad.BaseWebAdView;

public final class ReadyFlagCallback implements LoadCallback {
    public final BaseWebAdView host;

    public ReadyFlagCallback(BaseWebAdView host) {
        this.host = host;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onSuccess() {
        host.needsActivityCloseBack = true;
    }
}
