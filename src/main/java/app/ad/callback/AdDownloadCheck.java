/*
 * Callback for a deep-link launch attempt: when the launcher reports a status of zero or below, it
 * asks the hosting ad view to start its loader for the same activity and ad.
 */
package app.ad.callback;

import android.app.Activity;

import com.dorvanor.sdk.ad.BaseAdLayout;
import com.dorvanor.sdk.ad.BaseWebAdView;

import ads.net.AdInfo;
import app.ui.DeepLinkLauncher;

public final class AdDownloadCheck implements DeepLinkLauncher.LaunchCallback {
    public final BaseAdLayout host;
    public final Activity activity;
    public final AdInfo ad;

    public AdDownloadCheck(BaseWebAdView host, Activity activity, AdInfo ad) {
        this.host = host;
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void onResult(int status) {
        // A positive status leaves the loader untouched, while zero and every negative status
        // trigger it.
        if (status <= 0) {
            host.initLoader(activity, ad);
        }
    }
}
