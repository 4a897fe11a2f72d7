/*
 * Forwards a click to its VideoAdView's handleClick.
 */
package expressad;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdView owner;

    public VideoClickListener(VideoAdView videoAdView) {
        this.owner = videoAdView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.handleClick();
    }
}
