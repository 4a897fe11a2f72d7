package expressad;

import android.view.View;

/**
 * Routes a click anywhere on the banner (or single-image) view to the shared click handling.
 */
public final class BannerClickHandler implements View.OnClickListener {
    public final BaseAdView owner;

    public BannerClickHandler(BaseAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.handleClick();
    }
}
