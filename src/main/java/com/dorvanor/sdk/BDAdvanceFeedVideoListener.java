package com.dorvanor.sdk;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Listener of BDAdvanceFeedVideoAd: the loaded items, or the failure.
 */
@Keep
public interface BDAdvanceFeedVideoListener {
    void onLoadAd(List<BDAdvanceFeedVideoAdItem> adList);

    void onAdFailed(int code, String msg);

    /** What one item's video view reports once registered: show, click, deeplink, end and close. */
    @Keep
    interface FeedVideoAdListener {
        void onAdShow();

        void onAdClicked();

        void onDeeplinkCallback(boolean success);

        void onPlayCompleted();

        void onAdClose();
    }

    /** How an item's preloading of its video went. */
    @Keep
    interface FeedVideoPreloadingListener {
        void onSuccess();

        void onFailure(String msg);
    }
}
