/*
 * Forwards a close-button click to its VideoAdView's removeExpressView.
 */
package expressad;

import android.view.View;

public final class VideoCloseListener implements View.OnClickListener {
    public final VideoAdView owner;

    public VideoCloseListener(VideoAdView videoAdView) {
        this.owner = videoAdView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.removeExpressView();
    }
}
