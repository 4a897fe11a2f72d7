/*
 * Describes a layout made of a background box, a picture and text, with a typesetting mode plus
 * sizes, paddings, margins, corners and colors for each part. The Builder's constructor requires
 * only the typesetting value, which cannot change afterwards; every other value comes from chained
 * setters called in any order before build(). build() copies all twenty-two fields into a new
 * QuateTorStyle, so setter calls made later on the builder do not change a style already returned.
 */
package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

public final class QuateTorStyle {
  /**
   * Taken straight from the Builder constructor argument with no range check, so any int reaches
   * whatever code reads this style.
   */
  public int layoutTypesetting;
  /**
   * Plain int, so a builder that never calls setBackgroundMaxWidth yields 0 here rather than null,
   * and a reader cannot tell unset from an explicit 0.
   */
  public int backgroundMaxWidth;
  /**
   * This and the other Integer fields stay null unless their setter is called, which lets a reader
   * tell an unset value from an explicit 0.
   */
  public Integer backgroundLeftPadding;
  public Integer backgroundTopPadding;
  public Integer backgroundRightPadding;
  public Integer backgroundBottomPadding;
  /**
   * Corner size and corner style are held as two separate values and copied independently; nothing
   * here ties one to the other.
   */
  public Integer backgroundCorners;
  public Integer backgroundCornerStyle;
  public Integer backgroundColor;
  /**
   * Only a width is held for the picture, with no height field, unlike PicTextStyle, which has
   * both.
   */
  public int picWidth;
  public Integer picLeftMargin;
  public Integer picTopMargin;
  public Integer picRightMargin;
  public Integer picBottomMargin;
  public Integer picCorners;
  public Integer picCornerStyle;
  public Integer textColor;
  /**
   * Plain int like picWidth, so it reads 0 when setTextSize was never called.
   */
  public int textSize;
  public Integer textLeftMargin;
  public Integer textTopMargin;
  public Integer textRightMargin;
  public Integer textBottomMargin;

  @Keep
  public static class Builder {
    /**
     * Final and assigned only in the constructor, which is why the Builder has no setter for it; a
     * different typesetting needs a new Builder.
     */
    public final int layoutTypesetting;
    public int backgroundMaxWidth;
    public Integer backgroundLeftPadding;
    public Integer backgroundTopPadding;
    public Integer backgroundRightPadding;
    public Integer backgroundBottomPadding;
    public Integer backgroundCorners;
    public Integer backgroundCornerStyle;
    public Integer backgroundColor;
    public int picWidth;
    public Integer picLeftMargin;
    public Integer picTopMargin;
    public Integer picRightMargin;
    public Integer picBottomMargin;
    public Integer picCorners;
    public Integer picCornerStyle;
    public Integer textColor;
    public int textSize;
    public Integer textLeftMargin;
    public Integer textTopMargin;
    public Integer textRightMargin;
    public Integer textBottomMargin;


    /**
     * The sole constructor, so every builder must be given a typesetting value up front, and all
     * other fields start as null or 0.
     */
    public Builder(int layoutTypesetting) {
      this.layoutTypesetting = layoutTypesetting;
    }

    /**
     * Copies field by field in one pass and creates a separate QuateTorStyle on each call, so one
     * builder can produce several styles, with setter changes between build() calls.
     */
    public QuateTorStyle build() {
      QuateTorStyle style = new QuateTorStyle();
      style.layoutTypesetting = this.layoutTypesetting;
      style.backgroundMaxWidth = this.backgroundMaxWidth;
      style.backgroundLeftPadding = this.backgroundLeftPadding;
      style.backgroundTopPadding = this.backgroundTopPadding;
      style.backgroundRightPadding = this.backgroundRightPadding;
      style.backgroundBottomPadding = this.backgroundBottomPadding;
      style.backgroundCorners = this.backgroundCorners;
      style.backgroundCornerStyle = this.backgroundCornerStyle;
      style.backgroundColor = this.backgroundColor;
      style.picWidth = this.picWidth;
      style.picLeftMargin = this.picLeftMargin;
      style.picTopMargin = this.picTopMargin;
      style.picRightMargin = this.picRightMargin;
      style.picBottomMargin = this.picBottomMargin;
      style.picCorners = this.picCorners;
      style.picCornerStyle = this.picCornerStyle;
      style.textColor = this.textColor;
      style.textSize = this.textSize;
      style.textLeftMargin = this.textLeftMargin;
      style.textTopMargin = this.textTopMargin;
      style.textRightMargin = this.textRightMargin;
      style.textBottomMargin = this.textBottomMargin;
      return style;
    }

