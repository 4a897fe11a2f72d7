package com.wgs.sdk.third.jcvideo;

import android.content.Context;

import ad.track.VideoBuriedPoint;
import player.VideoPlayListener;

/**
 * The plain skin of the SDK's video player (no controls), as the splash ad uses it: it tells its
 * listener the position every half second while the video plays, and the end, and reports the
 * video's tracking points.
 */
public class JCVideoPlayerSimple extends JCVideoPlayer implements JCVideoPlayer.CompletionListener {
    public VideoPlayListener jcVideoListener;
    public VideoBuriedPoint jcBuriedPoint;
    private boolean started;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING) {
                if (!started) {
                    started = true;
                    if (jcBuriedPoint != null) {
                        jcBuriedPoint.onVideoStart();
                    }
                }
                if (jcVideoListener != null) {
                    jcVideoListener.onProgress(videoView.getCurrentPosition(), videoView.getDuration());
                }
            }
            if (currentState == CURRENT_STATE_PREPARING || currentState == CURRENT_STATE_PLAYING) {
                postDelayed(this, 500);
            }
        }
    };

    public JCVideoPlayerSimple(Context context) {
        super(context);
        completionListener = this;
    }

    /** screen and title belong to the full player's skins; this one shows neither. */
    public boolean setUp(String url, int screen, String title) {
        return setUp(url);
    }

    public void prepareVideo() {
        started = false;
        startVideo();
        removeCallbacks(progressTick);
        post(progressTick);
    }

    public void setJcVideoListener(VideoPlayListener listener) {
        this.jcVideoListener = listener;
    }

    public void setJcBuriedPoint(VideoBuriedPoint buriedPoint) {
        this.jcBuriedPoint = buriedPoint;
    }

    @Override
    public void onVideoCompletion() {
        removeCallbacks(progressTick);
        if (jcBuriedPoint != null) {
            jcBuriedPoint.onVideoEnd();
        }
        if (jcVideoListener != null) {
            jcVideoListener.onCompletion();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressTick);
        super.onDetachedFromWindow();
    }
}
