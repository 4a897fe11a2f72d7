/*
 * Contract shared by feed video ads: set the action callback, preload and render the video, expose
 * the view, cover, duration and extra data, and destroy. ActionCallback and ReadyCallback are
 * empty marker types.
 */
package app.feedvideo;

import ad.bxm.FeedVideoAdWrapper.ActionWrapper;
import ad.bxm.FeedVideoPreloadWrapper;

import com.dorvanor.sdk.view.FeedVideoView;
import com.wgs.sdk.advance.BxmExtData;

public interface FeedAd {
    void setListener(ActionWrapper wrapper);

    void preloadVideo(FeedVideoPreloadWrapper callback);

    void destroy();

    String getAdCoverImg();

    int getAdVideoDuration();

    BxmExtData getExtData();

    FeedVideoView getAdView();

    void render();

    interface ActionCallback {}

    interface ReadyCallback {}
}
