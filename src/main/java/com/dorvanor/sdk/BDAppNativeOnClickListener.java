package com.dorvanor.sdk;

import androidx.annotation.Keep;

import app.ad.callback.RewardClickListener;

/**
 * The app's answer to a click inside an SDK page (the click area, the entry ad id and the reward ad
 * id): the public name of RewardClickListener, which RewardClickDispatcher calls.
 */
@Keep
public interface BDAppNativeOnClickListener extends RewardClickListener {
    /** The user came back from the page the click opened. */
    default void onActivityClosed() {
    }
}
