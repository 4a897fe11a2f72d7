package com.dorvanor.sdk;

import android.view.View;

import androidx.annotation.Keep;

/**
 * One loaded feed video ad: its view (the player with the app's name, title and button), which
 * render() fills and starts; registerViewForInteraction gives the listener of its events.
 */
@Keep
public interface BDAdvanceFeedVideoAdItem {
    void render();

    void preloading(BDAdvanceFeedVideoListener.FeedVideoPreloadingListener listener);

    int getAdVideoDuration();

    String getAdCoverImg();

    void registerViewForInteraction(BDAdvanceFeedVideoListener.FeedVideoAdListener listener);

    void setBDAdvanceFeedVideoAd(BDAdvanceFeedVideoAd ad);

    View getAdView();

    String getSdkTag();

    void destroy();
}