    public Builder setBackgroundBottomPadding(Integer backgroundBottomPadding) {
      this.backgroundBottomPadding = backgroundBottomPadding;
      return this;
    }

    public Builder setBackgroundColor(Integer backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    public Builder setBackgroundCornerStyle(Integer backgroundCornerStyle) {
      this.backgroundCornerStyle = backgroundCornerStyle;
      return this;
    }

    public Builder setBackgroundCorners(Integer backgroundCorners) {
      this.backgroundCorners = backgroundCorners;
      return this;
    }

    /**
     * Accepts null, so passing null clears a padding set earlier and build() then copies null for
     * it.
     */
    public Builder setBackgroundLeftPadding(Integer backgroundLeftPadding) {
      this.backgroundLeftPadding = backgroundLeftPadding;
      return this;
    }

    /**
     * Takes a primitive, unlike the padding setters, so the width cannot be returned to an unset
     * state; the last value passed, or 0, reaches build().
     */
    public Builder setBackgroundMaxWidth(int backgroundMaxWidth) {
      this.backgroundMaxWidth = backgroundMaxWidth;
      return this;
    }

    public Builder setBackgroundRightPadding(Integer backgroundRightPadding) {
      this.backgroundRightPadding = backgroundRightPadding;
      return this;
    }

    public Builder setBackgroundTopPadding(Integer backgroundTopPadding) {
      this.backgroundTopPadding = backgroundTopPadding;
      return this;
    }

    public Builder setPicBottomMargin(Integer picBottomMargin) {
      this.picBottomMargin = picBottomMargin;
      return this;
    }

    /**
     * Stored with no check against picCorners; the two are copied as given.
     */
    public Builder setPicCornerStyle(Integer picCornerStyle) {
      this.picCornerStyle = picCornerStyle;
      return this;
    }

    public Builder setPicCorners(Integer picCorners) {
      this.picCorners = picCorners;
      return this;
    }

    public Builder setPicLeftMargin(Integer picLeftMargin) {
      this.picLeftMargin = picLeftMargin;
      return this;
    }

    public Builder setPicRightMargin(Integer picRightMargin) {
      this.picRightMargin = picRightMargin;
      return this;
    }

    public Builder setPicTopMargin(Integer picTopMargin) {
      this.picTopMargin = picTopMargin;
      return this;
    }

    public Builder setPicWidth(int picWidth) {
      this.picWidth = picWidth;
      return this;
    }

    public Builder setTextBottomMargin(Integer textBottomMargin) {
      this.textBottomMargin = textBottomMargin;
      return this;
    }

    public Builder setTextColor(Integer textColor) {
      this.textColor = textColor;
      return this;
    }

    public Builder setTextLeftMargin(Integer textLeftMargin) {
      this.textLeftMargin = textLeftMargin;
      return this;
    }

    public Builder setTextRightMargin(Integer textRightMargin) {
      this.textRightMargin = textRightMargin;
      return this;
    }

    /**
     * Takes a primitive, so textSize cannot be reset to unset; the last value passed, or 0 if
     * none, is what build() copies.
     */
    public Builder setTextSize(int textSize) {
      this.textSize = textSize;
      return this;
    }

    public Builder setTextTopMargin(Integer textTopMargin) {
      this.textTopMargin = textTopMargin;
      return this;
    }
  }
}
