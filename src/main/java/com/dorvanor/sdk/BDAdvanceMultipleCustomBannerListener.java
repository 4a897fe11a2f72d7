package com.dorvanor.sdk;

import androidx.annotation.Keep;

/**
 * Listener of the banner grid (BDAdvanceMultipleCustomBannerAd): the grid's show and failure, and each child banner's events with
 * the child's position in the grid (-1 when it is not in the grid).
 */
@Keep
public interface BDAdvanceMultipleCustomBannerListener {
    void onAdShow();

    void onAdFailed(int code, String msg);

    void onChildAdClicked(int position);

    void onChildAdClosed(int position);

    void onChildActivityClosed(int position);

    void onChildDeeplinkCallback(boolean success, int position);

    void onChildAppNativeClick(int clickType, String adId, String url, int position);
}
