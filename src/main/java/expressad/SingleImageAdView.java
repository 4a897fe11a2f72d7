/*
 * Shows a single-image express ad. The constructor builds the image view, wires its click and
 * close handlers and an attach monitor, then binds the view as this ad's layout. render() later
 * loads the ad image and tells the render listener whether it was drawn. Through
 * BannerMonitorHandler, attaching the monitor reports the show and detaching clears the timer.
 */
package expressad;

import android.content.Context;
import android.view.View;

import adcallback.AdRequest;
import ads.net.AdInfo;
import ad.bxm.ExpressRenderListener;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.expressview.ExpressImageOnlyView;
import render.AdShowListener;
import render.AnimationHelper;

/**
 * Single-image express ad (types 1 and 2): the ad's image with a close button.
 */
public final class SingleImageAdView extends BaseAdView {
    public ExpressImageOnlyView imageView;
    public AdRequest material;

    public SingleImageAdView(Context context, AdInfo adInfo, AdRequest aDMaterial) {
        super(context, adInfo);
        this.material = aDMaterial;
        this.imageView = new ExpressImageOnlyView(this.context, this.material);
        this.imageView.setOnClickListener(new BannerClickHandler(this));
        this.imageView.ivExpressClose.setOnClickListener(new BannerCloseHandler(this));
        AttachMonitorView findAdView = BaseAdView.findAdView(this.imageView);
        // If the image view holds no monitor yet, a new one is created and added as its child, so
        // attach and detach still reach the handler set below.
        if (findAdView == null) {
            findAdView = new AttachMonitorView(this.context, this.imageView);
            this.imageView.addView(findAdView);
        }
        findAdView.setViewMonitorListener(new BannerMonitorHandler(this));
        bindLayout(this.imageView);
    }

    @Override
    public final void render() {
        // The render result comes from the image load callbacks.
        AnimationHelper animationHelper = new AnimationHelper();
        animationHelper.listener = new AdShowListener() {
            @Override
            public void onRenderFail() {
                if (listener != null) {
                    ((ExpressRenderListener) listener).onRenderFailed(imageView);
                }
            }

            @Override
            public void onRenderSuccess() {
                // With no render listener set, a drawn image is neither announced nor reported
                // through reportAd.
                if (listener != null) {
                    ((ExpressRenderListener) listener).onRenderSuccess(imageView);
                    reportAd();
                }
            }
        };
        // Loads from the ad data's first item text into ivExpressAd; a Glide failure and a thrown
        // exception both end in onRenderFail.
        animationHelper.load(this.context, this.adData.getFirstItemText(), this.imageView.ivExpressAd);
    }

    @Override
    public final View getExpressAdView() {
        return this.imageView;
    }
}
