package com.wgs.sdk.third.jcvideo;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * The SDK's video player, written over Android's VideoView with only the members the SDK calls.
 * currentState: 0 normal, 1 preparing, 2 playing, 5 paused, 6 complete, 7 error.
 */
public class JCVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Told when playback ends (naturally or forced by onCompletion). */
    public interface CompletionListener {
        void onVideoCompletion();
    }

    public int currentState = CURRENT_STATE_NORMAL;
    public String url;
    public final VideoView videoView;
    public CompletionListener completionListener;
    /** The player that started last: only one video plays at a time. */
    public static JCVideoPlayer current;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (currentState == CURRENT_STATE_PREPARING) {
                    currentState = CURRENT_STATE_PLAYING;
                    videoView.start();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                JCVideoPlayer.this.onCompletion();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                currentState = CURRENT_STATE_ERROR;
                return true;
            }
        });
    }

    public boolean setUp(String url) {
        this.url = url;
        currentState = CURRENT_STATE_NORMAL;
        return url != null && url.length() > 0;
    }

    public void startVideo() {
        if (url == null) {
            return;
        }
        if (current != null && current != this) {
            releaseAllVideos();
        }
        current = this;
        currentState = CURRENT_STATE_PREPARING;
        videoView.setVideoPath(url);
    }

    /** Stops the video that plays (the ad's screen or view went away). */
    public static void releaseAllVideos() {
        if (current != null) {
            current.videoView.stopPlayback();
            current.currentState = CURRENT_STATE_NORMAL;
            current = null;
        }
    }

    /** Ends playback: stops the video once and tells the listener. */
    public void onCompletion() {
        if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        videoView.stopPlayback();
        if (completionListener != null) {
            completionListener.onVideoCompletion();
        }
    }

    /** Goes on playing after the skip prompt was dismissed. */
    public void resumeBySkipVideo() {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
            videoView.start();
        }
    }

    /** Pauses a playing video (the feed video's tap or its view leaving the window, the rewarded video's skip prompt). */
    public void pauseVideo() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
            videoView.pause();
        }
    }

    /** Goes on playing a paused video. */
    public void resumeVideo() {
        resumeBySkipVideo();
    }

    /** The video's length in ms (-1 while it is not prepared). */
    public int getDuration() {
        return videoView.getDuration();
    }
}
