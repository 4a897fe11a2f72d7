/*
 * Lists the ids of the layouts. Unlike the literal constants in the other holders, these fields
 * are blank finals assigned in the static initializer, so they are not compile-time constants.
 * Callers therefore read them at run time once the class is initialized, and a changed number
 * takes effect without rebuilding those callers.
 */
package com.galbelix.mkfeature;

public final class R$layout {
  public static final int activity_scratch_card;

  public static final int activity_slot_machine;

  public static final int dialog_get_coin_layout;

  public static final int dialog_get_coin_success_layout;

  public static final int dialog_level_golden_pig_layout;

  public static final int dialog_level_reward;

  public static final int dialog_level_reward1;

  public static final int dialog_level_reward2;

  public static final int dialog_loading_layout;

  public static final int fragment_pig_level;

  public static final int item_scratch;

  public static final int layout_slot_machine;

  public static final int layout_slot_machine_item;

  static {
    // Each blank final gets exactly one assignment in this block, and the order of the assignments
    // does not matter, since every one completes before any outside read.
    fragment_pig_level = 2131492953;
    layout_slot_machine_item = 2131492984;
    layout_slot_machine = 2131492983;
    dialog_get_coin_success_layout = 2131492930;
    dialog_get_coin_layout = 2131492929;
    dialog_loading_layout = 2131492937;
    dialog_level_reward2 = 2131492936;
    dialog_level_reward1 = 2131492935;
    dialog_level_reward = 2131492934;
    dialog_level_golden_pig_layout = 2131492933;
    activity_slot_machine = 2131492900;
    activity_scratch_card = 2131492898;
    item_scratch = 2131492965;
  }

  private R$layout() {}
}
