package com.dalvevan.sdk;

/**
 * Layout resource ids. LayoutNotificationToolsBinding inflates layout_notification_tools.
 */
public final class R$layout {

    public static final int layout_notification_tools = 2131492978;

    private R$layout() {}
}
