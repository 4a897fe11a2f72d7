/*
 * Handles the close of one child banner: it drops the child from readyItems, rebuilds the
 * container from the remaining children and tells the app which position closed.
 */
package app.banner;

import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceCloseViewListener;
import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerListener;

import ad.bridge.MultipleBannerAdapter;
import ads.banner.BannerItem;

public final class ChildCloseListener implements BDAdvanceCloseViewListener {
    public final BannerAdView owner;
    public final BannerItem item;

    public ChildCloseListener(BannerAdView v, BannerItem i) {
        owner = v;
        item = i;
    }

    @Override
    public void onClosed() {

        // The position is read before removal, so the app gets the index the child had while
        // shown.
        int pos = owner.readyItems.indexOf(this.item);
        owner.readyItems.remove(this.item);

        owner.container.removeAllViews();

        if (owner.container.getParent() != null) {
            ((ViewGroup) owner.container.getParent()).removeView(owner.container);
        }

        // When the last child closes, the container stays empty and detached, so nothing is shown
        // again.
        if (owner.readyItems.size() > 0) {
            owner.container.loadImages(owner.handler, owner.readyItems);
        }

        if (owner.listener != null) {
            BDAdvanceMultipleCustomBannerListener multipleListener = ((MultipleBannerAdapter)owner.listener).bannerAd.listener;
            if (multipleListener != null) {
                multipleListener.onChildAdClosed(pos);
            }
        }
    }
}
