/*
 * Tap handler for the info layout when clickMode is 1. It hides the player's start button, then
 * runs the ad's full click handling.
 */
package app.feedvideo;

import android.view.View;

public final class CoverClickListener implements View.OnClickListener {
    public final FeedVideoAd feed;

    public CoverClickListener(FeedVideoAd feedVideo) {
        this.feed = feedVideo;
    }

    @Override
    public final void onClick(View paramView) {
        this.feed.videoContainer.videoPlayer.startButton.setVisibility(View.GONE);
        this.feed.handleClick();
    }
}
