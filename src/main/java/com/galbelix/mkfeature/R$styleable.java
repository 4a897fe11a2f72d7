/*
 * Groups attribute ids into arrays, and each index constant gives an attribute's position in its
 * array. For example, ZLoadingView_z_type = 2 selects 2130969921, the same value as R$attr.z_type.
 */
package com.galbelix.mkfeature;

public final class R$styleable {
  public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

  public static final int FullscreenAttrs_fullscreenTextColor = 1;

  public static final int[] FullscreenAttrs = new int[] {
    2130969111,
    2130969112
  };

  public static final int ZLoadingTextView_z_text = 0;

  public static final int[] ZLoadingTextView = new int[] {
    2130969920
  };

  /**
   * z_text's 2130969920 is not in this array; it belongs to ZLoadingTextView.
   */
  public static final int[] ZLoadingView = new int[] {
    2130969918,
    2130969919,
    2130969921
  };

  public static final int ZLoadingView_z_color = 0;

  public static final int ZLoadingView_z_duration_percent = 1;

  public static final int ZLoadingView_z_type = 2;

  private R$styleable() {}
}
