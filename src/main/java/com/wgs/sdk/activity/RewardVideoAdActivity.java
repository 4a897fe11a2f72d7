package com.wgs.sdk.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

import ads.net.AdInfo;
import app.activity.RewardVideoCompletionListener;
import app.activity.RewardVideoCountdownTimer;
import app.activity.RewardVideoDeeplinkListener;
import app.activity.RewardVideoDownloadListener;
import app.activity.RewardVideoPlaybackTimer;
import app.activity.RewardVideoSkipListener;
import app.ad.callback.AdSession;
import app.ad.launch.AdCallbacks;
import app.ui.DeepLinkLauncher;
import download.AdDownloader;
import download.DownloadListener2;
import playback.PlaybackController;

/**
 * Plays the rewarded video that AdLauncher put into AdSession. Show is told when the screen
 * opens, the reward and play completion when the video ends (or the playback timer forces the
 * end because the video never started), click when the video is tapped, close when the screen
 * goes. A tap downloads the app (rank 2), opens its deeplink (rank 9 and 11, the landing page if
 * that fails) or its landing page. The close button appears at the end of the countdown or of the
 * video; back before that pauses the video and asks whether to go on or to end it.
 */
public class RewardVideoAdActivity extends Activity {
    /** How long the video may take to start before the playback timer ends it. */
    public static final long START_TIMEOUT = 5000L;
    public static final long DEFAULT_DURATION = 15000L;

    public AdInfo adInfo;
    public AdCallbacks.AdListener adListener;
    public DownloadListener2 downloadListener;
    public AdDownloader downloader;
    public JCVideoPlayer videoPlayer;
    public View closeButton;
    public RewardVideoCountdownTimer countdownTimer;
    public RewardVideoPlaybackTimer playbackTimer;
    public boolean rewarded;
    /** The back prompt's Close ended the video before its end: no reward is paid. */
    public boolean endedEarly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSession session = AdSession.getInstance();
        adInfo = session.ad;
        adListener = session.adListener;
        downloadListener = session.handler;
        if (adInfo == null) {
            finish();
            return;
        }
        int orientation = getIntent().getIntExtra("orientation", 1);
        setRequestedOrientation(orientation == 2 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoPlayer = new JCVideoPlayer(this);
        root.addView(videoPlayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(this);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setPadding(24, 12, 24, 12);
        close.setVisibility(View.GONE);
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        closeButton = close;
        setContentView(root);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                RewardVideoAdActivity activity = RewardVideoAdActivity.this;
                if (adInfo.rank == 2) {
                    if (downloader == null) {
                        downloader = new AdDownloader();
                        downloader.callback = new RewardVideoDownloadListener(activity);
                    }
                    downloader.download(adInfo);
                } else if (adInfo.rank == 9 || adInfo.rank == 11) {
                    DeepLinkLauncher.launchDeepLink(activity, adInfo, new RewardVideoDeeplinkListener(activity));
                } else {
                    WebActivity.open(activity, adInfo);
                }
            }
        });
        videoPlayer.completionListener = new JCVideoPlayer.CompletionListener() {
            @Override
            public void onVideoCompletion() {
                onVideoEnd();
            }
        };

        if (videoPlayer.setUp(adInfo.landingUrl)) {
            videoPlayer.startVideo();
        }
        long duration = adInfo.duration > 0 ? adInfo.duration * 1000L : DEFAULT_DURATION;
        countdownTimer = new RewardVideoCountdownTimer(this, duration);
        countdownTimer.start();
        playbackTimer = new RewardVideoPlaybackTimer(this, START_TIMEOUT);
        playbackTimer.start();
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    /**
     * The video ended: play completion and the reward are told once, and the close button shows.
     * Ended by the back prompt's Close, the screen closes instead, with no reward.
     */
    public void onVideoEnd() {
        closeButton.setVisibility(View.VISIBLE);
        if (rewarded) {
            return;
        }
        rewarded = true;
        if (endedEarly) {
            finish();
            return;
        }
        if (adListener != null) {
            adListener.onPlayCompleted();
            adListener.onRewardVerify();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes only once the close button is offered; before that it asks.
        if (closeButton != null && closeButton.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (videoPlayer != null) {
            videoPlayer.pauseVideo();
            PlaybackController prompt = new PlaybackController(this);
            final RewardVideoCompletionListener close = new RewardVideoCompletionListener(this, prompt);
            prompt.show(new RewardVideoSkipListener(this, prompt), () -> {
                endedEarly = true;
                close.onClick();
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (playbackTimer != null) {
            playbackTimer.cancel();
            playbackTimer = null;
        }
        if (adInfo != null && adListener != null) {
            adListener.onAdClose();
        }
        super.onDestroy();
    }
}
