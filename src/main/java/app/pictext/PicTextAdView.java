/*
 * Collects the rendered child ads of one multi-ad response and shows them as a grid. Each child's
 * listener calls onChildLoaded; once as many children have reported as the response has ads, the
 * successful ones are sorted and loadImages is called on the host's loader with its handler.
 * ChildLayoutTask then reports through WeakHandler, which either places the root layout into the
 * host's container or reports a render failure. An AttachMonitorView inside the root layout
 * reports when the grid is shown.
 */
package app.pictext;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import ad.bridge.MultiplePicTextAdapter;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextListener;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.model.PicTextStyle;
import com.dorvanor.sdk.pictext.MultiplePicTextContainer;

import ads.net.AdResponse;

import ads.banner.BannerItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PicTextAdView implements PicTextHost {
    public final Context context;
    public final WeakHandler handler;
    public MultiplePicTextContainer rootLayout;
    public final String slotId;
    /**
     * Counts children that have reported, successful or not; compared against slots.size() to
     * detect completion.
     */
    public final AtomicInteger completedCount;
    public final List<AdResponse.AdItem> slots;
    public PicTextHost.HostCallback host;
    /**
     * Successfully rendered children, sorted once all have reported; close listeners remove
     * entries from it.
     */
    public final ArrayList children;
    public final ArrayList pendingChildren;
    public int renderedCount;
    public PicTextStyle style;

    public PicTextAdView(Context ctx, AdResponse resp) {
        this.context = ctx;
        this.slotId = resp.requestId;
        this.handler = new WeakHandler(this);
        this.completedCount = new AtomicInteger(0);
        this.slots = resp.ads;
        this.children = new ArrayList<>();
        this.pendingChildren = new ArrayList<>();
        this.rootLayout = new MultiplePicTextContainer(ctx, resp);
        // The monitor view sits inside the root layout, so attaching the grid to a window triggers
        // onAdShow through ViewMonitorListener.
        AttachMonitorView monitorView = new AttachMonitorView(ctx, this.rootLayout);
        this.rootLayout.addView(monitorView);
        monitorView.setViewMonitorListener(new ViewMonitorListener(this));
    }

    public static void onChildLoaded(PicTextAdView div, BannerItem childView, boolean loaded) {
        if (loaded) {
            div.children.add(childView);
        }
        div.completedCount.incrementAndGet();
        // E.g. 3 ads with one failure: the third report makes the count 3, children holds 2 and
        // the grid is built from those 2; without a host at that moment no layout is started.
        if (div.slots.size() == div.completedCount.get()) {
            if (div.children.size() > 0) {
                // Sorting uses the BannerItem ordering, so cells appear in a fixed order
                // regardless of render timing.
                Collections.sort(div.children);
            }
            if (div.host != null) {
                PicTextAdView target = (PicTextAdView) ((MultiplePicTextAdapter) div.host).picTextAd.loader;
                target.rootLayout.loadImages(target.handler, target.children);
            }
        }
    }

    public static final class WeakHandler extends Handler {
        public final PicTextAdView container;

        public WeakHandler(PicTextAdView div) {
            container = new WeakReference<>(div).get();
        }

        @Override
        public void handleMessage(Message msg) {
            PicTextAdView div = container;
            if (div != null) {
                // 1: layout finished, 2: layout failed
                switch (msg.what) {
                    case 1: {
                        if (div.host != null) {
                            MultiplePicTextContainer container2 = div.rootLayout;
                            MultiplePicTextAdapter adapter = ((MultiplePicTextAdapter) div.host);
                            adapter.picTextAd.container.setVisibility(View.VISIBLE);
                            adapter.picTextAd.container.removeAllViews();
                            adapter.picTextAd.container.addView(container2);
                        }
                    }
                    break;
                    case 2: {
                        if (div.host != null) {
                            BDAdvanceMultiplePicTextListener multiplePicTextListener = ((MultiplePicTextAdapter) div.host).picTextAd.listener;
                            if (multiplePicTextListener != null) {
                                multiplePicTextListener.onAdFailed(-1003, "渲染失败");
                            }
                        }
                    }
                    break;
                }
            }
        }
    }
}
