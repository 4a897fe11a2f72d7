/*
 * Forwards a click on the large-image ad view to LargeImageAdView.handleClick, which reports the
 * click and runs the ad's action.
 */
package expressad;

import android.view.View;

public final class BannerClickListener implements View.OnClickListener {
    public final LargeImageAdView owner;

    public BannerClickListener(LargeImageAdView largeImageAdView) {
        this.owner = largeImageAdView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.handleClick();
    }
}
