/*
 * Tap handler for the completion layout when clickMode is 1. Like the cover handler, it hides the
 * start button before running the ad's full click handling.
 */
package app.feedvideo;

import android.view.View;

/**
 * 视频结束后点击
 */
public final class ThumbClickListener implements View.OnClickListener {
    public final FeedVideoAd feed;

    public ThumbClickListener(FeedVideoAd feedVideo) {
        this.feed = feedVideo;
    }

    @Override
    public final void onClick(View paramView) {
        this.feed.videoContainer.videoPlayer.startButton.setVisibility(View.GONE);
        this.feed.handleClick();
    }
}
