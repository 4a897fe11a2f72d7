package com.dorvanor.sdk;

import android.view.View;

import androidx.annotation.Keep;

/**
 * A loaded tab ad: the ad's page in a web view that the app puts in a tab. render() loads the
 * page; canBack/goBack walk its history; destroy closes it.
 */
@Keep
public interface BDAdvanceTabAdItem {
    boolean canBack();

    void goBack();

    void destroy();

    View getView();

    void setAdListener(TabAdListener tabAdListener);

    void render();

    /** Told when the user clicks an ad inside the tab's page. */
    @Keep
    interface TabAdListener {
        void onAdClicked();
    }
}
