/*
 * Forwards a click on the feed ad's close button to FeedAdView.removeExpressView, which notifies
 * the close listener and detaches the view.
 */
package expressad;

import android.view.View;

public final class ExpressClickCloseListener implements View.OnClickListener {
    public final FeedAdView owner;

    public ExpressClickCloseListener(FeedAdView feedAdView) {
        this.owner = feedAdView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.removeExpressView();
    }
}
