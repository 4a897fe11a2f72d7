package com.dorvanor.sdk;

import android.view.View;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Listener of BDAdvanceNativeRenderAd: the loaded items (the caller draws them), or the failure.
 */
@Keep
public interface BDAdvanceNativeRenderListener {
    void onLoadAd(List<BDAdvanceNativeRenderItem> adList);

    void onAdFailed(int code, String msg);

    /**
     * Told, for the views an item was registered with, when they show, are clicked, and how a
     * deeplink click went.
     */
    @Keep
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked(View view);

        void onDeeplinkCallback(boolean success);
    }
}
