/*
 * Holds integer ids for six custom attributes as compile-time constants, and R$styleable repeats
 * the same values inside its attribute arrays.
 */
package com.galbelix.mkfeature;

public final class R$attr {
  public static final int fullscreenBackgroundColor = 2130969111;

  public static final int fullscreenTextColor = 2130969112;

  public static final int z_color = 2130969918;

  public static final int z_duration_percent = 2130969919;

  public static final int z_text = 2130969920;

  public static final int z_type = 2130969921;

  private R$attr() {}
}
