/*
 * Forwards an app-native click on one child to the multi-banner listener, with the request id and
 * the child's position in readyItems.
 */
package app.banner;

import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerListener;
import com.dorvanor.sdk.BDAppNativeOnClickListener;

import ad.bridge.MultipleBannerAdapter;
import ads.banner.BannerItem;

public final class ChildClickListener implements BDAppNativeOnClickListener {
    public final BannerAdView owner;
    public final BannerItem item;

    public ChildClickListener(BannerAdView v, BannerItem i) {
        owner = v;
        item = i;
    }

    @Override
    public void onClick(int clickType, String successUrl, String failUrl) {
        if (owner.listener != null) {
            // adId is the request id taken from the ad response when the view was built.
            String adId = owner.adId;
            // indexOf returns -1 when this child is not in readyItems.
            int pos = owner.readyItems.indexOf(this.item);
            BDAdvanceMultipleCustomBannerListener multipleListener = ((MultipleBannerAdapter)owner.listener).bannerAd.listener;
            if (multipleListener != null) {
                multipleListener.onChildAppNativeClick(clickType, adId, failUrl, pos);
            }
        }
    }

    @Override
    public void onActivityClosed() {
    }
}
