package com.jalmezo.bi

import androidx.annotation.Keep

/**
 * The BI event names; BiController and BiActivityLifecycleCallbacks send each as its name().
 * Keep stops code shrinking from renaming them.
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
    u_start;
}
