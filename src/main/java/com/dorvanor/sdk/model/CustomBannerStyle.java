/*
 * Holds a picture width and height for one banner; the nested Builder collects both values through
 * chained setters, and build() copies them into a new instance, leaving any unset value at 0.
 */
package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

public final class CustomBannerStyle {
  public int picWidth;
  public int picHeight;

  @Keep
  public static class Builder {
    public int picWidth;
    public int picHeight;

    public CustomBannerStyle build() {
      CustomBannerStyle style = new CustomBannerStyle();
      style.picWidth = this.picWidth;
      style.picHeight = this.picHeight;
      return style;
    }

    public Builder setPicHeight(int picHeight) {
      this.picHeight = picHeight;
      return this;
    }

    public Builder setPicWidth(int picWidth) {
      this.picWidth = picWidth;
      return this;
    }
  }
}
