/*
 * Builds a feed-style express ad on ExpressThreeFourView and routes its click, close and
 * attach-monitor events into BaseAdView. render sets headline as the title and bodyText as the
 * subtitle, then loads the first item's image. FeedLoadListener turns that load outcome into
 * render callbacks.
 */
package expressad;

import android.content.Context;
import android.view.View;

import adcallback.AdRequest;
import render.AnimationHelper;
import ads.net.AdInfo;
import com.dorvanor.sdk.ad.AttachMonitorView;
import com.dorvanor.sdk.expressview.ExpressThreeFourView;

public final class FeedAdView extends BaseAdView {
    public ExpressThreeFourView feedView;
    public AdRequest material;

    public FeedAdView(Context context, AdInfo adInfo, AdRequest aDMaterial) {
        super(context, adInfo);
        this.material = aDMaterial;
        // adType goes to the view but, unlike in BannerAdView, it is not stored here.
        this.feedView = new ExpressThreeFourView(this.context, this.material, adInfo.adType);
        this.feedView.setOnClickListener(new ExpressClickOpenListener(this));
        this.feedView.ivExpressClose.setOnClickListener(new ExpressClickCloseListener(this));
        // An AttachMonitorView already among the layout's direct children is reused, so only one
        // monitor listens.
        AttachMonitorView findAdView = BaseAdView.findAdView(this.feedView);
        if (findAdView == null) {
            findAdView = new AttachMonitorView(this.context, this.feedView);
            this.feedView.addView(findAdView);
        }
        findAdView.setViewMonitorListener(new FeedMonitorListener(this));
        bindLayout(this.feedView);
    }

    @Override
    public final void render() {
        this.feedView.tvExpressTitle.setText(this.adData.headline);
        this.feedView.tvExpressSubTitle.setText(this.adData.bodyText);
        AnimationHelper animationHelper = new AnimationHelper();
        animationHelper.listener = new FeedLoadListener(this);
        animationHelper.load(this.context, this.adData.getFirstItemText(), this.feedView.ivExpressAd);
    }

    @Override
    public final View getExpressAdView() {
        return this.feedView;
    }
}
