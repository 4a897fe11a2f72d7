/*
 * Handles the close button of one child ad: drops the child from the container, clears and
 * detaches the root layout, reloads the remaining children into it, and reports the close to the
 * host's listener.
 */
package app.pictext;

import android.view.ViewGroup;

import ad.bridge.MultiplePicTextAdapter;

import com.dorvanor.sdk.BDAdvanceCloseViewListener;
import com.dorvanor.sdk.BDAdvanceMultiplePicTextListener;

import ads.banner.BannerItem;

public final class ChildCloseListener implements BDAdvanceCloseViewListener {

    public final PicTextAdView container;
    public final BannerItem child;

    public ChildCloseListener(PicTextAdView div, BannerItem childView) {
        container = div;
        child = childView;
    }

    @Override
    public void onClosed() {
        // The index is read before removal so the listener gets the position the child had while
        // shown.
        int indexOf = container.children.indexOf(child);
        container.children.remove(child);

        container.rootLayout.removeAllViews();
        if (container.rootLayout.getParent() != null)
            ((ViewGroup) container.rootLayout.getParent()).removeView(container.rootLayout);

        // With no children left nothing is reloaded, leaving the emptied root layout detached.
        if (container.children.size() > 0) {
            container.rootLayout.loadImages(container.handler, container.children);
        }

        PicTextHost.HostCallback callback = container.host;
        if (callback != null) {
            BDAdvanceMultiplePicTextListener multiplePicTextListener = ((MultiplePicTextAdapter) callback).picTextAd.listener;
            if (multiplePicTextListener != null) {
                multiplePicTextListener.onChildAdClosed(indexOf);
            }
        }
    }
}
