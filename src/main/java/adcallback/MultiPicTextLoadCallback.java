/*
 * Handles the HTTP result of a multi-card picture-text feed request. The full ad position becomes
 * one PicTextAdView, set as the loader of the BDAdvanceMultiplePicTextAd with an adapter around
 * that parent as its host. Every entry in the view's slots then gets a BDAdvancePicTextAd child,
 * with its own FrameLayout, the item style, the complexUnit value and three listeners bound to the
 * view and a BannerItem. Each child starts loading and is collected in pendingChildren. Only an
 * empty ad list or an HTTP error calls the MultiPicTextErrorCallback.
 */
package adcallback;

import android.widget.FrameLayout;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextAd;
import com.dorvanor.sdk.BDAdvancePicTextAd;
import com.dorvanor.sdk.model.MultiplePicTextStyle;
import com.dorvanor.sdk.model.PicTextStyle;

import java.util.List;

import ad.bridge.MultiplePicTextAdapter;
import ads.banner.BannerItem;
import app.pictext.ChildAdListener;
import app.pictext.ChildClickListener;
import app.pictext.ChildCloseListener;
import app.pictext.PicTextAdView;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import ads.net.AdResponse;

// ====== Feed 多卡片图文加载 ======

/**
 * 多卡片图文信息流广告加载 HTTP 回调（用于 BDAdvanceMultiplePicTextAd）。
 * <p>
 * 一次请求返回多条广告数据，需要创建 PicTextAdView，
 * 并为每条数据创建独立的 BDAdvancePicTextAd 子广告。
 */
public final class MultiPicTextLoadCallback implements AdRequester.Callback {

    public final MultiPicTextErrorCallback listener;
    public final BDAdvanceMultiplePicTextAd ad;
    public final FeedContext context;

    public MultiPicTextLoadCallback(FeedContext context, BDAdvanceMultiplePicTextAd ad, MultiPicTextErrorCallback listener) {
        this.context = context;
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        // parsePosition must return a non-null response; only its ads list is checked.
        AdResponse resp = AdJsonParser.parsePosition(body);
        List<AdResponse.AdItem> ads = resp.ads;
        if (ads != null && ads.size() > 0) {
            PicTextAdView adView = new PicTextAdView(context.context, resp);
            // A single load report for the parent is sent before the view is configured or any
            // child is created.
            ad.getReportUtils().newCodeEvent(4, 3, 1101, ad.slotId).send(ad.getContext());
            ad.loader = adView;
            adView.host = new MultiplePicTextAdapter(ad);
            MultiplePicTextStyle multipleStyle = ad.style;
            adView.rootLayout.setMultiplePicTextStyle(multipleStyle);
            PicTextStyle itemStyle = multipleStyle.picTextStyle;
            // Without a per-item style, the view's own style and renderedCount stay as
            // constructed, and every child copies those values.
            if (itemStyle != null) {
                adView.style = itemStyle;
                adView.renderedCount = multipleStyle.complexUnit;
            }
            ((PicTextAdView) ad.loader).rootLayout.setAdContainerWidth(ad.container.getWidth());
            List<AdResponse.AdItem> items = adView.slots;
            // The loop walks the view's slots rather than resp.ads. An empty list ends the
            // callback with no children and no error.
            if (items != null && items.size() > 0) {
                // 每条数据对应一个独立加载的子广告
                for (int i = 0; i < adView.slots.size(); i++) {
                    BannerItem item = new BannerItem();
                    item.view = new FrameLayout(adView.context);
                    item.extra = adView.slots.get(i).type;
                    // The child is created on the view's context with its own FrameLayout and the
                    // slot's id.
                    BDAdvancePicTextAd childAd = new BDAdvancePicTextAd(adView.context, item.view, adView.slots.get(i).id);
                    PicTextStyle childStyle = adView.style;
                    int spacing = adView.renderedCount;
                    childAd.style = childStyle;
                    childAd.adIndex = spacing;
                    childAd.setBdAdvancePicTextListener(new ChildAdListener(adView, item));
                    childAd.setBdAdvanceCloseViewListener(new ChildCloseListener(adView, item));
                    childAd.setBdAppNativeOnClickListener(new ChildClickListener(adView, item));
                    // Loading starts before the child is stored, so 4 slots produce 4 children,
                    // each already loading, in pendingChildren.
                    childAd.loadAd();
                    adView.pendingChildren.add(childAd);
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
