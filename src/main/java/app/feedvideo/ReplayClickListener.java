/*
 * Replay button handler on the completion screen. It hides the completion layout, shows the info
 * layout again and hides the start button, undoing what onCompletion showed, then restarts
 * playback.
 */
package app.feedvideo;

import android.view.View;

public final class ReplayClickListener implements View.OnClickListener {
    public final FeedVideoAd feed;

    public ReplayClickListener(FeedVideoAd feedVideo) {
        this.feed = feedVideo;
    }

    @Override
    public final void onClick(View paramView) {
        this.feed.videoContainer.completeLayout.setVisibility(View.GONE);
        this.feed.videoContainer.infoLayout.setVisibility(View.VISIBLE);
        this.feed.videoContainer.videoPlayer.startButton.setVisibility(View.GONE);
        this.feed.videoContainer.videoPlayer.replay();
    }
}
