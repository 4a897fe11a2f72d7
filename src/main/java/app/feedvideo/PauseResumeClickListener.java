/*
 * Tap handler on the video player when clickMode is 1, toggling playback by the player's
 * currentState. The start button is hidden while playing resumes and shown after a pause, so a
 * later tap can continue.
 */
package app.feedvideo;

import android.view.View;

/**
 * 处理点击视频中间的播放动作
 */
public final class PauseResumeClickListener implements View.OnClickListener {
    public final FeedVideoAd feed;

    public PauseResumeClickListener(FeedVideoAd feedVideo) {
        this.feed = feedVideo;
    }

    @Override
    public final void onClick(View paramView) {
        // 状态为 5 时恢复播放，否则暂停
        if (this.feed.videoContainer.videoPlayer.currentState == 5) {
            this.feed.videoContainer.videoPlayer.resumeVideo();
            this.feed.videoContainer.videoPlayer.startButton.setVisibility(View.GONE);
        } else {
            this.feed.videoContainer.videoPlayer.pauseVideo();
            this.feed.videoContainer.videoPlayer.startButton.setVisibility(View.VISIBLE);
        }
    }
}
