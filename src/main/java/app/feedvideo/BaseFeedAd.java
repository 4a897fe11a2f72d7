/*
 * Shared base for feed video ads. It keeps the context, the AdInfo, the action callback and the
 * tracked touch info, and turns a click into reports plus one navigation chosen by adInfo.rank.
 * handleClick first reports the click and notifies the listener, then starts a download, a deep
 * link with a web or download fallback, or a web page, and finally reports the click URLs with the
 * touch info. showLanding creates one AdDownloader on first use and reuses it until destroy clears
 * it.
 */
package app.feedvideo;

import android.content.Context;

import ad.bxm.FeedVideoAdWrapper;
import ad.bxm.FeedVideoAdWrapper.ActionWrapper;
import ad.bxm.FeedVideoHolder;

import app.event.ReportEvent;

import ads.net.AdInfo;
import ads.net.ReportManager;

import app.ui.DeepLinkLauncher;
import app.ui.TouchTracker.TouchInfo;

import download.AdDownloader;
import download.DownloadCallback;

import com.wgs.sdk.activity.WebActivity;
import com.wgs.sdk.advance.BxmExtData;

/**
 * 信息流视频广告基类
 */
public abstract class BaseFeedAd implements FeedAd {

    public Context context;
    public AdInfo adInfo;
    /**
     * 广告交互回调
     */
    public ActionCallback listener;
    /**
     * 点击热区坐标
     */
    public TouchInfo reporter;

    /**
     * 下载服务
     */
    public AdDownloader controller;

    public BaseFeedAd(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    @Override
    public final void setListener(ActionWrapper wrapper) {
        // Code in this package casts listener back to ActionWrapper to reach its owner's
        // adListener and holder.
        listener = wrapper;
    }

    public final void handleClick() {
        // The event report and onAdClicked are skipped when no listener is set; navigation and the
        // click-URL report below still run.
        if (listener != null) {
            // 上报点击事件并通知回调
            ActionWrapper wrapper = (ActionWrapper) listener;
            FeedVideoAdWrapper adWrapper = wrapper.owner;
            FeedVideoHolder holder = adWrapper.holder;
            // The event is given the holder's requestId, ad info and report utilities before send,
            // and the onAdClicked callback fires only after the event is sent.
            ReportEvent event = new ReportEvent(6, 3, holder.adInfo.positionId, 1104);
            event.requestId = holder.feedVideoAd.requestId;
            event.setAdInfo(adWrapper.holder.adInfo);
            adWrapper.holder.feedVideoAd.getReportUtils().applyTo(event);
            event.send(adWrapper.holder.context);
            wrapper.owner.adListener.onAdClicked();
        }

        // Each click runs at most one navigation, chosen by rank 2, 9, 6 or 11; any other rank
        // navigates nowhere but is still reported.
        if (this.adInfo.rank == 2) {
            showLanding();
        } else if (this.adInfo.rank == 9) {
            // When the deep link fails, WebFallbackCallback opens the web page instead; the cast
            // requires this instance to be a FeedVideoAd.
            DeepLinkLauncher.launchDeepLink(
                    context,
                    this.adInfo,
                    new WebFallbackCallback((FeedVideoAd) this));
        } else if (this.adInfo.rank == 6) {
            // Without a jump URL, rank 6 does nothing beyond the reports.
            if (this.adInfo.hasJumpUrl()) {
                WebActivity.open(this.context, this.adInfo);
            }
        } else if (this.adInfo.rank == 11) {
            // When this deep link fails, ControllerCallback falls back to showLanding.
            DeepLinkLauncher.launchDeepLink(
                    context,
                    this.adInfo,
                    new ControllerCallback((FeedVideoAd) this));
        }

        // Runs on every click, whether or not a listener is set or any navigation happened.
        ReportManager.getInstance().reportClickUrls(
                context,
                this.adInfo.finishUrls,
                this.reporter,
                this.adInfo.videoUrl);
    }

    public final void showLanding() {
        initController();
    }

    private void initController() {
        // The downloader is built once, and later clicks reuse it; FeedVideoAd.destroy drops it,
        // so the next click builds a fresh one.
        if (this.controller == null) {
            this.controller = new AdDownloader();
            this.controller.callback = new DownloadCallback() {

                @Override
                public final void onDownloadStart() {
                }

                @Override
                public final void onDownloadFinish() {
                }
            };
        }
        AdDownloader adDownloader = this.controller;
        // Every call hands the ad to download again, even when the downloader already existed.
        adDownloader.download(adInfo);
    }

    @Override
    public final String getAdCoverImg() {
        return this.adInfo.coverUrl;
    }

    @Override
    public final int getAdVideoDuration() {
        return this.adInfo.orientation;
    }

    @Override
    public final BxmExtData getExtData() {
        BxmExtData bxmExtData = new BxmExtData();
        // A null adInfo gives 0; otherwise adInfo.ratio is reported as the average CPM.
        bxmExtData.setAvgCpm(this.adInfo == null ? 0 : this.adInfo.ratio);
        return bxmExtData;
    }
}
