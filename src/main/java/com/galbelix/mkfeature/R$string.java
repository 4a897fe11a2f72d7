/*
 * Holds string ids in two forms: four are literal constants copied into callers at compile time,
 * while five are blank finals set in the static block and read at run time.
 */
package com.galbelix.mkfeature;

public final class R$string {
  public static final int str_coins;

  public static final int str_get_coins;

  public static final int str_level;

  public static final int str_level_des = 2131886486;

  public static final int str_level_des1 = 2131886487;

  public static final int str_mk_feature_1 = 2131886488;

  public static final int str_today_remaining_times = 2131886489;

  public static final int str_you_got_coins_for_this_scratch;

  public static final int str_you_got_coins_for_this_tiger;

  static {
    // These five assignments give each blank final above its only value.
    str_get_coins = 2131886484;
    str_you_got_coins_for_this_tiger = 2131886491;
    str_you_got_coins_for_this_scratch = 2131886490;
    str_coins = 2131886483;
    str_level = 2131886485;
  }

  private R$string() {}
}
