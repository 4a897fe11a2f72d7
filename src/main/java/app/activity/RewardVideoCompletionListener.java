/*
 * Ends the reward video at the user's request. It closes the playback controller, reports the ad's
 * pause URLs together with the video URL, and then finishes the player as if playback had
 * completed.
 */
package app.activity;

import ads.net.ReportManager;
import playback.PlaybackController;
import com.wgs.sdk.activity.RewardVideoAdActivity;

/** 激励视频 结束视频播放. */
public final class RewardVideoCompletionListener implements PlaybackController.PlaybackCallback {

    public final RewardVideoAdActivity activity;
    public final PlaybackController    controller;

    public RewardVideoCompletionListener(final RewardVideoAdActivity activity,
                                         final PlaybackController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onClick() {
        this.controller.close();
        final ReportManager reportManager = ReportManager.getInstance();
        // The activity id is substituted into the pause URLs before they are reported with type
        // 15112.
        reportManager.reportTypedUrls(activity,
                activity.adInfo.replaceActivityId(activity.adInfo.pauseUrls),
                15112,
                activity.adInfo.videoUrl);
        // Completion runs only after the report has been issued.
        activity.videoPlayer.onCompletion();
    }

}
