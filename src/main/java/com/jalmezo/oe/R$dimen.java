/*
 * Holds int constants identifying dimension resources: ten consecutive values, from
 * out_blue_module_top_height at 2131165991 up to outreach_padding at 2131166000.
 */
package com.jalmezo.oe;

public final class R$dimen {
    public static final int out_blue_module_top_height = 2131165991;
    public static final int out_clock_view_big_size = 2131165992;
    public static final int out_clock_view_data_size = 2131165993;
    public static final int out_clock_view_time_size = 2131165994;
    /**
     * out_diver here and out_diver in R$color are separate fields with different values, so the
     * class qualifier decides which resource is meant.
     */
    public static final int out_diver = 2131165995;
    public static final int out_diver_horizontal = 2131165996;
    public static final int out_framework_ui_dialog_cancel_image_button_space = 2131165997;
    public static final int outreach_blue_height = 2131165998;
    public static final int outreach_horizontal = 2131165999;
    public static final int outreach_padding = 2131166000;

    private R$dimen() {
    }
}
