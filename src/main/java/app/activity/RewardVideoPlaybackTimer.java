/*
 * Watches reward video playback on a 500 ms tick. Once the player is in state 2 or 5, it cancels
 * and clears the activity's playbackTimer. When the full time elapses with the player in any other
 * state, it forces completion and reports the ad's shake URLs with the video URL.
 */
package app.activity;

import android.os.CountDownTimer;

import ads.net.ReportManager;
import com.wgs.sdk.activity.RewardVideoAdActivity;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

/** 定时器，广告播放进度. */
public final class RewardVideoPlaybackTimer extends CountDownTimer {

    public final RewardVideoAdActivity activity;

    public RewardVideoPlaybackTimer(final RewardVideoAdActivity activity, final long millis) {
        super(millis, 500L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        final JCVideoPlayer player = activity.videoPlayer;
        int currentState = player.currentState;
        // In states 2 and 5 the player is left alone. Any other state at the end is completed and
        // reported once.
        if (currentState != 2
                && currentState != 5) {
            player.onCompletion();
            // 上报播放结束
            final ReportManager reportManager = ReportManager.getInstance();
            reportManager.reportUrls(activity,
                    activity.adInfo.shakeUrls,
                    activity.adInfo.videoUrl);
        }
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Ticks that arrive after the activity has started finishing do nothing.
        if (!activity.isFinishing()) {
            int currentClickState = activity.videoPlayer.currentState;

            if (currentClickState == 2
                    || currentClickState == 5) {
                // The null check followed by the reset makes a repeated cancel harmless.
                if (activity.playbackTimer != null) {
                    activity.playbackTimer.cancel();
                    activity.playbackTimer = null;
                }
            }

        }
    }

}
