/*
 * Shared state for one feed video request: its context and config, plus the SDK ad, which
 * FeedVideoAdWrapper may replace and FeedErrorListener reports through.
 */
package ad.bxm;

import android.content.Context;

import com.dorvanor.sdk.BDAdvanceFeedVideoAd;

import ads.net.AdInfo;

/**
 * 信息流视频广告
 */
public final class FeedVideoHolder {

    //当前context
    public Context context;

    //信息流视频广告
    public BDAdvanceFeedVideoAd feedVideoAd;

    //广告配置信息
    public AdInfo adInfo;

    public FeedVideoHolder(Context context, BDAdvanceFeedVideoAd feedVideoAd, AdInfo adInfo) {
        this.context = context;
        this.feedVideoAd = feedVideoAd;
        this.adInfo = adInfo;
    }
}
