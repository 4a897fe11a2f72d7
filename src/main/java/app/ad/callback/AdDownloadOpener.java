/*
 * Deep-link launch callback that falls back to the in-app web page. For a status of zero or below,
 * it opens WebActivity for the ad, but only if the ad carries a jump URL.
 */
package app.ad.callback;

import android.app.Activity;
import android.content.Context;

import com.dorvanor.sdk.ad.BaseAdLayout;
import com.dorvanor.sdk.ad.BaseWebAdView;
import com.wgs.sdk.activity.WebActivity;

import ads.net.AdInfo;
import app.ui.DeepLinkLauncher;

public final class AdDownloadOpener implements DeepLinkLauncher.LaunchCallback {
    public final BaseAdLayout host;
    public final Context context;
    public final AdInfo ad;

    public AdDownloadOpener(BaseWebAdView host, Activity context, AdInfo ad) {
        this.host = host;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public final void onResult(int status) {
        if (status <= 0) {
            // Without a jump URL, a non-positive status is ignored and nothing opens.
            if (ad.hasJumpUrl()) {
                WebActivity.open(context, ad);
            }
        }
    }
}
