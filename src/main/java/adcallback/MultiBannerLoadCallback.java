/*
 * Handles the HTTP result of a multi-card banner request. It parses the whole ad position, builds
 * one BannerAdView from it and registers that view as the loader of the
 * BDAdvanceMultipleCustomBannerAd. It then starts one child custom-banner ad per pending item.
 * Each child gets its own FrameLayout, the shared item style and complexUnit value, and listeners
 * tied to the view and its BannerItem; each is kept in the view's extraItems. Only a missing or
 * empty ad list, or an HTTP error, reaches the MultiBannerErrorCallback.
 */
package adcallback;

import android.widget.FrameLayout;

import com.dorvanor.sdk.BDAdvanceCustomBannerAd;
import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerAd;
import com.dorvanor.sdk.model.CustomBannerStyle;
import com.dorvanor.sdk.model.MultipleCustomBannerStyle;

import java.util.List;

import ad.bridge.MultipleBannerAdapter;
import app.banner.BannerAdView;
import app.banner.ChildBannerListener;
import app.banner.ChildClickListener;
import app.banner.ChildCloseListener;
import ads.banner.BannerItem;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import ads.net.AdResponse;

// ====== Banner 多卡片轮播加载 ======

/**
 * 轮播多卡片广告加载 HTTP 回调（用于 BDAdvanceMultipleCustomBannerAd）。
 * <p>
 * 一次请求可返回多条广告数据，需要创建 BannerAdView，
 * 并为每条数据创建独立的 BDAdvanceCustomBannerAd 子广告。
 */
public final class MultiBannerLoadCallback implements AdRequester.Callback {

    public final MultiBannerErrorCallback listener;
    public final BDAdvanceMultipleCustomBannerAd ad;
    public final FeedContext context;

    public MultiBannerLoadCallback(FeedContext context, BDAdvanceMultipleCustomBannerAd ad, MultiBannerErrorCallback listener) {
        this.context = context;
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        // The response itself is used without a null check, so parsePosition must return an
        // object; only its ads list is tested.
        AdResponse resp = AdJsonParser.parsePosition(body);
        List<AdResponse.AdItem> ads = resp.ads;
        if (ads != null && ads.size() > 0) {
            BannerAdView template = new BannerAdView(context.context, resp);
            // One load report covers the whole multi-ad. It is sent with the parent's slotId and
            // context before any child exists.
            ad.getReportUtils().newCodeEvent(4, 3, 1101, ad.slotId).send(ad.getContext());
            ad.loader = template;
            // The view's listener wraps the parent multi-ad rather than this callback.
            template.listener = new MultipleBannerAdapter(ad);
            MultipleCustomBannerStyle multipleStyle = ad.style;
            template.container.setMultipleCustomBannerStyle(multipleStyle);
            CustomBannerStyle itemStyle = multipleStyle.customBannerStyle;
            // When the multi style carries a per-item style, that style and the complexUnit value
            // are copied onto the view. Otherwise the view keeps the style and currentIndex it was
            // built with, and the children inherit those instead.
            if (itemStyle != null) {
                template.style = itemStyle;
                template.currentIndex = multipleStyle.complexUnit;
            }
            ((BannerAdView) ad.loader).container.setAdContainerWidth(ad.container.getWidth());
            List<AdResponse.AdItem> items = template.pendingItems;
            // Children come from the view's pendingItems, not directly from resp.ads. An empty
            // list creates no children and sends no error.
            if (items != null && items.size() > 0) {
                // 每条数据对应一个独立加载的子广告
                for (int i = 0; i < template.pendingItems.size(); i++) {
                    BannerItem item = new BannerItem();
                    // Each child renders into its own new FrameLayout, which the BannerItem holds
                    // together with the item's type.
                    item.view = new FrameLayout(template.context);
                    item.extra = template.pendingItems.get(i).type;
                    BDAdvanceCustomBannerAd childAd = new BDAdvanceCustomBannerAd(template.context, item.view, template.pendingItems.get(i).id);
                    CustomBannerStyle childStyle = template.style;
                    int spacing = template.currentIndex;
                    childAd.style = childStyle;
                    childAd.adIndex = spacing;
                    childAd.setBdAdvanceCustomBannerListener(new ChildBannerListener(template, item));
                    childAd.setBdAdvanceCloseViewListener(new ChildCloseListener(template, item));
                    childAd.setBdAppNativeOnClickListener(new ChildClickListener(template, item));
                    // Each child starts loading as soon as it is configured and is then kept in
                    // extraItems, so 3 pending items yield 3 child ads.
                    childAd.loadAd();
                    template.extraItems.add(childAd);
                }
            }
        } else {
            listener.onError(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        listener.onError(errorCode, message);
    }
}
