package adcallback;

import android.widget.FrameLayout;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextAd;
import com.dorvanor.sdk.BDAdvancePicTextAd;
import com.dorvanor.sdk.model.MultiplePicTextStyle;
import com.dorvanor.sdk.model.PicTextStyle;

import java.util.List;

import ad.bridge.MultiplePicTextAdapter;
import app.child.ChildAdItem;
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

    public final MultiPicTextLoadListener listener;
    public final FeedContext context;

    /**
     * The listener must be a BDAdvanceMultiplePicTextAd.a, because both callbacks cast to it.
     */
    public MultiPicTextLoadCallback(FeedContext context, BDAdvanceMultiplePicTextAd.a listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        // resp must not be null, since resp.ads is read without a check.
        AdResponse resp = AdJsonParser.parsePosition(body);
        List<AdResponse.Item> ads = resp.ads;
        // An empty or missing ad list is reported as no data, and no view is created.
        if (ads != null && ads.size() > 0) {
            PicTextAdView adView = new PicTextAdView(context.context, resp);
            BDAdvanceMultiplePicTextAd.a callback = (BDAdvanceMultiplePicTextAd.a) listener;
            // Load event 1101 is reported before the view is wired up, so it is sent even if a
            // later step throws.
            callback.this$0.getReportUtils().newCodeEvent(4, 3, 1101, callback.this$0.c).send(callback.this$0.a());
            BDAdvanceMultiplePicTextAd ad = callback.this$0;
            ad.d = adView;
            adView.listener = new MultiplePicTextAdapter(ad);
            MultiplePicTextStyle multipleStyle = ad.g;
            adView.containerView.setMultiplePicTextStyle(multipleStyle);
            PicTextStyle itemStyle = multipleStyle.a;
            // The per-item style and spacing are copied only when the multiple style carries one.
            // multipleStyle itself must be non-null here.
            if (itemStyle != null) {
                adView.style = itemStyle;
                adView.itemSpacing = multipleStyle.i;
            }
            BDAdvanceMultiplePicTextAd ownerAd = callback.this$0;
            ((PicTextAdView) ownerAd.d).containerView.setAdContainerWidth(ownerAd.b.getWidth());
            List<AdResponse.Item> items = adView.items;
            if (items != null && items.size() > 0) {
                // 每条数据对应一个独立加载的子广告
                for (int i = 0; i < adView.items.size(); i++) {
                    ChildAdItem item = new ChildAdItem();
                    item.container = new FrameLayout(adView.context);
                    item.extra = adView.items.get(i).extra;
                    BDAdvancePicTextAd childAd = new BDAdvancePicTextAd(adView.context, item.container, adView.items.get(i).posId);
                    PicTextStyle childStyle = adView.style;
                    int spacing = adView.itemSpacing;
                    // Style and spacing are set before loadAd, so they are in place when the child
                    // loads.
                    childAd.g = childStyle;
                    childAd.h = spacing;
                    childAd.setBdAdvancePicTextListener(new ChildAdListener(adView, item));
                    childAd.setBdAdvanceCloseViewListener(new ChildCloseListener(adView, item));
                    childAd.setBdAppNativeOnClickListener(new ChildClickListener(adView, item));
                    childAd.loadAd();
                    adView.childAds.add(childAd);
                }
            }
        } else {
            ((BDAdvanceMultiplePicTextAd.a) listener).a(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        ((BDAdvanceMultiplePicTextAd.a) listener).a(errorCode, message);
    }
}
