package com.torvoro.asd;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int arcAllowableOffsets = 2130968634;
        public static final int arcBlockAngle = 2130968635;
        public static final int arcDuration = 2130968636;
        public static final int arcEnabledDrag = 2130968637;
        public static final int arcEnabledSingle = 2130968638;
        public static final int arcLabelPaddingBottom = 2130968639;
        public static final int arcLabelPaddingLeft = 2130968640;
        public static final int arcLabelPaddingRight = 2130968641;
        public static final int arcLabelPaddingTop = 2130968642;
        public static final int arcLabelText = 2130968643;
        public static final int arcLabelTextColor = 2130968644;
        public static final int arcLabelTextSize = 2130968645;
        public static final int arcMax = 2130968646;
        public static final int arcNormalColor = 2130968648;
        public static final int arcProgress = 2130968649;
        public static final int arcProgressColor = 2130968650;
        public static final int arcShowLabel = 2130968651;
        public static final int arcShowThumb = 2130968652;
        public static final int arcShowTick = 2130968653;
        public static final int arcStartAngle = 2130968654;
        public static final int arcStrokeCap = 2130968655;
        public static final int arcStrokeProgressWidth = 2130968656;
        public static final int arcStrokeWidth = 2130968657;
        public static final int arcSweepAngle = 2130968658;
        public static final int arcThumbColor = 2130968659;
        public static final int arcThumbRadius = 2130968660;
        public static final int arcThumbRadiusEnlarges = 2130968661;
        public static final int arcThumbStrokeWidth = 2130968662;
        public static final int arcTickOffsetAngle = 2130968663;
        public static final int arcTickPadding = 2130968664;
        public static final int arcTickSplitAngle = 2130968665;
        public static final int arcTickStrokeWidth = 2130968666;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099695;
        public static final int purple_200 = 2131100404;
        public static final int purple_500 = 2131100405;
        public static final int purple_700 = 2131100406;
        public static final int teal_200 = 2131100437;
        public static final int teal_700 = 2131100438;
        public static final int white = 2131100496;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int circle_afternoon = 2131230929;
        public static final int circle_evening = 2131230930;
        public static final int circle_morning = 2131230931;
        public static final int circle_noon = 2131230932;
        public static final int circle_sleep = 2131230933;
        public static final int dialog_cancel_bg = 2131230972;
        public static final int dialog_white_bg = 2131230973;
        public static final int drawable_bg = 2131230974;
        public static final int drawable_cash_bg = 2131230975;
        public static final int drawable_cash_bt_bg = 2131230976;
        public static final int drawable_cash_item_bg = 2131230977;
        public static final int drawable_coin_bg = 2131230978;
        public static final int drawable_coin_bt_bg = 2131230979;
        public static final int drawable_earn_money_item_bg = 2131230981;
        public static final int drawable_earning_item_bg = 2131230982;
        public static final int drawable_funny_slot_bg = 2131230983;
        public static final int drawable_goals_steps_bg = 2131230984;
        public static final int drawable_habit_item_bg_n = 2131230985;
        public static final int drawable_habit_item_bg_s = 2131230986;
        public static final int drawable_habit_status_list = 2131230987;
        public static final int drawable_home_icon_bg = 2131230988;
        public static final int drawable_in_review_bg = 2131230989;
        public static final int drawable_locker_step_bg = 2131230990;
        public static final int drawable_lucky_scratch_bg = 2131230991;
        public static final int drawable_me_item_bg = 2131230992;
        public static final int drawable_notify_bg = 2131230993;
        public static final int drawable_progress_all_bg = 2131230994;
        public static final int drawable_progress_complete = 2131230995;
        public static final int drawable_sign_item_ing = 2131230996;
        public static final int drawable_sign_item_n = 2131230997;
        public static final int drawable_sign_item_s = 2131230998;
        public static final int drawable_splash_progressbar = 2131230999;
        public static final int drawable_step_reward_coin_bg = 2131231000;
        public static final int drawable_submit_bg = 2131231001;
        public static final int drawable_super_wheel_bg = 2131231002;
        public static final int drawable_today_progress_bg = 2131231003;
        public static final int drawable_top_notice_bg = 2131231004;
        public static final int drawable_two_click_in_n_bg = 2131231005;
        public static final int drawable_two_click_in_s_bg = 2131231006;
        public static final int drawable_two_connect_bg = 2131231007;
        public static final int drawable_two_connected_bg = 2131231008;
        public static final int drawable_txt_bottom_bg = 2131231009;
        public static final int drawable_white_bg = 2131231010;
        public static final int drawable_white_top_bg = 2131231011;
        public static final int fmover_dialog_get_more_confirm_red = 2131231012;
        public static final int progressbar = 2131231397;
        public static final int progressbar_with_dialog = 2131231398;
        public static final int tab_earning = 2131231402;
        public static final int tab_me = 2131231403;
        public static final int tab_step = 2131231404;
        public static final int tab_task = 2131231405;
    }

    public static final class id {
        private id() {
        }

        public static final int BUTT = 2131296259;
        public static final int ROUND = 2131296280;
        public static final int SQUARE = 2131296286;
        public static final int adFeedback = 2131296356;
        public static final int adMe = 2131296357;
        public static final int adStep = 2131296358;
        public static final int ad_dialog = 2131296361;
        public static final int arcSeekBar = 2131296379;
        public static final int back = 2131296387;
        public static final int btn_add_cash = 2131296414;
        public static final int btn_add_coins = 2131296415;
        public static final int btn_add_step = 2131296416;
        public static final int btn_add_videos = 2131296417;
        public static final int btn_cancel = 2131296418;
        public static final int btn_ok = 2131296422;
        public static final int cl = 2131296496;
        public static final int clFinishOnce = 2131296497;
        public static final int clGetTimingCoin = 2131296498;
        public static final int clTop = 2131296499;
        public static final int clWatchReward = 2131296500;
        public static final int clWatchVideo = 2131296501;
        public static final int cl_1 = 2131296502;
        public static final int cl_out_cash_arrival_notification = 2131296503;
        public static final int cl_out_cash_just_for_today = 2131296504;
        public static final int clickArea = 2131296507;
        public static final int coins = 2131296513;
        public static final int content = 2131296519;
        public static final int cv_click = 2131296533;
        public static final int earningOkSpin = 2131296571;
        public static final int email = 2131296578;
        public static final int emailLayout = 2131296579;
        public static final int emailTitle = 2131296580;
        public static final int et_input_1 = 2131296586;
        public static final int et_input_2 = 2131296587;
        public static final int et_password = 2131296588;
        public static final int fr_back = 2131296609;
        public static final int ftv_switch = 2131296612;
        public static final int group_btn = 2131296621;
        public static final int img = 2131296662;
        public static final int imgBg = 2131296663;
        public static final int imgCoin = 2131296664;
        public static final int imgFinishOnceState = 2131296665;
        public static final int imgGetTimingCoinState = 2131296666;
        public static final int imgGoals = 2131296667;
        public static final int imgSign = 2131296668;
        public static final int imgView = 2131296669;
        public static final int imgWatchRewardState = 2131296670;
        public static final int imgWatchVideoState = 2131296671;
        public static final int imgWhite = 2131296672;
        public static final int img_1 = 2131296673;
        public static final int img_back = 2131296674;
        public static final int img_close = 2131296675;
        public static final int img_coin_icon = 2131296676;
        public static final int img_coins = 2131296677;
        public static final int img_get = 2131296678;
        public static final int img_go_on = 2131296679;
        public static final int img_icon = 2131296680;
        public static final int img_select = 2131296681;
        public static final int img_sign = 2131296682;
        public static final int img_state = 2131296683;
        public static final int img_title = 2131296684;
        public static final int img_url = 2131296685;
        public static final int ivBg = 2131296711;
        public static final int ivCoin = 2131296712;
        public static final int ivContent = 2131296713;
        public static final int ivFinishOnce = 2131296714;
        public static final int ivGetTimingCoin = 2131296715;
        public static final int ivImg = 2131296716;
        public static final int ivWatchReward = 2131296718;
        public static final int ivWatchVideo = 2131296719;
        public static final int iv_video_play = 2131296758;
        public static final int laAnimationCoin = 2131296761;
        public static final int laAnimationWithDraw = 2131296762;
        public static final int laGetCoin = 2131296763;
        public static final int layout1 = 2131296766;
        public static final int layout2 = 2131296767;
        public static final int layout3 = 2131296768;
        public static final int layout4 = 2131296769;
        public static final int layout5 = 2131296770;
        public static final int layout6 = 2131296771;
        public static final int layout7 = 2131296772;
        public static final int layoutEarnNow = 2131296773;
        public static final int layoutExit = 2131296774;
        public static final int layoutGet = 2131296775;
        public static final int layoutLoop = 2131296776;
        public static final int linCash = 2131296783;
        public static final int linCoin = 2131296784;
        public static final int linContent = 2131296785;
        public static final int linProgress = 2131296786;
        public static final int linStepContent = 2131296787;
        public static final int lin_1 = 2131296788;
        public static final int lin_content = 2131296789;
        public static final int lin_layout = 2131296790;
        public static final int lin_progress = 2131296791;
        public static final int lin_view = 2131296792;
        public static final int llWebviewContainer = 2131296799;
        public static final int ll_function = 2131296812;
        public static final int lock_view = 2131296820;
        public static final int meOkSpin = 2131296979;
        public static final int name = 2131297019;
        public static final int nameLayout = 2131297020;
        public static final int nameTitle = 2131297021;
        public static final int out_cash_arrival_content = 2131297072;
        public static final int out_cash_arrival_icon = 2131297073;
        public static final int out_cash_arrival_rewards = 2131297074;
        public static final int out_iv_coupon = 2131297075;
        public static final int out_iv_solt = 2131297076;
        public static final int out_iv_spin = 2131297077;
        public static final int over_cash_out_guide_cur = 2131297081;
        public static final int over_cash_out_guide_parent = 2131297082;
        public static final int over_cash_out_guide_progress = 2131297083;
        public static final int over_cash_out_guide_tips = 2131297084;
        public static final int over_cash_out_guide_title = 2131297085;
        public static final int over_dialog_lottie_view = 2131297086;
        public static final int over_dialog_space = 2131297087;
        public static final int over_get_more_center = 2131297088;
        public static final int over_get_more_close = 2131297089;
        public static final int over_get_more_confirm = 2131297090;
        public static final int over_get_more_point = 2131297091;
        public static final int over_get_more_title = 2131297092;
        public static final int over_guide_close = 2131297093;
        public static final int over_guide_confirm = 2131297094;
        public static final int over_guide_progress_all = 2131297095;
        public static final int over_guide_progress_complete = 2131297096;
        public static final int over_guide_progress_icon = 2131297097;
        public static final int over_guide_progress_text = 2131297098;
        public static final int over_guide_progress_title = 2131297099;
        public static final int over_guide_progress_undone = 2131297100;
        public static final int over_parent_layout = 2131297101;
        public static final int over_take_anim = 2131297102;
        public static final int over_task_content = 2131297103;
        public static final int over_task_icon = 2131297104;
        public static final int over_task_title_survey_rewards = 2131297105;
        public static final int pb = 2131297117;
        public static final int progressBar = 2131297130;
        public static final int progress_horizontal = 2131297134;
        public static final int rankDetailsBtn = 2131297136;
        public static final int rankDetailsBtnGet = 2131297137;
        public static final int rankDetailsBtnIcon = 2131297138;
        public static final int rankDetailsBtnNow = 2131297139;
        public static final int rankDetailsCenterItemText = 2131297140;
        public static final int rankDetailsCenterRecycler = 2131297141;
        public static final int rankDetailsCenterTitle = 2131297142;
        public static final int rankDetailsClose = 2131297143;
        public static final int rankDetailsContent = 2131297144;
        public static final int rankDetailsFreeDiver = 2131297145;
        public static final int rankDetailsFreeIcon = 2131297146;
        public static final int rankDetailsFreeText = 2131297147;
        public static final int rankDetailsIcon = 2131297148;
        public static final int rankDetailsNoEmuDiver = 2131297149;
        public static final int rankDetailsNoEmuIcon = 2131297150;
        public static final int rankDetailsNoEmuText = 2131297151;
        public static final int rankDetailsNoVpnDiver = 2131297152;
        public static final int rankDetailsNoVpnIcon = 2131297153;
        public static final int rankDetailsNoVpnText = 2131297154;
        public static final int rankDetailsTitle = 2131297155;
        public static final int rankDetailsUserDiver = 2131297156;
        public static final int rankDetailsUserIcon = 2131297157;
        public static final int rankDetailsUserText = 2131297158;
        public static final int relCalories = 2131297163;
        public static final int relDistance = 2131297164;
        public static final int rel_1 = 2131297165;
        public static final int rel_2 = 2131297166;
        public static final int rel_3 = 2131297167;
        public static final int rl_nav = 2131297180;
        public static final int rl_news = 2131297181;
        public static final int rl_unlock_switch = 2131297182;
        public static final int rootLayout = 2131297184;
        public static final int rvSign = 2131297187;
        public static final int rv_desc = 2131297188;
        public static final int rv_dialog = 2131297189;
        public static final int rv_earn = 2131297190;
        public static final int rv_habit = 2131297191;
        public static final int rv_paypal = 2131297192;
        public static final int rv_pro = 2131297193;
        public static final int rv_progress = 2131297194;
        public static final int rv_two = 2131297195;
        public static final int skIndicator = 2131297242;
        public static final int stepOkSpin = 2131297279;
        public static final int submit = 2131297283;
        public static final int switch_guiyin = 2131297287;
        public static final int tab_main = 2131297289;
        public static final int tab_task = 2131297290;
        public static final int title = 2131297339;
        public static final int tv1 = 2131297622;
        public static final int tv2 = 2131297623;
        public static final int tv3 = 2131297624;
        public static final int tv4 = 2131297625;
        public static final int tvCalories = 2131297626;
        public static final int tvCash = 2131297627;
        public static final int tvCoin = 2131297628;
        public static final int tvContent = 2131297629;
        public static final int tvDistance = 2131297630;
        public static final int tvDrawCoin = 2131297631;
        public static final int tvFeedback = 2131297632;
        public static final int tvFinishOnce = 2131297633;
        public static final int tvFinishOnceMoney = 2131297634;
        public static final int tvGetCoin = 2131297635;
        public static final int tvGetTimingCoin = 2131297636;
        public static final int tvGetTimingCoinMoney = 2131297637;
        public static final int tvGoalStep = 2131297638;
        public static final int tvGoals = 2131297639;
        public static final int tvGoalsSteps = 2131297640;
        public static final int tvName = 2131297641;
        public static final int tvOK = 2131297642;
        public static final int tvOk = 2131297643;
        public static final int tvPrivacy = 2131297644;
        public static final int tvStep = 2131297646;
        public static final int tvTerm = 2131297647;
        public static final int tvTitle = 2131297648;
        public static final int tvVersion = 2131297649;
        public static final int tvWatchRewardMoney = 2131297650;
        public static final int tvWatchRewardTitle = 2131297651;
        public static final int tvWatchVideoMoney = 2131297652;
        public static final int tvWatchVideoTitle = 2131297653;
        public static final int tv_cash = 2131297659;
        public static final int tv_coins = 2131297660;
        public static final int tv_coins_double = 2131297663;
        public static final int tv_step = 2131297703;
        public static final int tv_title = 2131297706;
        public static final int tv_videos = 2131297709;
        public static final int txt_1 = 2131297710;
        public static final int txt_5 = 2131297711;
        public static final int txt_6 = 2131297712;
        public static final int txt_account = 2131297713;
        public static final int txt_ad_size = 2131297714;
        public static final int txt_cancel = 2131297715;
        public static final int txt_cash_out = 2131297716;
        public static final int txt_coins = 2131297717;
        public static final int txt_coins_number = 2131297718;
        public static final int txt_content = 2131297719;
        public static final int txt_continue = 2131297720;
        public static final int txt_current_coin = 2131297721;
        public static final int txt_current_money = 2131297722;
        public static final int txt_exchange = 2131297723;
        public static final int txt_get_coin = 2131297724;
        public static final int txt_money = 2131297725;
        public static final int txt_name = 2131297726;
        public static final int txt_number = 2131297727;
        public static final int txt_number_1 = 2131297728;
        public static final int txt_number_2 = 2131297729;
        public static final int txt_ok = 2131297730;
        public static final int txt_order_back = 2131297731;
        public static final int txt_price = 2131297732;
        public static final int txt_remind = 2131297733;
        public static final int txt_rv_title = 2131297734;
        public static final int txt_select = 2131297735;
        public static final int txt_size = 2131297736;
        public static final int txt_state = 2131297737;
        public static final int txt_time = 2131297738;
        public static final int txt_title = 2131297739;
        public static final int txt_webView_back = 2131297740;
        public static final int view = 2131297747;
        public static final int viewBg = 2131297748;
        public static final int view_id = 2131297751;
        public static final int vp_main = 2131297762;
        public static final int vp_task = 2131297763;
        public static final int wale_fl_share_native_ad = 2131297764;
        public static final int webView = 2131297771;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_feed_back = 2131492892;
        public static final int activity_get_reward_animation = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_my_cash = 2131492895;
        public static final int activity_my_coin = 2131492896;
        public static final int activity_rank_details = 2131492897;
        public static final int activity_screen_lcoker = 2131492899;
        public static final int activity_splash = 2131492901;
        public static final int activity_super_wheel = 2131492902;
        public static final int activity_today_progress = 2131492903;
        public static final int activity_web = 2131492904;
        public static final int alive_notify_view = 2131492905;
        public static final int dialog_coins_x1_layout = 2131492926;
        public static final int dialog_currect_layout = 2131492927;
        public static final int dialog_download_finish_layout = 2131492928;
        public static final int dialog_in_payprogress_layout = 2131492931;
        public static final int dialog_input_account_layout = 2131492932;
        public static final int dialog_money_x1_layout = 2131492938;
        public static final int dialog_new_user_layout = 2131492939;
        public static final int dialog_outex_center303 = 2131492940;
        public static final int dialog_outex_center304 = 2131492941;
        public static final int dialog_outex_center305 = 2131492942;
        public static final int dialog_queren_account_layout = 2131492943;
        public static final int dialog_sign_in_layout = 2131492944;
        public static final int dialog_sign_success_layout = 2131492945;
        public static final int dialog_target_step_coin_layout = 2131492946;
        public static final int dialog_target_steps_layout = 2131492947;
        public static final int fm_over_guide_progress = 2131492948;
        public static final int fragment_earn_money = 2131492949;
        public static final int fragment_earning = 2131492950;
        public static final int fragment_in_progress = 2131492951;
        public static final int fragment_me = 2131492952;
        public static final int fragment_step = 2131492954;
        public static final int fragment_task = 2131492955;
        public static final int item_earn_money_layout = 2131492961;
        public static final int item_habit_layout = 2131492962;
        public static final int item_paypal_layout = 2131492963;
        public static final int item_progress_layout = 2131492964;
        public static final int item_setting_step_layout = 2131492966;
        public static final int item_sign_layout = 2131492967;
        public static final int item_tablayout_layout = 2131492968;
        public static final int item_two_layout = 2131492969;
        public static final int layout_notifty_216 = 2131492979;
        public static final int layout_notifty_220 = 2131492980;
        public static final int layout_notifty_221 = 2131492981;
        public static final int layout_notifty_222 = 2131492982;
        public static final int over_dialog_stay = 2131493097;
        public static final int rank_details_holder = 2131493100;
        public static final int sandbox_password = 2131493101;
        public static final int sandbox_setting = 2131493102;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int bg_content_dialog219 = 2131689472;
        public static final int bg_content_end_dialog219 = 2131689473;
        public static final int bg_content_start_dialog219 = 2131689474;
        public static final int bg_dialog219 = 2131689475;
        public static final int bg_dialog303 = 2131689476;
        public static final int bg_out_screen_locker = 2131689477;
        public static final int bg_outex_dialog = 2131689478;
        public static final int drawable_304_bg = 2131689479;
        public static final int drawable_dialog_money_bg = 2131689480;
        public static final int drawable_id_bg = 2131689481;
        public static final int ic_launcher = 2131689482;
        public static final int ic_launcher_round = 2131689483;
        public static final int ic_lock = 2131689484;
        public static final int ic_lock_lucky_spin = 2131689485;
        public static final int ic_lock_scratch = 2131689486;
        public static final int ic_lock_slot = 2131689487;
        public static final int ic_stay_2 = 2131689488;
        public static final int ic_stay_3 = 2131689489;
        public static final int ic_stay_4 = 2131689490;
        public static final int ic_stay_5 = 2131689491;
        public static final int ic_stay_indicator = 2131689492;
        public static final int ic_unlock = 2131689493;
        public static final int icon_304_bg = 2131689494;
        public static final int icon_animation_coin = 2131689495;
        public static final int icon_answer = 2131689496;
        public static final int icon_big_coin = 2131689497;
        public static final int icon_black_back = 2131689498;
        public static final int icon_cash = 2131689499;
        public static final int icon_cash_out = 2131689500;
        public static final int icon_cash_out_s = 2131689501;
        public static final int icon_close = 2131689502;
        public static final int icon_coin = 2131689503;
        public static final int icon_coin_x1_top_bg = 2131689504;
        public static final int icon_coin_x1_top_coin_bg = 2131689505;
        public static final int icon_coin_x2 = 2131689506;
        public static final int icon_default = 2131689507;
        public static final int icon_dialog_habit_bg = 2131689508;
        public static final int icon_dialog_habit_top_bg = 2131689509;
        public static final int icon_dialog_new_user_top_bg = 2131689510;
        public static final int icon_dialog_ok = 2131689511;
        public static final int icon_dialog_paypal = 2131689512;
        public static final int icon_earning_nor = 2131689513;
        public static final int icon_earning_sel = 2131689514;
        public static final int icon_empty_get_coin = 2131689515;
        public static final int icon_finish_once = 2131689516;
        public static final int icon_funny_slot = 2131689517;
        public static final int icon_get = 2131689518;
        public static final int icon_get_coin = 2131689519;
        public static final int icon_get_more = 2131689520;
        public static final int icon_get_time_coin = 2131689521;
        public static final int icon_gift = 2131689522;
        public static final int icon_go = 2131689523;
        public static final int icon_go_on = 2131689524;
        public static final int icon_goals = 2131689525;
        public static final int icon_habit_coin = 2131689526;
        public static final int icon_in_pay_peocess = 2131689527;
        public static final int icon_in_review = 2131689528;
        public static final int icon_luycky_scratc = 2131689529;
        public static final int icon_me_nor = 2131689530;
        public static final int icon_me_sel = 2131689531;
        public static final int icon_money_x1_top_bg = 2131689532;
        public static final int icon_more_cash = 2131689533;
        public static final int icon_new_user_progress_bg = 2131689534;
        public static final int icon_next = 2131689535;
        public static final int icon_notify_bg = 2131689536;
        public static final int icon_notify_bt_bg = 2131689537;
        public static final int icon_people = 2131689538;
        public static final int icon_play = 2131689539;
        public static final int icon_redeem_now = 2131689540;
        public static final int icon_select_n = 2131689541;
        public static final int icon_select_s = 2131689542;
        public static final int icon_sign = 2131689543;
        public static final int icon_sign_n = 2131689544;
        public static final int icon_sign_s = 2131689545;
        public static final int icon_small_coin = 2131689546;
        public static final int icon_small_step = 2131689547;
        public static final int icon_splash_bg = 2131689548;
        public static final int icon_star = 2131689549;
        public static final int icon_step = 2131689550;
        public static final int icon_step_nor = 2131689551;
        public static final int icon_step_reward_bt_bg = 2131689552;
        public static final int icon_step_reward_coin = 2131689553;
        public static final int icon_step_sel = 2131689554;
        public static final int icon_super_wheel = 2131689555;
        public static final int icon_task_cash = 2131689556;
        public static final int icon_task_coin = 2131689557;
        public static final int icon_task_nor = 2131689558;
        public static final int icon_task_sel = 2131689559;
        public static final int icon_today_sign_dialog_bg = 2131689560;
        public static final int icon_watch_reward = 2131689561;
        public static final int icon_watch_video = 2131689562;
        public static final int icon_white = 2131689563;
        public static final int icon_white_back = 2131689564;
        public static final int icon_with_bg_n = 2131689565;
        public static final int icon_with_bg_s = 2131689566;
        public static final int icon_with_paypal_bg = 2131689567;
        public static final int img_stay_loop_border = 2131689568;
        public static final int img_stay_middle = 2131689569;
        public static final int img_stay_top = 2131689570;
        public static final int iv_outex_dialog_coin = 2131689571;
        public static final int out_ic_ad = 2131689572;
        public static final int out_ic_daily_cash = 2131689573;
        public static final int out_ic_gold = 2131689574;
        public static final int out_ic_video = 2131689575;
        public static final int out_ic_video2 = 2131689576;
        public static final int over_bg_double_btn = 2131689577;
        public static final int over_icon_video_play1 = 2131689578;
        public static final int rank_details_free_offer = 2131689579;
        public static final int rank_details_no_emulators = 2131689580;
        public static final int rank_details_no_vpn = 2131689581;
        public static final int rank_details_user = 2131689582;
    }

    public static final class raw {
        private raw() {
        }

        public static final int cash = 2131820544;
        public static final int coins = 2131820545;
        public static final int get_3 = 2131820546;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886110;
        public static final int over_change_status_lock = 2131886427;
        public static final int over_dialog_guide_cash = 2131886428;
        public static final int over_get_more_point = 2131886429;
        public static final int over_luckcy_spin = 2131886430;
        public static final int over_lucky_spin1 = 2131886431;
        public static final int over_lucky_spin2 = 2131886432;
        public static final int over_lucky_spin3 = 2131886433;
        public static final int over_lucky_spin4 = 2131886434;
        public static final int over_lucky_spin5 = 2131886435;
        public static final int over_withdraw_progress = 2131886436;
        public static final int rank_details_get_coins = 2131886454;
        public static final int rank_details_get_coins_now = 2131886455;
        public static final int string_rank_dialog_finished_coins_s = 2131886492;
    }

    public static final class style {
        private style() {
        }

        public static final int TabLayoutTextStyle = 2131952019;
        public static final int Theme_DailyStep = 2131952166;
        public static final int dialog = 2131952764;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ArcSeekBar = {2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666};
        public static final int ArcSeekBar_arcAllowableOffsets = 0;
        public static final int ArcSeekBar_arcBlockAngle = 1;
        public static final int ArcSeekBar_arcDuration = 2;
        public static final int ArcSeekBar_arcEnabledDrag = 3;
        public static final int ArcSeekBar_arcEnabledSingle = 4;
        public static final int ArcSeekBar_arcLabelPaddingBottom = 5;
        public static final int ArcSeekBar_arcLabelPaddingLeft = 6;
        public static final int ArcSeekBar_arcLabelPaddingRight = 7;
        public static final int ArcSeekBar_arcLabelPaddingTop = 8;
        public static final int ArcSeekBar_arcLabelText = 9;
        public static final int ArcSeekBar_arcLabelTextColor = 10;
        public static final int ArcSeekBar_arcLabelTextSize = 11;
        public static final int ArcSeekBar_arcMax = 12;
        public static final int ArcSeekBar_arcNormalColor = 13;
        public static final int ArcSeekBar_arcProgress = 14;
        public static final int ArcSeekBar_arcProgressColor = 15;
        public static final int ArcSeekBar_arcShowLabel = 16;
        public static final int ArcSeekBar_arcShowThumb = 17;
        public static final int ArcSeekBar_arcShowTick = 18;
        public static final int ArcSeekBar_arcStartAngle = 19;
        public static final int ArcSeekBar_arcStrokeCap = 20;
        public static final int ArcSeekBar_arcStrokeProgressWidth = 21;
        public static final int ArcSeekBar_arcStrokeWidth = 22;
        public static final int ArcSeekBar_arcSweepAngle = 23;
        public static final int ArcSeekBar_arcThumbColor = 24;
        public static final int ArcSeekBar_arcThumbRadius = 25;
        public static final int ArcSeekBar_arcThumbRadiusEnlarges = 26;
        public static final int ArcSeekBar_arcThumbStrokeWidth = 27;
        public static final int ArcSeekBar_arcTickOffsetAngle = 28;
        public static final int ArcSeekBar_arcTickPadding = 29;
        public static final int ArcSeekBar_arcTickSplitAngle = 30;
        public static final int ArcSeekBar_arcTickStrokeWidth = 31;
    }
}
