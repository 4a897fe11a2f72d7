/*
 * Describes a grid of picture-with-text items: one PicTextStyle applied to each child, plus row,
 * column and child-to-container spacings. A caller creates a Builder, chains setters in any order,
 * then calls build(), which copies every builder field into a fresh instance. The builder can be
 * reused, and setter calls made after build() do not reach a style already returned. The spacing
 * fields are Integer, so any left unset stay null.
 */
package com.dorvanor.sdk.model;

import androidx.annotation.Keep;

public final class MultiplePicTextStyle {
  /**
   * build() copies this by reference, so the builder and every style built from it share one
   * PicTextStyle object, and changing its public fields later shows through all of them.
   */
  public PicTextStyle picTextStyle;
  public Integer rowSpacing;
  public Integer columnSpacing;
  /**
   * Kept apart from the four per-side spacing fields below; build() passes each one through as
   * given, and nothing here picks one over the other when both are set.
   */
  public Integer childAndContainerSpacing;
  public Integer childAndContainerLeftSpacing;
  public Integer childAndContainerTopSpacing;
  public Integer childAndContainerRightSpacing;
  public Integer childAndContainerBottomSpacing;
  /**
   * Always 0 in instances made by Builder.build(), because the builder's matching field is final,
   * assigned only in its constructor, and has no setter.
   */
  public int complexUnit;

  @Keep
  public static class Builder {
    public PicTextStyle picTextStyle;
    public Integer rowSpacing;
    public Integer columnSpacing;
    public Integer childAndContainerSpacing;
    public Integer childAndContainerLeftSpacing;
    public Integer childAndContainerTopSpacing;
    public Integer childAndContainerRightSpacing;
    public Integer childAndContainerBottomSpacing;
    /**
     * Final with no setter, so every builder, and thus every built style, carries the
     * constructor's value of 0.
     */
    public final int complexUnit;

    public Builder() {
      complexUnit = 0;
    }

    public MultiplePicTextStyle build() {
      MultiplePicTextStyle style = new MultiplePicTextStyle();
      style.complexUnit = this.complexUnit;
      style.picTextStyle = this.picTextStyle;
      style.rowSpacing = this.rowSpacing;
      style.columnSpacing = this.columnSpacing;
      style.childAndContainerSpacing = this.childAndContainerSpacing;
      style.childAndContainerLeftSpacing = this.childAndContainerLeftSpacing;
      style.childAndContainerTopSpacing = this.childAndContainerTopSpacing;
      style.childAndContainerRightSpacing = this.childAndContainerRightSpacing;
      style.childAndContainerBottomSpacing = this.childAndContainerBottomSpacing;
      return style;
    }

    public Builder setChildAndContainerBottomSpacing(Integer childAndContainerBottomSpacing) {
      this.childAndContainerBottomSpacing = childAndContainerBottomSpacing;
      return this;
    }

    public Builder setChildAndContainerLeftSpacing(Integer childAndContainerLeftSpacing) {
      this.childAndContainerLeftSpacing = childAndContainerLeftSpacing;
      return this;
    }

    public Builder setChildAndContainerRightSpacing(Integer childAndContainerRightSpacing) {
      this.childAndContainerRightSpacing = childAndContainerRightSpacing;
      return this;
    }

    public Builder setChildAndContainerSpacing(Integer childAndContainerSpacing) {
      this.childAndContainerSpacing = childAndContainerSpacing;
      return this;
    }

    public Builder setChildAndContainerTopSpacing(Integer childAndContainerTopSpacing) {
      this.childAndContainerTopSpacing = childAndContainerTopSpacing;
      return this;
    }

    public Builder setColumnSpacing(Integer columnSpacing) {
      this.columnSpacing = columnSpacing;
      return this;
    }

    public Builder setPicTextStyle(PicTextStyle picTextStyle) {
      this.picTextStyle = picTextStyle;
      return this;
    }

    public Builder setRowSpacing(Integer rowSpacing) {
      this.rowSpacing = rowSpacing;
      return this;
    }
  }
}
