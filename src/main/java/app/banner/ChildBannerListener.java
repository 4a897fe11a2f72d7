/*
 * Forwards one child banner's events to the app's multi-banner listener, tagged with the child's
 * position. It also feeds render success or failure into BannerAdView.onItemFinished so the group
 * can be laid out.
 */
package app.banner;

import com.dorvanor.sdk.BDAdvanceCustomBannerListener;
import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerListener;

import ad.bridge.MultipleBannerAdapter;
import ads.banner.BannerItem;

public final class ChildBannerListener implements BDAdvanceCustomBannerListener {
    public final BannerAdView owner;
    public final BannerItem item;

    public ChildBannerListener(BannerAdView v, BannerItem i) {
        owner = v;
        item = i;
    }

    @Override
    public void onActivityClosed() {

        if (owner.listener != null) {
            // The position is the index in readyItems, so it is -1 if the child failed or was
            // already closed.
            int pos = owner.readyItems.indexOf(this.item);
            BDAdvanceMultipleCustomBannerListener multipleListener = ((MultipleBannerAdapter)owner.listener).bannerAd.listener;
            if (multipleListener != null) {
                multipleListener.onChildActivityClosed(pos);
            }
        }
    }

    @Override
    public void onAdClicked() {

        if (owner.listener != null) {
            int pos = owner.readyItems.indexOf(this.item);
            BDAdvanceMultipleCustomBannerListener multipleListener = ((MultipleBannerAdapter)owner.listener).bannerAd.listener;
            if (multipleListener != null) {
                multipleListener.onChildAdClicked(pos);
            }
        }
    }

    @Override
    public void onAdFailed(int errorCode, String message) {

        // A failure still counts as finished; otherwise the group would wait forever for this
        // child.
        BannerAdView.onItemFinished(owner, this.item, false);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onDeeplinkCallback(boolean isSuccess) {

        if (owner.listener != null) {
            int pos = owner.readyItems.indexOf(this.item);
            BDAdvanceMultipleCustomBannerListener multipleListener = ((MultipleBannerAdapter)owner.listener).bannerAd.listener;
            if (multipleListener != null) {
                multipleListener.onChildDeeplinkCallback(isSuccess, pos);
            }
        }
    }

    @Override
    public void onRenderSuccess() {

        // Success adds the child to readyItems before counting it.
        BannerAdView.onItemFinished(owner, this.item, true);
    }
}
