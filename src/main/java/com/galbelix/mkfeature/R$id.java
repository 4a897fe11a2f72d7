/*
 * Maps view names to integer ids as compile-time constants, and the Java compiler copies each one
 * into any class that reads it, so a changed number only reaches callers once they are rebuilt.
 * The private constructor keeps the class a plain holder of these constants. The values rise in
 * declaration order, which follows the names sorted as text with uppercase before lowercase, but
 * they skip numbers in places. Because of those gaps, a neighbouring id cannot be reached by
 * adding one unless the values shown are consecutive.
 */
package com.galbelix.mkfeature;

public final class R$id {
  /**
   * The builder ids skip values, for example from 2131296269 to 2131296271, so they do not form an
   * unbroken range.
   */
  public static final int ChartRectBuilder = 2131296265;

  public static final int CircleBuilder = 2131296266;

  public static final int ClockBuilder = 2131296267;

  public static final int DoubleCircleBuilder = 2131296268;

  public static final int ElasticBallBuilder = 2131296269;

  public static final int InfectionBallBuilder = 2131296271;

  public static final int IntertwineBuilder = 2131296272;

  public static final int LeafBuilder = 2131296274;

  public static final int MusicPathBuilder = 2131296277;

  public static final int PacManBuilder = 2131296279;

  public static final int RotateCircleBuilder = 2131296281;

  public static final int SearchPathBuilder = 2131296289;

  public static final int SingleCircleBuilder = 2131296290;

  public static final int SnakeCircleBuilder = 2131296291;

  public static final int StairsPathBuilder = 2131296292;

  public static final int StairsRectBuilder = 2131296293;

  public static final int StarBuilder = 2131296294;

  public static final int TextBuilder = 2131296297;

  /**
   * bg, bg_1 and bg_2 hold consecutive values, 2131296399 to 2131296401.
   */
  public static final int bg = 2131296399;

  public static final int bg_1 = 2131296400;

  public static final int bg_2 = 2131296401;

  public static final int btn_get_coins = 2131296419;

  public static final int btn_no_thanks = 2131296421;

  public static final int btn_start = 2131296425;

  public static final int card_bg = 2131296482;

  public static final int cl_top = 2131296505;

  public static final int fl_card_bg = 2131296604;

  public static final int ivMatchGift = 2131296717;

  /**
   * iv_1 to iv_5 run from 2131296720 to 2131296724 with no gap.
   */
  public static final int iv_1 = 2131296720;

  public static final int iv_2 = 2131296721;

  public static final int iv_3 = 2131296722;

  public static final int iv_4 = 2131296723;

  public static final int iv_5 = 2131296724;

  public static final int iv_add_times = 2131296725;

  public static final int iv_back = 2131296727;

  public static final int iv_ball1 = 2131296728;

  public static final int iv_ball2 = 2131296729;

  public static final int iv_ball3 = 2131296730;

  public static final int iv_ball4 = 2131296731;

  public static final int iv_ball5 = 2131296732;

  public static final int iv_ball6 = 2131296733;

  public static final int iv_close = 2131296737;

  public static final int iv_icon_coins = 2131296743;

  /**
   * For n from 1 to 6, iv_number_n equals 2131296743 + n, so iv_number_6 is 2131296749.
   */
  public static final int iv_number_1 = 2131296744;

  public static final int iv_number_2 = 2131296745;

  public static final int iv_number_3 = 2131296746;

  public static final int iv_number_4 = 2131296747;

  public static final int iv_number_5 = 2131296748;

  public static final int iv_number_6 = 2131296749;

  /**
   * iv_reward_1 to iv_reward_6 follow straight on from iv_number_6, at 2131296750 to 2131296755.
   */
  public static final int iv_reward_1 = 2131296750;

  public static final int iv_reward_2 = 2131296751;

  public static final int iv_reward_3 = 2131296752;

  public static final int iv_reward_4 = 2131296753;

  public static final int iv_reward_5 = 2131296754;

  public static final int iv_reward_6 = 2131296755;

  public static final int iv_slot_bg = 2131296756;

  public static final int iv_title = 2131296757;

  public static final int ll_1 = 2131296800;

  public static final int ll_coins = 2131296810;

  public static final int lottie_pig = 2131296822;

  public static final int native_ad = 2131297022;

  public static final int over_get_more_close = 2131297089;

  /**
   * slotMachineView sorts before slot_1 because the uppercase M comes before the underscore, so it
   * gets the lower value, 2131297248.
   */
  public static final int slotMachineView = 2131297248;

  public static final int slot_1 = 2131297249;

  public static final int slot_2 = 2131297250;

  public static final int slot_3 = 2131297251;

  public static final int sm_image = 2131297252;

  public static final int tvRemainingCards = 2131297645;

  public static final int tv_1 = 2131297654;

  public static final int tv_2 = 2131297655;

  public static final int tv_3 = 2131297656;

  public static final int tv_coins = 2131297660;

  public static final int tv_coins_1 = 2131297661;

  public static final int tv_coins_des = 2131297662;

  public static final int tv_count_down = 2131297664;

  public static final int tv_current_level = 2131297667;

  public static final int tv_level = 2131297675;

  public static final int tv_level_2 = 2131297676;

  public static final int tv_next_level = 2131297678;

  public static final int tv_number = 2131297685;

  /**
   * tv_number_n equals 2131297685 + n for n from 1 to 6, the base being tv_number itself.
   */
  public static final int tv_number_1 = 2131297686;

  public static final int tv_number_2 = 2131297687;

  public static final int tv_number_3 = 2131297688;

  public static final int tv_number_4 = 2131297689;

  public static final int tv_number_5 = 2131297690;

  public static final int tv_number_6 = 2131297691;

  public static final int tv_ok = 2131297692;

  public static final int tv_reward = 2131297695;

  /**
   * tv_reward_n equals 2131297695 + n for n from 1 to 6, so tv_reward_6 is 2131297701.
   */
  public static final int tv_reward_1 = 2131297696;

  public static final int tv_reward_2 = 2131297697;

  public static final int tv_reward_3 = 2131297698;

  public static final int tv_reward_4 = 2131297699;

  public static final int tv_reward_5 = 2131297700;

  public static final int tv_reward_6 = 2131297701;

  public static final int tv_reward_count = 2131297702;

  public static final int tv_ticker_coins = 2131297704;

  public static final int tv_today_remaining_times = 2131297707;

  public static final int view_reward = 2131297753;

  /**
   * The four z_ ids are consecutive, 2131297782 to 2131297785.
   */
  public static final int z_custom_text_view = 2131297782;

  public static final int z_loading = 2131297783;

  public static final int z_loading_view = 2131297784;

  public static final int z_text_view = 2131297785;

  /**
   * Private so that no instance of this holder can be created.
   */
  private R$id() {}
}
