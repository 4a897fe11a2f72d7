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
import app.child.ChildAdItem;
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

    public final MultiBannerLoadListener listener;
    public final FeedContext context;

    /**
     * The listener must be a BDAdvanceMultipleCustomBannerAd.a, because both callbacks cast to it.
     */
    public MultiBannerLoadCallback(FeedContext context, BDAdvanceMultipleCustomBannerAd.a listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        // resp must not be null, since resp.ads is read without a check.
        AdResponse resp = AdJsonParser.parsePosition(body);
        List<AdResponse.Item> ads = resp.ads;
        // An empty or missing ad list is reported as no data, and no banner view is created.
        if (ads != null && ads.size() > 0) {
            BannerAdView template = new BannerAdView(context.context, resp);
            BDAdvanceMultipleCustomBannerAd.a callback = (BDAdvanceMultipleCustomBannerAd.a) listener;
            // Load event 1101 is reported before the view is wired up, so it is sent even if a
            // later step throws.
            callback.this$0.getReportUtils().newCodeEvent(4, 3, 1101, callback.this$0.c).send(callback.this$0.a());
            BDAdvanceMultipleCustomBannerAd ad = callback.this$0;
            ad.d = template;
            template.listener = new MultipleBannerAdapter(ad);
            MultipleCustomBannerStyle multipleStyle = ad.g;
            template.containerView.setMultipleCustomBannerStyle(multipleStyle);
            CustomBannerStyle itemStyle = multipleStyle.a;
            // The per-item style and spacing are copied only when the multiple style carries one.
            // multipleStyle itself must be non-null here.
            if (itemStyle != null) {
                template.style = itemStyle;
                template.itemSpacing = multipleStyle.i;
            }
            BDAdvanceMultipleCustomBannerAd ownerAd = callback.this$0;
            ((BannerAdView) ownerAd.d).containerView.setAdContainerWidth(ownerAd.b.getWidth());
            List<AdResponse.Item> items = template.items;
            if (items != null && items.size() > 0) {
                // 每条数据对应一个独立加载的子广告
                for (int i = 0; i < template.items.size(); i++) {
                    ChildAdItem item = new ChildAdItem();
                    item.container = new FrameLayout(template.context);
                    item.extra = template.items.get(i).extra;
                    BDAdvanceCustomBannerAd childAd = new BDAdvanceCustomBannerAd(template.context, item.container, template.items.get(i).posId);
                    CustomBannerStyle childStyle = template.style;
                    int spacing = template.itemSpacing;
                    // Style and spacing are set before loadAd, so they are in place when the child
                    // loads.
                    childAd.g = childStyle;
                    childAd.h = spacing;
                    childAd.setBdAdvanceCustomBannerListener(new ChildBannerListener(template, item));
                    childAd.setBdAdvanceCloseViewListener(new ChildCloseListener(template, item));
                    childAd.setBdAppNativeOnClickListener(new ChildClickListener(template, item));
                    childAd.loadAd();
                    template.childAds.add(childAd);
                }
            }
        } else {
            ((BDAdvanceMultipleCustomBannerAd.a) listener).a(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        ((BDAdvanceMultipleCustomBannerAd.a) listener).a(errorCode, message);
    }
}
