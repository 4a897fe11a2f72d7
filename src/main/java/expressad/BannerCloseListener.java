/*
 * Forwards a click on the large-image ad's close button to removeExpressView, which notifies the
 * close listener and detaches the view.
 */
package expressad;

import android.view.View;

public final class BannerCloseListener implements View.OnClickListener {
    public final LargeImageAdView owner;

    public BannerCloseListener(LargeImageAdView largeImageAdView) {
        this.owner = largeImageAdView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.removeExpressView();
    }
}
