/*
 * Builds a banner-style express ad on ExpressTitleOptionalView and routes its click, close and
 * attach-monitor events into the shared BaseAdView logic. The constructor wires the whole view, so
 * it must run before render. render fills the texts and then loads the first item's image.
 * BannerRenderListener turns that load outcome into render callbacks.
 */
package expressad;

import android.content.Context;
import android.view.View;

import adcallback.AdRequest;
import render.AnimationHelper;
import ads.net.AdInfo;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.expressview.ExpressTitleOptionalView;

public final class BannerAdView extends BaseAdView {
    public ExpressTitleOptionalView bannerView;
    public int style;
    public AdRequest material;

    public BannerAdView(Context context, AdInfo adInfo, AdRequest aDMaterial) {
        super(context, adInfo);
        this.material = aDMaterial;
        // The ad type is kept because render uses it to decide whether the title is filled.
        this.style = adInfo.adType;
        ExpressTitleOptionalView expressTitleOptionalView = new ExpressTitleOptionalView(this.context, this.material, this.style);
        this.bannerView = expressTitleOptionalView;
        expressTitleOptionalView.setOnClickListener(new BannerClickHandler(this));
        this.bannerView.ivExpressClose.setOnClickListener(new BannerCloseHandler(this));
        // An AttachMonitorView already among the layout's direct children is reused, so only one
        // monitor reports attach and detach events.
        AttachMonitorView findAdView = BaseAdView.findAdView(this.bannerView);
        if (findAdView == null) {
            findAdView = new AttachMonitorView(this.context, this.bannerView);
            this.bannerView.addView(findAdView);
        }
        findAdView.setViewMonitorListener(new BannerMonitorHandler(this));
        bindLayout(this.bannerView);
    }

    @Override
    public final void render() {
        int i = this.style;
        // Only styles 7 and 8 set the title, and they set it from bodyText. Every other style
        // leaves the title as the view built it. The subtitle is always set from headline.
        if (i == 7 || i == 8) {
            this.bannerView.tvExpressTitle.setText(this.adData.bodyText);
        }
        this.bannerView.tvExpressSubTitle.setText(this.adData.headline);
        AnimationHelper animationHelper = new AnimationHelper();
        animationHelper.listener = new BannerRenderListener(this);
        animationHelper.load(this.context, this.adData.getFirstItemText(), this.bannerView.ivExpressAd);
    }

    @Override
    public final View getExpressAdView() {
        return this.bannerView;
    }
}
