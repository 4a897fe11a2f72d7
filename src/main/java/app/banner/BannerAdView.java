/*
 * Gathers the render results of several child banner ads and, after every child has reported,
 * hands the successful ones to a multi-banner container for layout. onItemFinished counts outcomes
 * atomically and keeps successes in readyItems, and the last outcome sorts them and calls
 * loadImages. WeakHandler then gets code 3 to show the container inside the adapter's view, or
 * code 4 to report a render failure.
 */
package app.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerListener;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.model.CustomBannerStyle;
import com.dorvanor.sdk.multiplestyle.MultipleBannerContainer;

import ad.bridge.MultipleBannerAdapter;
import ads.net.AdResponse;
import ads.banner.BannerItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class BannerAdView implements BannerCallback {

    public final WeakHandler handler;
    public final AtomicInteger completedCount;
    public final String adId;
    public final List<AdResponse.AdItem> pendingItems;
    /**
     * Successful children in sorted order; an item's index here is the position reported to the
     * app for clicks and closes.
     */
    public final ArrayList readyItems;
    public final Context context;
    public final ArrayList extraItems;
    public MultipleBannerContainer container;
    public BannerCallback.Listener listener;
    public int currentIndex;
    public CustomBannerStyle style;


    public BannerAdView(Context context, AdResponse adResponse) {
        this.context = context;
        this.adId = adResponse.requestId;

        this.handler = new WeakHandler(this);
        this.completedCount = new AtomicInteger(0);

        this.pendingItems = adResponse.ads;
        readyItems = new ArrayList();
        this.extraItems = new ArrayList();

        container = new MultipleBannerContainer(context, adResponse);
        // The monitor child lets BannerShowListener learn when the container is attached, and that
        // listener reports the ad as shown.
        AttachMonitorView monitor = new AttachMonitorView(context, container);
        container.addView(monitor);
        monitor.setViewMonitorListener(new BannerShowListener(this));


    }

    public static final class WeakHandler extends Handler {
        public final BannerAdView owner;

        public WeakHandler(BannerAdView v) {
            this.owner = new WeakReference<>(v).get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.owner != null) {
                switch (msg.what) {
                    // Code 3 means layout succeeded: the adapter's host view is cleared and gets
                    // this container as its only child.
                    case 3:
                        if (this.owner.listener != null) {
                            MultipleBannerContainer container = this.owner.container;
                            MultipleBannerAdapter adapter = (MultipleBannerAdapter)this.owner.listener;
                            adapter.bannerAd.container.setVisibility(View.VISIBLE);
                            adapter.bannerAd.container.removeAllViews();
                            adapter.bannerAd.container.addView(container);
                        }
                        break;
                    // Code 4 means layout threw, and the app listener gets error -1003.
                    case 4:
                        if (this.owner.listener != null) {
                            BDAdvanceMultipleCustomBannerListener multipleListener = ((MultipleBannerAdapter)this.owner.listener).bannerAd.listener;
                            if (multipleListener != null) {
                                multipleListener.onAdFailed(-1003, "渲染失败");
                            }
                        }
                }
            }

        }

    }

    public static void onItemFinished(BannerAdView owner, BannerItem item, boolean success) {

        if (success) {
            owner.readyItems.add(item);
        }

        owner.completedCount.incrementAndGet();
        // Fires only when the count equals the list size. With 3 pending items where 2 render and
        // 1 fails, the third call makes the count 3, so the 2 ready items are sorted and loaded.
        if (owner.pendingItems.size() == owner.completedCount.get()) {
            if (owner.readyItems.size() > 0) {
                // Sorts by BannerItem's natural order, which fixes the on-screen order and the
                // reported positions.
                Collections.sort(owner.readyItems);
            }
            if (owner.listener != null) {
                BannerAdView adView = ((BannerAdView)((MultipleBannerAdapter)owner.listener).bannerAd.loader);
                adView.container.loadImages(adView.handler, adView.readyItems);
            }

        }
    }
}
