/*
 * Pairs each custom view with an int array of attribute IDs, and with index constants that give
 * each attribute's position in that array. The array values equal the R$attr constants. For
 * example, ClockView_timeColor is 2 because ClockView[2] is 2130969825, the value of
 * R$attr.timeColor. In every array the IDs run in ascending order and the indexes follow that
 * order, so adding an attribute means placing its ID at its sorted position and renumbering every
 * later index.
 */
package com.jalmezo.oe;

public final class R$styleable {
    /**
     * Index constants and arrays are interleaved in declaration order; a field's place in the
     * source has no bearing on its value.
     */
    public static final int ClockView_dataColor = 0;
    public static final int ClockView_dataSize = 1;
    public static final int[] ClockView = {2130968944, 2130968945, 2130969825, 2130969826};
    public static final int ClockView_timeColor = 2;
    public static final int ClockView_timeSize = 3;
    public static final int CoreDiffusionButton_diffusionColor = 0;
    public static final int CoreDiffusionButton_diffusionSpeed = 1;
    /**
     * CoreDiffusionButton has twelve entries. radius sits at index 6, between the left and right
     * corner pairs, because its ID 2130969564 falls between 2130969319 and 2130969580.
     */
    public static final int[] CoreDiffusionButton = {2130968963, 2130968964, 2130969316, 2130969317, 2130969318, 2130969319, 2130969564, 2130969580, 2130969581, 2130969582, 2130969583, 2130969860};
    public static final int CoreDiffusionButton_leftBottomRadiusX = 2;
    public static final int CoreDiffusionButton_leftBottomRadiusY = 3;
    public static final int CoreDiffusionButton_leftTopRadiusX = 4;
    public static final int CoreDiffusionButton_leftTopRadiusY = 5;
    public static final int CoreDiffusionButton_radius = 6;
    public static final int CoreDiffusionButton_rightBottomRadiusX = 7;
    public static final int CoreDiffusionButton_rightBottomRadiusY = 8;
    public static final int CoreDiffusionButton_rightTopRadiusX = 9;
    public static final int CoreDiffusionButton_rightTopRadiusY = 10;
    public static final int CoreDiffusionButton_touchRadius = 11;
    public static final int CountDownButton_end_bg = 0;
    /**
     * Of the fourteen entries, max_count lands at index 3, after the three end_ values and before
     * normal_bg, because 2130969424 sorts between 2130969013 and 2130969498.
     */
    public static final int[] CountDownButton = {2130969011, 2130969012, 2130969013, 2130969424, 2130969498, 2130969499, 2130969500, 2130969549, 2130969550, 2130969551, 2130969626, 2130969827, 2130969828, 2130969829};
    public static final int CountDownButton_end_text = 1;
    public static final int CountDownButton_end_text_color = 2;
    public static final int CountDownButton_max_count = 3;
    public static final int CountDownButton_normal_bg = 4;
    public static final int CountDownButton_normal_text = 5;
    public static final int CountDownButton_normal_text_color = 6;
    public static final int CountDownButton_prepare_bg = 7;
    public static final int CountDownButton_prepare_text = 8;
    public static final int CountDownButton_prepare_text_color = 9;
    public static final int CountDownButton_show_prepare = 10;
    public static final int CountDownButton_timer_bg = 11;
    public static final int CountDownButton_timer_text = 12;
    public static final int CountDownButton_timer_text_color = 13;
    public static final int RatingBar_starCount = 0;
    /**
     * RatingBar's six indexes run 0 to 5 in the same order as the star fields of R$attr.
     */
    public static final int[] RatingBar = {2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662};
    public static final int RatingBar_starDistance = 1;
    public static final int RatingBar_starEmpty = 2;
    public static final int RatingBar_starFill = 3;
    public static final int RatingBar_starHalf = 4;
    public static final int RatingBar_starSize = 5;
    public static final int RoundedHorizontalProgress_backgroundColor = 0;
    /**
     * Three entries, backgroundColor, isRounded and progressColor, at indexes 0, 1 and 2;
     * backgroundColor's ID 2130968680 is the lowest in any array here.
     */
    public static final int[] RoundedHorizontalProgress = {2130968680, 2130969204, 2130969556};
    public static final int RoundedHorizontalProgress_isRounded = 1;
    public static final int RoundedHorizontalProgress_progressColor = 2;

    /**
     * The private constructor keeps the class from being instantiated outside itself.
     */
    private R$styleable() {
    }
}
