/*
 * Reacts to the ad container being attached to or detached from its window, as signalled by the
 * AttachMonitorView that FeedVideoAd installs. On attach, it reports exposure as an event with
 * onAdShow and through the ad's exposure URLs, then resumes the player. On detach, it sends each
 * of the ad's dislikeUrls with the play duration and state, then pauses. The feed's attached flag
 * gates pause and resume so they run only on a change of state.
 */
package app.feedvideo;

import android.content.Context;

import ad.bxm.FeedVideoAdWrapper;
import ad.bxm.FeedVideoAdWrapper.ActionWrapper;
import ad.bxm.FeedVideoHolder;

import app.event.ReportEvent;

import ads.net.ReportManager;
import ads.net.ReportTask;

import app.ui.DebugLog;

import com.dorvanor.sdk.ad.AttachMonitorView.ViewMonitorListener;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

/**
 * 视频窗口监听
 */
public final class WindowMonitorListener implements ViewMonitorListener {
    public final FeedVideoAd feed;

    public WindowMonitorListener(FeedVideoAd feed) {
        this.feed = feed;
    }

    @Override
    public final void onWindowFocusChanged2(boolean hasWindowFocus) {
        DebugLog.logDebug("---onMonitorWindowFocusChanged---hasWindowFocus:" + hasWindowFocus + "---" + this.feed.attached);
    }

    @Override
    public final void onDetached() {
        DebugLog.logDebug("---onMonitorDetachedFromWindow---");
        // The detach reports need the player, for its duration and current state.
        if (this.feed.videoContainer.videoPlayer != null) {
            ReportManager reportManager = ReportManager.getInstance();
            Context context = this.feed.context;
            String[] dislikeUrls = this.feed.adInfo.dislikeUrls;
            // Integer division by 1000 truncates; for example, 15500 becomes "15".
            String duration = String.valueOf(this.feed.videoContainer.videoPlayer.getDuration() / 1000);
            String state = String.valueOf(this.feed.videoContainer.videoPlayer.currentState);
            String videoUrl = this.feed.adInfo.videoUrl;
            if (dislikeUrls != null && dislikeUrls.length != 0) {
                Context applicationContext = context.getApplicationContext();
                for (String url : dislikeUrls) {
                    // URLs that isHttpUrl rejects are skipped; each accepted URL gets its own
                    // ReportTask on the shared executor.
                    if (ReportManager.isHttpUrl(url)) {
                        ReportManager.EXECUTOR.execute(
                                new ReportTask(reportManager, applicationContext, url, duration, state, videoUrl));
                    }
                }
            }
        }
        // The pause runs only if the ad was marked attached, so repeated detach events do not
        // pause twice.
        if (this.feed.attached) {
            JCVideoPlayer player = this.feed.videoContainer.videoPlayer;
            if (player != null) {
                player.pauseVideo();
            }
        }
        this.feed.attached = false;
    }

    @Override
    public final void onAttached() {
        DebugLog.logDebug("---onMonitorAttachedToWindow---");
        if (this.feed.listener != null) {
            // 上报曝光事件并通知回调
            ActionWrapper wrapper = (ActionWrapper) this.feed.listener;
            FeedVideoAdWrapper adWrapper = wrapper.owner;
            FeedVideoHolder holder = adWrapper.holder;
            ReportEvent event = new ReportEvent(5, 3, holder.adInfo.positionId, 1103);
            event.requestId = holder.feedVideoAd.requestId;
            event.setAdInfo(adWrapper.holder.adInfo);
            adWrapper.holder.feedVideoAd.getReportUtils().applyTo(event);
            event.send(adWrapper.holder.context);
            wrapper.owner.adListener.onAdShow();
        }

        // Exposure URLs are reported on every attach, not only the first, so a view that leaves
        // the window and comes back reports again.
        ReportManager.getInstance().reportUrls(this.feed.context, this.feed.adInfo.exposureUrls, this.feed.adInfo.videoUrl);
        // The resume runs only on a change from detached to attached; attached starts false, so
        // the first attach also resumes.
        if (!this.feed.attached) {
            JCVideoPlayer player = this.feed.videoContainer.videoPlayer;
            if (player != null) {
                player.resumeVideo();
            }
        }
        this.feed.attached = true;
    }
}
