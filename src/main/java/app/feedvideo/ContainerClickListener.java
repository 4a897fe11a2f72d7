/*
 * Click listener placed on the whole video container when clickMode is not 1; any tap runs the
 * ad's full handleClick.
 */
package app.feedvideo;

import android.view.View;

public final class ContainerClickListener implements View.OnClickListener {
    public final FeedVideoAd feed;

    public ContainerClickListener(FeedVideoAd feedVideo) {
        this.feed = feedVideo;
    }

    @Override
    public final void onClick(View paramView) {
        this.feed.handleClick();
    }
}
