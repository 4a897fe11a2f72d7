/*
 * Builds a three-image express ad on ExpressEightView and routes its click, close and
 * attach-monitor events into BaseAdView. render fills the texts and starts one image load per slot
 * from the matching item. It reports render success right away instead of waiting on any image, so
 * a failed image load never produces a render failure here.
 */
package expressad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import adcallback.AdRequest;
import render.AnimationHelper;
import ads.net.AdInfo;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.expressview.ExpressEightView;

import ad.bxm.ExpressRenderListener;

public final class ThreeImageAdView extends BaseAdView {
    public ExpressEightView threeImageView;
    public AdRequest material;

    public ThreeImageAdView(Context context, AdInfo adInfo, AdRequest aDMaterial) {
        super(context, adInfo);
        this.material = aDMaterial;
        this.threeImageView = new ExpressEightView(this.context, this.material);
        this.threeImageView.setOnClickListener(new ActionClickListener(this));
        this.threeImageView.ivExpressClose.setOnClickListener(new ActionCloseListener(this));
        // An AttachMonitorView already among the layout's direct children is reused, so only one
        // monitor reports attach and detach events.
        AttachMonitorView findAdView = BaseAdView.findAdView(this.threeImageView);
        if (findAdView == null) {
            findAdView = new AttachMonitorView(this.context, this.threeImageView);
            this.threeImageView.addView(findAdView);
        }
        findAdView.setViewMonitorListener(new ThreeImageMonitorListener(this));
        bindLayout(this.threeImageView);
    }

    @Override
    public final void render() {
        this.threeImageView.tvExpressTitle.setText(this.adData.headline);
        // The values 8 and 0 are View.GONE and View.VISIBLE, so an empty or null headline hides
        // the title.
        this.threeImageView.tvExpressTitle.setVisibility(TextUtils.isEmpty(this.adData.headline) ? 8 : 0);
        this.threeImageView.tvExpressSubTitle.setText(this.adData.bodyText);
        List arrayList = new ArrayList();
        arrayList.add(this.threeImageView.ivExpressAd1);
        arrayList.add(this.threeImageView.ivExpressAd2);
        arrayList.add(this.threeImageView.ivExpressAd3);
        List list = arrayList;
        // Slot i takes item i. A missing item or an empty text hides that slot. For example, with
        // two items, slots 1 and 2 load and slot 3 is hidden.
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = (ImageView) arrayList.get(i);
            String source = (this.adData.items == null || this.adData.items.size() <= i) ? "" : this.adData.items.get(i).text;
            if (!TextUtils.isEmpty(source)) {
                // These loads get no listener, so their outcome never reaches the render
                // callbacks.
                new AnimationHelper().load(this.context, source, imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // Success is reported as soon as the loads have started, which differs from the other
        // views that wait for their image.
        AdViewListener adViewListener = this.listener;
        if (adViewListener != null) {
            ((ExpressRenderListener) adViewListener).onRenderSuccess(this.threeImageView);
            reportAd();
        }
    }

    @Override
    public final View getExpressAdView() {
        return this.threeImageView;
    }
}
