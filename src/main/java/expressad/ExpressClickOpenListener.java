/*
 * Forwards a click on the feed ad view to FeedAdView.handleClick, which reports the click and runs
 * the ad's action.
 */
package expressad;

import android.view.View;

public final class ExpressClickOpenListener implements View.OnClickListener {
    public final FeedAdView owner;

    public ExpressClickOpenListener(FeedAdView feedAdView) {
        this.owner = feedAdView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.handleClick();
    }
}
