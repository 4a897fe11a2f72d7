/*
 * Holds the look of one picture-with-text item: text color and size, picture width and height, and
 * the gap between picture and text. Builder setters chain in any order, and build() copies all
 * five values into a new instance. textColor and picTextSpacing are Integer and stay null when
 * unset, while the int fields default to 0.
 */
package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

public final class PicTextStyle {
  /**
   * Boxed, so a color that was never set stays null rather than reading as 0.
   */
  public Integer textColor;
  public int textSize;
  public int picWidth;
  public int picHeight;
  public Integer picTextSpacing;

  @Keep
  public static class Builder {
    public Integer textColor;
    public int textSize;
    public int picWidth;
    public int picHeight;
    public Integer picTextSpacing;

    /**
     * Each call makes a separate instance, so one builder can yield several styles with setter
     * changes between calls.
     */
    public PicTextStyle build() {
      PicTextStyle style = new PicTextStyle();
      style.textColor = this.textColor;
      style.textSize = this.textSize;
      style.picWidth = this.picWidth;
      style.picHeight = this.picHeight;
      style.picTextSpacing = this.picTextSpacing;
      return style;
    }

    public Builder setPicHeight(int picHeight) {
      this.picHeight = picHeight;
      return this;
    }

    public Builder setPicTextSpacing(Integer picTextSpacing) {
      this.picTextSpacing = picTextSpacing;
      return this;
    }

    public Builder setPicWidth(int picWidth) {
      this.picWidth = picWidth;
      return this;
    }

    public Builder setTextColor(Integer textColor) {
      this.textColor = textColor;
      return this;
    }

    public Builder setTextSize(int textSize) {
      this.textSize = textSize;
      return this;
    }
  }
}
