/*
 * Relays one child ad's SDK callbacks to the multi-ad listener held by the container's host,
 * tagging each with the child's current position in the container's children list. Render success
 * and render failure both go to PicTextAdView.onChildLoaded, which counts finished children and
 * starts the layout once every slot has reported. Clicks, closed activities and deeplink results
 * are forwarded only while a host is set.
 */
package app.pictext;

import ad.bridge.MultiplePicTextAdapter;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextListener;
import com.dorvanor.sdk.BDAdvancePicTextListener;

import ads.banner.BannerItem;

public final class ChildAdListener implements BDAdvancePicTextListener {
    public final PicTextAdView container;
    public final BannerItem child;

    public ChildAdListener(PicTextAdView div, BannerItem view) {
        container = div;
        child = view;
    }

    @Override
    public void onActivityClosed() {
        if (container.host != null) {
            // indexOf gives -1 if this child never rendered or was already removed by a close.
            int indexOf = container.children.indexOf(child);
            BDAdvanceMultiplePicTextListener multiplePicTextListener = ((MultiplePicTextAdapter) container.host).picTextAd.listener;
            if (multiplePicTextListener != null) {
                multiplePicTextListener.onChildActivityClosed(indexOf);
            }
        }
    }

    @Override
    public void onDeeplinkCallback(boolean isDeepLinked) {
        if (container.host != null) {
            int indexOf = container.children.indexOf(child);
            BDAdvanceMultiplePicTextListener multiplePicTextListener = ((MultiplePicTextAdapter) container.host).picTextAd.listener;
            if (multiplePicTextListener != null) {
                multiplePicTextListener.onChildDeeplinkCallback(isDeepLinked, indexOf);
            }
        }
    }

    /**
     * Showing is reported for the whole view by ViewMonitorListener rather than per child.
     */
    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdFailed(int error, String message) {
        // Counts toward completion without adding the child, so the layout runs with fewer
        // children.
        PicTextAdView.onChildLoaded(container, child, false);
    }

    @Override
    public void onAdClicked() {
        if (container.host != null) {
            int indexOf = container.children.indexOf(child);
            BDAdvanceMultiplePicTextListener multiplePicTextListener = ((MultiplePicTextAdapter) container.host).picTextAd.listener;
            if (multiplePicTextListener != null) {
                multiplePicTextListener.onChildAdClicked(indexOf);
            }
        }
    }

    @Override
    public void onRenderSuccess() {
        PicTextAdView.onChildLoaded(container, child, true);
    }
}
