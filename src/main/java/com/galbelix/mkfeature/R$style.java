/*
 * Holds two style ids; alert_dialog_lib is set during class initialization, while dialog is a
 * compile-time constant.
 */
package com.galbelix.mkfeature;

public final class R$style {
  public static final int alert_dialog_lib;

  public static final int dialog = 2131952764;

  static {
    alert_dialog_lib = 2131952734;
  }

  private R$style() {}
}
