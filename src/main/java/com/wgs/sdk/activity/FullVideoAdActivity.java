/*
 * Reads the ad, its callback and a download handler from the AdSession singleton, and finishes at
 * once when there is no ad. It builds its screen in code: a full-size JCVideoPlayer with two text
 * buttons in the same top-end corner, only one of them visible at a time. Listener calls and
 * reports all go through adCallback, and they do nothing when that callback is not a
 * FullVideoCallbackHolder. The back key does nothing while the close button is hidden.
 */
package com.wgs.sdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;
import com.dorvanor.sdk.BDAdvanceFullVideoListener;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

import ad.bxm.FullVideoAdContext;
import ad.bxm.FullVideoCallbackHolder;
import ads.net.AdInfo;
import app.activity.FullVideoDeeplinkListener;
import app.activity.FullVideoDownloadListener;
import app.activity.FullVideoWebDeeplinkListener;
import app.ad.AdStateHolder;
import app.ad.callback.AdSession;
import app.event.ReportEvent;
import app.ui.DeepLinkLauncher;
import download.AdDownloader;
import download.DownloadListener2;

/**
 * Plays the full-screen video that FullVideoShowListener put into AdSession. Its callback
 * (a FullVideoCallbackHolder) leads to the ad: show and click are reported (1103, 1104) and told
 * to its listener, as are the end of the video, a skip and the close. The skip button is offered
 * from the start; the close button once the video has ended or been skipped. A tap downloads the
 * app (rank 2), opens its deeplink (rank 9: the landing page if that fails; rank 11: the download)
 * or its landing page.
 */
public class FullVideoAdActivity extends Activity {
    public AdInfo adInfo;
    public AdStateHolder.AdCallback adCallback;
    public DownloadListener2 downloadListener;
    public AdDownloader downloader;
    public JCVideoPlayer videoPlayer;
    public View skipButton;
    public View closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSession session = AdSession.getInstance();
        adInfo = session.ad;
        adCallback = session.rewardListener;
        downloadListener = session.handler;
        // With no ad nothing is built; onDestroy checks adInfo too, so a screen that never showed
        // reports no close.
        if (adInfo == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoPlayer = new JCVideoPlayer(this);
        root.addView(videoPlayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Skip starts visible and close hidden; the completion listener swaps them.
        skipButton = button(root, "\u8df3\u8fc7", View.VISIBLE);
        closeButton = button(root, "\u00d7", View.GONE);
        setContentView(root);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip is told to the listener before the player is ended.
                BDAdvanceFullVideoListener listener = listener();
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                videoPlayer.onCompletion();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported with type 6 and code 1104 before the listener hears it and
                // before the tap is routed by rank.
                report(6, 1104);
                BDAdvanceFullVideoListener listener = listener();
                if (listener != null) {
                    listener.onAdClicked();
                }
                FullVideoAdActivity activity = FullVideoAdActivity.this;
                if (adInfo.rank == 2) {
                    // Built on the first tap and kept, so later taps reuse one downloader and its
                    // callback.
                    if (downloader == null) {
                        downloader = new AdDownloader();
                        downloader.callback = new FullVideoDownloadListener(activity);
                    }
                    downloader.download(adInfo);
                } else if (adInfo.rank == 9) {
                    // Ranks 9 and 11 both launch the deeplink; they differ only in the listener
                    // that handles the outcome.
                    DeepLinkLauncher.launchDeepLink(activity, adInfo, new FullVideoWebDeeplinkListener(activity));
                } else if (adInfo.rank == 11) {
                    DeepLinkLauncher.launchDeepLink(activity, adInfo, new FullVideoDeeplinkListener(activity));
                } else {
                    WebActivity.open(activity, adInfo);
                }
            }
        });
        // Set before setUp and startVideo, so the listener is in place before playback can end.
        videoPlayer.completionListener = new JCVideoPlayer.CompletionListener() {
            @Override
            public void onVideoCompletion() {
                skipButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
                BDAdvanceFullVideoListener listener = listener();
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        };
        // The ad's landingUrl serves as the video source; if setUp fails nothing plays, and skip
        // stays the way out.
        if (videoPlayer.setUp(adInfo.landingUrl)) {
            videoPlayer.startVideo();
        }
        // Show is reported with type 5 and code 1103 whether or not playback started.
        report(5, 1103);
        BDAdvanceFullVideoListener listener = listener();
        if (listener != null) {
            listener.onAdShow();
        }
    }

    private View button(FrameLayout root, String text, int visibility) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        // Padding is in pixels, not dp, so it looks smaller on denser screens.
        view.setPadding(24, 12, 24, 12);
        view.setVisibility(visibility);
        root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return view;
    }

    private FullVideoAdContext adContext() {
        // Gives null for any other callback type, which makes listener and report do nothing.
        return adCallback instanceof FullVideoCallbackHolder ? ((FullVideoCallbackHolder) adCallback).adContext : null;
    }

    private BDAdvanceFullVideoListener listener() {
        FullVideoAdContext context = adContext();
        // Gives null when the context or its fullVideoAd is absent, so callers need only one null
        // check.
        return context == null || context.fullVideoAd == null ? null : context.fullVideoAd.listener;
    }

    private void report(int type, int code) {
        FullVideoAdContext context = adContext();
        if (context == null) {
            return;
        }
        BDAdvanceFullVideoAd ad = context.fullVideoAd;
        // Type and code come from the caller; the position id comes from the context's adSlot.
        ReportEvent event = new ReportEvent(type, 3, context.adSlot.positionId, code);
        event.extra = ad.reportExtra;
        event.setAdInfo(context.adSlot);
        ad.getReportUtils().applyTo(event);
        event.send(this);
    }

    @Override
    public void onBackPressed() {
        // Until the close button shows, back is swallowed; after that it finishes as usual.
        if (closeButton != null && closeButton.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // A null adInfo means onCreate finished early, so no close is reported for a screen that
        // was never shown.
        BDAdvanceFullVideoListener listener = adInfo == null ? null : listener();
        if (listener != null) {
            listener.onAdClose();
        }
        super.onDestroy();
    }
}
