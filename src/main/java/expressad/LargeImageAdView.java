/*
 * Builds a large-image express ad on ExpressNineView and routes its click, close and
 * attach-monitor events into BaseAdView. render fills the title, subtitle and button text, loads a
 * round icon, and then loads the first item's image. Render callbacks come from that main image
 * load through LargeImageLoadListener.
 */
package expressad;

import android.content.Context;
import android.view.View;

import adcallback.AdRequest;
import render.AnimationHelper;
import ads.net.AdInfo;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.expressview.ExpressNineView;
import image.GlideHelper;
import com.bumptech.glide.request.RequestOptions;

public final class LargeImageAdView extends BaseAdView {
    public ExpressNineView largeImageView;
    public AdRequest material;

    public LargeImageAdView(Context context, AdInfo adInfo, AdRequest aDMaterial) {
        super(context, adInfo);
        this.material = aDMaterial;
        this.largeImageView = new ExpressNineView(this.context, this.material);
        this.largeImageView.setOnClickListener(new BannerClickListener(this));
        this.largeImageView.ivExpressClose.setOnClickListener(new BannerCloseListener(this));
        // An AttachMonitorView already among the layout's direct children is reused, so only one
        // monitor reports attach and detach events.
        AttachMonitorView findAdView = BaseAdView.findAdView(this.largeImageView);
        if (findAdView == null) {
            findAdView = new AttachMonitorView(this.context, this.largeImageView);
            this.largeImageView.addView(findAdView);
        }
        findAdView.setViewMonitorListener(new BannerMonitorListener(this));
        bindLayout(this.largeImageView);
    }

    @Override
    public final void render() {
        this.largeImageView.tvExpressTitle.setText(this.adData.headline);
        this.largeImageView.tvExpressSubTitle.setText(this.adData.bodyText);
        // The button label comes from getButtonText and not from a raw field.
        this.largeImageView.tvAdButton.setText(this.adData.getButtonText());
        // The icon is loaded from deeplinkUrl with a circle crop. It has no listener, so its
        // outcome does not affect the render callbacks.
        GlideHelper.with(this.context).load(this.adData.deeplinkUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(this.largeImageView.ivExpressIcon);
        AnimationHelper animationHelper = new AnimationHelper();
        animationHelper.listener = new LargeImageLoadListener(this);
        animationHelper.load(this.context, this.adData.getFirstItemText(), this.largeImageView.ivExpressAd);
    }

    @Override
    public final View getExpressAdView() {
        return this.largeImageView;
    }
}
