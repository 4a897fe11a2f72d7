/*
 * Closes the playback controller and then resumes the reward video player through its skip-resume
 * call.
 */
package app.activity;

import playback.PlaybackController;
import com.wgs.sdk.activity.RewardVideoAdActivity;

/** 激励视频 继续视频播放. */
public final class RewardVideoSkipListener implements PlaybackController.PlaybackCallback {

    public final RewardVideoAdActivity activity;
    public final PlaybackController    controller;

    public RewardVideoSkipListener(final RewardVideoAdActivity activity,
                                   final PlaybackController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onClick() {
        // The controller is closed before playback resumes.
        this.controller.close();
        activity.videoPlayer.resumeBySkipVideo();
    }

}
