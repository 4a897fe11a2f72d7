/*
 * Shows a video express ad. The constructor builds the video view in one of two layouts, wires its
 * click, close and attach-monitor listeners, and binds it as the layout. render() fills in the
 * title and subtitle, gives the player its source, and loads the cover image. Only the result of
 * that image load decides whether success or failure goes to the render listener.
 */
package expressad;

import android.content.Context;
import android.view.View;

import adcallback.AdRequest;
import ads.net.AdInfo;
import ad.bxm.ExpressRenderListener;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.expressview.ExpressVideoView;
import render.AdShowListener;
import render.AnimationHelper;

/**
 * Video express ad (types 10 and 11): the ad's video (its landingUrl) in the player next to its
 * image, title and subtitle. Type 10 takes layout one, type 11 layout two.
 */
public final class VideoAdView extends BaseAdView {
    public ExpressVideoView videoView;
    public AdRequest material;

    public VideoAdView(Context context, AdInfo adInfo, AdRequest aDMaterial) {
        super(context, adInfo);
        this.material = aDMaterial;
        // Ad type 10 takes layout 1; every other type, 11 included, takes layout 2.
        this.videoView = new ExpressVideoView(this.context, this.material, adInfo.adType == 10 ? 1 : 2);
        this.videoView.setOnClickListener(new VideoClickListener(this));
        this.videoView.ivExpressClose.setOnClickListener(new VideoCloseListener(this));
        AttachMonitorView findAdView = BaseAdView.findAdView(this.videoView);
        // As in the single-image ad, a missing monitor is created and added as a child, so attach
        // and detach events reach VideoMonitorListener.
        if (findAdView == null) {
            findAdView = new AttachMonitorView(this.context, this.videoView);
            this.videoView.addView(findAdView);
        }
        findAdView.setViewMonitorListener(new VideoMonitorListener(this));
        bindLayout(this.videoView);
    }

    @Override
    public final void render() {
        this.videoView.tvExpressTitle.setText(this.adData.headline);
        this.videoView.tvExpressSubTitle.setText(this.adData.bodyText);
        // The player is set up only when both the URL and the player exist. Otherwise the image
        // still loads, so render can succeed with no video source.
        if (this.adData.landingUrl != null && this.videoView.videoPlayer != null) {
            this.videoView.videoPlayer.setUp(this.adData.landingUrl);
        }
        // The render result comes from the image load callbacks.
        AnimationHelper animationHelper = new AnimationHelper();
        animationHelper.listener = new AdShowListener() {
            @Override
            public void onRenderFail() {
                if (listener != null) {
                    ((ExpressRenderListener) listener).onRenderFailed(videoView);
                }
            }

            @Override
            public void onRenderSuccess() {
                if (listener != null) {
                    ((ExpressRenderListener) listener).onRenderSuccess(videoView);
                    // reportAd runs only after the image is drawn, and only when a render listener
                    // is set.
                    reportAd();
                }
            }
        };
        animationHelper.load(this.context, this.adData.getFirstItemText(), this.videoView.ivExpressAd);
    }

    @Override
    public final View getExpressAdView() {
        return this.videoView;
    }
}
