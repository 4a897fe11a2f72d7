/*
 * Forwards a native-app click on one child ad to the host's multi-ad listener, but only when both
 * a host and a listener are set.
 */
package app.pictext;

import ad.bridge.MultiplePicTextAdapter;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextListener;
import com.dorvanor.sdk.BDAppNativeOnClickListener;

import ads.banner.BannerItem;

public final class ChildClickListener implements BDAppNativeOnClickListener {

    public final PicTextAdView container;
    public final BannerItem child;

    public ChildClickListener(PicTextAdView div, BannerItem childView) {
        container = div;
        child = childView;
    }

    @Override
    public void onClick(int clickType, String url1, String url2) {
        if (container.host != null) {
            String slotId = container.slotId;
            int indexOf = container.children.indexOf(child);
            BDAdvanceMultiplePicTextListener multiplePicTextListener = ((MultiplePicTextAdapter) container.host).picTextAd.listener;
            if (multiplePicTextListener != null) {
                // Only url2 is passed on, with the slot id taken from the response's requestId;
                // indexOf yields -1 for a child no longer in the list.
                multiplePicTextListener.onChildAppNativeClick(clickType, slotId, url2, indexOf);
            }
        }
    }

    @Override
    public void onActivityClosed() {
    }
}
