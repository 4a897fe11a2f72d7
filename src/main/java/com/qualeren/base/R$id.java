/*
 * Holds integer handles for six view IDs, used with view lookups such as findViewById to locate
 * views inside an inflated layout.
 */
package com.qualeren.base;

public final class R$id {
  public static final int btn_reload = 2131296423;

  public static final int imageView = 2131296659;

  public static final int imageView3 = 2131296660;

  public static final int progress_bar = 2131297132;

  public static final int tv_empty_text = 2131297672;

  public static final int tv_error_text = 2131297673;

  private R$id() {  }
}
