package com.dorvanor.sdk;

import android.view.View;

import androidx.annotation.Keep;

/**
 * One loaded native express ad: render() draws it and answers the ad's
 * BDAdvanceNativeExpressListener with its view.
 */
@Keep
public interface BDAdvanceNativeExpressAdItem {
    View getView();

    void render();

    void setBDAdvanceNativeExpressListener(ExpressAdInteractionListener listener);

    void onPause();

    void destroy();

    String getSdkTag();

    /**
     * Told when the ad opens another app's page (onClick) and when the user comes back.
     */
    @Keep
    interface ExpressAdInteractionListener {
        void onActivityClosed();

        void onClick(int type, String title, String url);
    }
}
