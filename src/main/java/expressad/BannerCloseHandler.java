package expressad;

import android.view.View;

/**
 * The close button of the banner (or single-image) view removes the ad view.
 */
public final class BannerCloseHandler implements View.OnClickListener {
    public final BaseAdView owner;

    public BannerCloseHandler(BaseAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.removeExpressView();
    }
}
