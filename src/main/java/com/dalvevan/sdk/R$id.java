package com.dalvevan.sdk;

/**
 * View ids for the notification tools layout. LayoutNotificationToolsBinding.bind looks up every
 * id here except root. If any of them is absent from the inflated view, bind throws.
 */
public final class R$id {

    public static final int iv_battery = 2131296734;
    public static final int iv_boost = 2131296735;
    public static final int iv_clean = 2131296736;
    public static final int iv_cpu = 2131296739;
    public static final int iv_flashlight = 2131296742;

    public static final int ll_action_battery = 2131296801;
    public static final int ll_action_boost = 2131296802;
    public static final int ll_action_clean = 2131296803;
    public static final int ll_action_cpu = 2131296804;
    public static final int ll_action_flashlight = 2131296805;
    public static final int ll_action_security = 2131296806;

    public static final int tv_cpu_temp = 2131297665;

    public static final int tv_notify_battery = 2131297679;
    public static final int tv_notify_boost = 2131297680;
    public static final int tv_notify_clean = 2131297681;
    public static final int tv_notify_cpu_cooler = 2131297682;
    public static final int tv_notify_flashlight = 2131297683;
    public static final int tv_notify_security = 2131297684;

    /**
     * bind never looks this id up. The binding uses the inflated top-level view itself as root.
     */
    public static final int root = 2131297183;

    private R$id() {}
}
