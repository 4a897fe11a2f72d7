package com.jalmezo.bi

import androidx.annotation.Keep

/**
 * BI event names; their name() is what is sent (BiController, BiActivityLifecycleCallbacks).
 */
@Keep
enum class BiEventName {
    app_click,
    app_click_name,
    app_page,
    offer,
    fragment,
    cash,
    feedback,
    af_conversation,
    u_start
}
