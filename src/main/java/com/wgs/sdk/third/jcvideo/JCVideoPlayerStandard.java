package com.wgs.sdk.third.jcvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import player.VideoPlayerListener;
import ad.track.VideoBuriedPoint;

/**
 * The standard skin of the SDK's video player, as the express and native video views and their
 * layouts name it; it plays through JCVideoPlayer, over a cover image (the thumb) shown until it
 * plays, with a start button, and tells its listener and tracking points the start and the end.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer implements JCVideoPlayer.CompletionListener {
    public ImageView thumbImageView;
    public TextView startButton;
    public VideoPlayerListener jcVideoListener;
    public VideoBuriedPoint jcBuriedPoint;
    /** Whether leaving the screen should release this player (kept for the callers; not read here). */
    public boolean releaseMediaPlayerTag = true;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new TextView(context);
        startButton.setText("\u25B6");
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(32);
        startButton.setVisibility(GONE);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        completionListener = this;
    }

    /** The form the ad views call (screen and title are not shown by this player). */
    public boolean setUp(String url, int screen, String title) {
        return setUp(url);
    }

    public ImageView getThumbImageView() {
        return thumbImageView;
    }

    public void setJcVideoListener(VideoPlayerListener listener) {
        this.jcVideoListener = listener;
    }

    public void setJcBuriedPoint(VideoBuriedPoint buriedPoint) {
        this.jcBuriedPoint = buriedPoint;
    }

    public void setReleaseMediaPlayerTag(boolean release) {
        this.releaseMediaPlayerTag = release;
    }

    /** Starts the video set up (from its beginning). */
    public void prepareVideo(int position) {
        startVideo();
    }

    @Override
    public void startVideo() {
        super.startVideo();
        thumbImageView.setVisibility(GONE);
        if (jcBuriedPoint != null) {
            jcBuriedPoint.onVideoStart();
        }
    }

    /** Plays the video again from its beginning. */
    public void replay() {
        startButton.setVisibility(GONE);
        startVideo();
    }

    @Override
    public void onVideoCompletion() {
        if (jcBuriedPoint != null) {
            jcBuriedPoint.onVideoEnd();
        }
        if (jcVideoListener != null) {
            jcVideoListener.onCompletion();
        }
    }
}
