/*
 * Holds integer handles for three layout resources, each passed to an inflater to build views.
 */
package com.qualeren.base;

public final class R$layout {
  public static final int layout_empty = 2131492975;

  public static final int layout_error = 2131492976;

  public static final int layout_loading = 2131492977;

  private R$layout() {  }
}
