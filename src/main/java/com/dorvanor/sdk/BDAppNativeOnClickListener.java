package com.dorvanor.sdk;

import androidx.annotation.Keep;

/** The app's answer to a click inside an SDK page: the click area, the entry ad id and the reward ad id. */
@Keep
public interface BDAppNativeOnClickListener {
    void onClick(int clickArea, String entryAdId, String rewardAdId);
}
