package com.torsavio.module.business;

/**
 * Holds the view ids of this module as plain int constants, one per name, looked up by name from
 * code that finds or compares views. Each value should stay unique within this class. Two names
 * with the same number would make lookups by either name resolve to the same view, and comparisons
 * between them would always match.
 */
public final class R$id {
  /**
   * Every field declared with a literal initializer, like this one, is a compile-time constant.
   * Classes that read it copy the number into their own code instead of reading this field at
   * runtime. If a value here changes, every class that uses it must be rebuilt, or it keeps the
   * old number.
   */
  public static final int iv_direction_arrow = 2131298027;

  public static final int iv_icon_red_tip = 2131298037;

  public static final int rv_outlay_filter = 2131298964;

  public static final int tv_continue = 2131299396;

  public static final int tv_destination = 2131299400;

  public static final int tv_daily_amount = 2131299397;

  public static final int et_withdraw_cash_amount = 2131297676;

  public static final int ll_outlay = 2131298200;

  public static final int view_pager = 2131299781;

  public static final int view_offset_helper = 2131299780;

  public static final int load_more_loading_view = 2131298236;

  public static final int card_view = 2131297373;

  public static final int rl_passenger_info = 2131298882;

  public static final int item_reason = 2131298007;

  public static final int ll_bill_type = 2131298163;

  /**
   * Names that begin with "m", like this one and mSubmitBtn, mCancelOrder and mReboundLayout, are
   * separate ids. They are not aliases of the unprefixed names that look similar.
   */
  public static final int mRecyclerView = 2131298315;

  public static final int tv_distance_km = 2131299404;

  public static final int iv_photo = 2131298044;

  public static final int divider = 2131297619;

  public static final int iv_frozen_cash_desc = 2131298032;

  public static final int btn_stop_working = 2131297336;

  public static final int body = 2131297289;

  public static final int iv_icon = 2131298036;

  public static final int btn_slide_view = 2131297335;

  public static final int lottieview = 2131298311;

  public static final int view_tag_sec = 2131299784;

  public static final int vw_content_anim = 2131299906;

  public static final int activityLogo = 2131296346;

  public static final int ll_withdraw = 2131298222;

  public static final int btn_complete = 2131297319;

  public static final int watch_touch = 2131299910;

  public static final int load_more_load_fail_view = 2131298235;

  public static final int ed_bridge_fee = 2131297636;

  public static final int gps_point = 2131297837;

  /**
   * wrap_content and wrap further down are two distinct constants with different values. Neither
   * one stands in for the other.
   */
  public static final int wrap_content = 2131299920;

  public static final int et_new_alipay_account = 2131297674;

  public static final int ll_work_status = 2131298223;

  public static final int yellow_tips_iv = 2131299936;

  public static final int ll_bill_account = 2131298161;

  public static final int ll_software_usage_agreement_and_privacy_policy = 2131298212;

  public static final int tv_bill_time = 2131299378;

  public static final int iv_background = 2131298014;

  public static final int ll_title = 2131298214;

  public static final int iv_back = 2131298013;

  public static final int btn_check_again = 2131297316;

  public static final int tv_bill_amount = 2131299375;

  public static final int yellow_tips_content = 2131299934;

  public static final int rv_income_filter = 2131298961;

  public static final int rv_suggestion_search = 2131298965;

  public static final int rv_tools = 2131298966;

  public static final int tv_detail = 2131299401;

  public static final int group_amount_detail = 2131297844;

  public static final int img_function_logo = 2131297957;

  public static final int ll_transaction_desc = 2131298215;

  public static final int header = 2131297860;

  public static final int vmsr_debug_list = 2131299790;

  public static final int weather_describe = 2131299911;

  public static final int fl_root = 2131297755;

  public static final int xd_voice_btn_tips = 2131299923;

  public static final int load_more_load_end_view = 2131298234;

  public static final int tv_can_withdraw_amount = 2131299384;

  public static final int ll_city = 2131298181;

  public static final int item_check = 2131298005;

  public static final int ll_ID_card_number = 2131298152;

  public static final int tab_layout = 2131299126;

  public static final int toolbar = 2131299226;

  public static final int rl_start_nav = 2131298883;

  public static final int ed_card_id = 2131297638;

  public static final int btn_submit = 2131297337;

  public static final int progressBar = 2131298815;

  public static final int ll_transaction_serial_number = 2131298216;

  public static final int et_alipay_account = 2131297672;

  public static final int webview = 2131299912;

  public static final int ll_create_time = 2131298183;

  public static final int yellow_tips_title = 2131299939;

  public static final int btn_log_out = 2131297323;

  public static final int iv_close = 2131298020;

  public static final int tv_alipay_account = 2131299361;

  public static final int tv_amount = 2131299367;

  public static final int tv_bill_type = 2131299379;

  public static final int fragment_holder = 2131297771;

  public static final int btn_reset = 2131297333;

  public static final int iv_banner = 2131298016;

  public static final int ll_account_status = 2131298156;

  public static final int withinBounds = 2131299918;

  public static final int rv_order_list = 2131298962;

  public static final int iv_navigation_icon = 2131298043;

  public static final int ll_detection = 2131298186;

  public static final int tv_content = 2131299395;

  public static final int view_line = 2131299779;

  public static final int ll_latest_message = 2131298188;

  public static final int ll_bind_alipay = 2131298164;

  public static final int mSubmitBtn = 2131298316;

  public static final int btn_update_mobile = 2131297339;

  public static final int tv_bill_date = 2131299376;

  public static final int container = 2131297537;

  public static final int recyclerView = 2131298842;

  public static final int fl_work_operate = 2131297759;

  public static final int mCancelOrder = 2131298312;

  public static final int ed_highway_fee_content = 2131297640;

  public static final int voice_main_view_top_pager = 2131299858;

  public static final int rl_destination = 2131298877;

  public static final int ll_bill_detail = 2131298162;

  public static final int ll_choose_navigation_type = 2131298180;

  public static final int hint_friendly = 2131297875;

  public static final int iv_sticky_top = 2131298050;

  public static final int view_tag_thd = 2131299785;

  public static final int view_detail_comment = 2131299776;

  public static final int ll_account_security = 2131298155;

  public static final int vw_head = 2131299907;

  public static final int ll_personal_information = 2131298202;

  public static final int ll_new_alipay_account = 2131298198;

  /**
   * This name and visible further down are unrelated constants. A shared prefix here implies no
   * grouping or shared value.
   */
  public static final int visible_removing_fragment_view_tag = 2131299789;

  public static final int ll_positive = 2131298204;

  public static final int iv_call = 2131298019;

  public static final int ll_change_mobile = 2131298177;

  public static final int ll_about = 2131298153;

  public static final int yellow_banner_container_bak = 2131299926;

  public static final int ed_name = 2131297641;

  public static final int tv_end_address = 2131299407;

  public static final int ll_income = 2131298187;

  public static final int tv_agree = 2131299360;

  public static final int ylw_tip = 2131299941;

  public static final int yellow_tips_tv = 2131299940;

  public static final int ll_select_province_city = 2131298210;

  public static final int ll_service_agreement = 2131298211;

  public static final int voice_user_fragment_scrollview = 2131299892;

  public static final int btn_register = 2131297332;

  public static final int xd_voice_btn = 2131299922;

  public static final int btn_withdraw = 2131297340;

  public static final int ll_name = 2131298195;

  public static final int ed_highway_fee = 2131297639;

  public static final int btn_get_verify_code = 2131297322;

  public static final int ll_negative = 2131298196;

  public static final int ll_alipay_account = 2131298158;

  public static final int ll_related_order_number = 2131298206;

  public static final int ll_check = 2131298178;

  public static final int rvActivities = 2131298959;

  public static final int ll_customer_service_hotline = 2131298184;

  public static final int swipeRefreshLayout = 2131299121;

  public static final int tv_empty = 2131299406;

  public static final int yellow_tips_describe = 2131299935;

  public static final int voice_main_view_topLayout = 2131299857;

  public static final int et_mobile = 2131297673;

  public static final int btn_confirm = 2131297320;

  public static final int ll_car_number = 2131298174;

  public static final int ll_type_of_vehicle_energy = 2131298218;

  /**
   * view_tag_first, view_tag_sec and view_tag_thd have three consecutive values, but no code here
   * relies on that order. Treat each one as a separate id rather than as an index.
   */
  public static final int view_tag_first = 2131299783;

  public static final int yellow_tips_sub_title = 2131299938;

  public static final int yellow_tips_close = 2131299931;

  public static final int iv_right_arrow = 2131298047;

  public static final int ll_car_seat_number = 2131298175;

  public static final int yellow_banner_red_tool = 2131299930;

  public static final int ll_network_connection = 2131298197;

  public static final int iv_empty = 2131298029;

  public static final int yellow_tips_close_iv = 2131299932;

  public static final int yellow_banner_container = 2131299925;

  public static final int rv_order_news = 2131298963;

  public static final int ed_bridge_fee_content = 2131297637;

  public static final int ed_parking_fee_content = 2131297645;

  public static final int iv_register_bg = 2131298046;

  public static final int ll_check_version = 2131298179;

  public static final int zero_corner_chip = 2131299942;

  public static final int tv_date = 2131299398;

  public static final int tv_amount2 = 2131299368;

  public static final int view_divider = 2131299777;

  public static final int ll_location_server = 2131298191;

  public static final int view_useless = 2131299787;

  public static final int voice_main_view_scrollview = 2131299853;

  public static final int walk_navi_container = 2131299908;

  public static final int voice_event_main_imageview = 2131299823;

  public static final int yellow_banner_half_screen_view_container = 2131299929;

  public static final int ed_sfz_no = 2131297647;

  public static final int ll_content = 2131298182;

  /**
   * visible is an ordinary int constant like the others. Its value is not a visibility flag, so
   * passing it where a visibility state is expected would be wrong.
   */
  public static final int visible = 2131299788;

  public static final int voice_main_view_back = 2131299850;

  public static final int walk_navi_tv = 2131299909;

  public static final int xd_voice_always_container = 2131299921;

  public static final int yellow_tips_permit_limit_btn = 2131299937;

  /**
   * mapview and mapView differ only in case. Java treats them as two separate fields with
   * different values (2131298327 and 2131298318), so swapping one for the other silently targets a
   * different view.
   */
  public static final int mapview = 2131298327;

  public static final int ll_car_type = 2131298176;

  public static final int tv_ending_address = 2131299408;

  public static final int voice_main_view_tabLayout = 2131299854;

  public static final int ll_car_information = 2131298173;

  public static final int view_divider_vertical = 2131299778;

  public static final int view_avoid_congestion = 2131299775;

  public static final int yellow_banner_content = 2131299928;

  public static final int yellow_banner_container_car_result = 2131299927;

  public static final int voice_main_view_viewpager = 2131299859;

  /**
   * ed_parking_fee and ed_parking_fee_content are two ids with adjacent values, 2131297644 and
   * 2131297645. The same holds for the bridge and highway fee pairs. Each member of a pair names
   * its own view, so they must not be used in place of one another.
   */
  public static final int ed_parking_fee = 2131297644;

  public static final int yellow_tips_container = 2131299933;

  public static final int mReboundLayout = 2131298314;

  public static final int voice_main_view_temp_top_title_bar = 2131299856;

  public static final int TestingView = 2131296285;

  public static final int ed_other_fee = 2131297643;

  public static final int ll_car_color = 2131298172;

  /**
   * This is the capitalised twin of mapview above. It is a separate id, not the same view spelled
   * another way.
   */
  public static final int mapView = 2131298318;

  public static final int rvFunctions = 2131298960;

  public static final int tab = 2131299122;

  public static final int tv_account = 2131299357;

  public static final int view_root = 2131299782;

  public static final int webview_progressbar = 2131299914;

  public static final int withdrawStatusView = 2131299917;

  public static final int view_useful = 2131299786;

  /**
   * The voice_* ids from here on have values that rise by one in name order. For example,
   * voice_aid is 2131299795 and voice_aidResponse is 2131299796. Code should still refer to them
   * by name and never do arithmetic on their values.
   */
  public static final int voic_banner_subtitle = 2131299791;

  public static final int voice_add_close_iv = 2131299792;

  public static final int voice_add_head_iv = 2131299793;

  public static final int voice_add_line_view = 2131299794;

  public static final int voice_aid = 2131299795;

  public static final int voice_aidResponse = 2131299796;

  public static final int voice_banner_img = 2131299797;

  public static final int voice_banner_indicator_all = 2131299798;

  public static final int voice_banner_indicator_cur = 2131299799;

  public static final int voice_banner_title = 2131299800;

  public static final int voice_banner_video = 2131299801;

  public static final int voice_btn_area = 2131299802;

  public static final int voice_category_title = 2131299803;

  public static final int voice_detail_divider = 2131299804;

  public static final int voice_detail_edit = 2131299805;

  public static final int voice_detail_head_view = 2131299806;

  public static final int voice_detail_name = 2131299807;

  public static final int voice_detail_progress_bar = 2131299808;

  public static final int voice_detail_size = 2131299809;

  public static final int voice_detail_tag = 2131299810;

  public static final int voice_detail_title_bar = 2131299811;

  public static final int voice_detail_webview = 2131299812;

  public static final int voice_down_button = 2131299813;

  public static final int voice_downcnt = 2131299814;

  public static final int voice_download_btn_bg = 2131299815;

  public static final int voice_download_btn_edging = 2131299816;

  public static final int voice_download_btn_icon = 2131299817;

  public static final int voice_download_btn_progress = 2131299818;

  public static final int voice_download_btn_shader = 2131299819;

  public static final int voice_download_btn_text = 2131299820;

  public static final int voice_download_recycleview = 2131299821;

  public static final int voice_event_item_viewpager = 2131299822;

  public static final int voice_head_view = 2131299824;

  public static final int voice_item_download_audition = 2131299825;

  public static final int voice_item_download_icon = 2131299826;

  public static final int voice_item_download_more = 2131299827;

  public static final int voice_item_download_status = 2131299828;

  public static final int voice_item_download_subtitle = 2131299829;

  public static final int voice_item_download_tag = 2131299830;

  public static final int voice_item_download_title = 2131299831;

  public static final int voice_item_download_title_area = 2131299832;

  public static final int voice_item_loading_img = 2131299833;

  public static final int voice_item_loading_text = 2131299834;

  public static final int voice_item_recommend_audition = 2131299835;

  public static final int voice_item_recommend_audition_click = 2131299836;

  public static final int voice_item_recommend_author_img = 2131299837;

  public static final int voice_item_recommend_author_vip = 2131299838;

  public static final int voice_item_recommend_cover = 2131299839;

  public static final int voice_item_recommend_status = 2131299840;

  public static final int voice_item_recommend_subtitle = 2131299841;

  public static final int voice_item_recommend_tag = 2131299842;

  public static final int voice_item_recommend_tipArea = 2131299843;

  public static final int voice_item_recommend_title = 2131299844;

  public static final int voice_main_category_1 = 2131299845;

  public static final int voice_main_category_2 = 2131299846;

  public static final int voice_main_enter_square_btn = 2131299847;

  public static final int voice_main_my_voice_list = 2131299848;

  public static final int voice_main_title_bar = 2131299849;

  public static final int voice_main_view_help = 2131299851;

  public static final int voice_main_view_loading = 2131299852;

  public static final int voice_main_view_temp_top = 2131299855;

  public static final int voice_me_fragment_viewpager = 2131299860;

  public static final int voice_me_record_loading = 2131299861;

  public static final int voice_me_record_recycleView = 2131299862;

  public static final int voice_percent = 2131299863;

  public static final int voice_progress = 2131299864;

  public static final int voice_progress_bar = 2131299865;

  public static final int voice_setting_recycleview = 2131299866;

  public static final int voice_shared_view_title_bar = 2131299867;

  public static final int voice_size = 2131299868;

  public static final int voice_square = 2131299869;

  public static final int voice_square_clickable_false_layout = 2131299870;

  public static final int voice_square_loading_fail_image = 2131299871;

  public static final int voice_square_loading_fail_layout = 2131299872;

  public static final int voice_square_loading_fail_text = 2131299873;

  public static final int voice_square_loading_success_layout = 2131299874;

  public static final int voice_square_loadingview = 2131299875;

  public static final int voice_square_progress_bar = 2131299876;

  public static final int voice_square_recycleview = 2131299877;

  public static final int voice_square_title_bar = 2131299878;

  public static final int voice_square_webview = 2131299879;

  public static final int voice_star_view_fragment_content = 2131299880;

  public static final int voice_star_view_top_title_bar = 2131299881;

  public static final int voice_tip_dialog_close = 2131299882;

  public static final int voice_tip_dialog_content = 2131299883;

  public static final int voice_tip_dialog_icon = 2131299884;

  public static final int voice_tip_dialog_item_img = 2131299885;

  public static final int voice_tip_dialog_item_name = 2131299886;

  public static final int voice_tip_dialog_item_sub_title = 2131299887;

  public static final int voice_tip_dialog_name = 2131299888;

  public static final int voice_title = 2131299889;

  public static final int voice_use_button = 2131299890;

  public static final int voice_used_text = 2131299891;

  public static final int voice_user_me_record_audition = 2131299893;

  public static final int voice_user_me_record_download_button = 2131299894;

  public static final int voice_user_me_record_icon = 2131299895;

  public static final int voice_user_me_record_icon_shader = 2131299896;

  public static final int voice_user_me_record_layout = 2131299897;

  public static final int voice_user_me_record_more = 2131299898;

  public static final int voice_user_me_record_subtitle = 2131299899;

  public static final int voice_user_me_record_title = 2131299900;

  public static final int voice_user_tip_layout = 2131299901;

  public static final int voice_user_viewpager = 2131299902;

  public static final int voice_video_title_bar = 2131299903;

  public static final int voice_webview = 2131299904;

  public static final int volume_blue_title = 2131299905;

  public static final int webview_container = 2131299913;

  public static final int will_arrive = 2131299915;

  /**
   * Keep this constant separate from wrap_content. The two have different values.
   */
  public static final int wrap = 2131299919;

  public static final int year = 2131299924;

  static {
    // The names assigned here get their values while the class is being initialised, not from an
    // initializer in a declaration. That means they are not compile-time constants. They cannot be
    // used as switch case labels, and other classes read them at runtime rather than copying the
    // number. Reading one before this block has run is only possible during class initialisation,
    // in which case it still holds zero.
    tv_ending_point_address = 2131299409;
    tv_fare_amount = 2131299421;
    tv_fare_detail_amount = 2131299422;
    tv_fare_detail_name = 2131299423;
    tv_fare_name = 2131299424;
    tv_from_poi = 2131299427;
    tv_frozen_cash = 2131299429;
    tv_get_verify_code_again = 2131299430;
    tv_income_money = 2131299439;
    tv_itinerary_estimation_info = 2131299442;
    tv_menu = 2131299445;
    tv_message = 2131299446;
    tv_message_content = 2131299447;
    tv_message_time = 2131299448;
    tv_message_title = 2131299449;
    tv_mobile_info = 2131299450;
    tv_msg = 2131299451;
    tv_name = 2131299453;
    tv_order_amount = 2131299458;
    tv_order_category = 2131299460;
    tv_order_date_time = 2131299461;
    tv_order_day = 2131299462;
    tv_order_day_time = 2131299463;
    tv_order_no = 2131299464;
    tv_order_status = 2131299465;
    tv_phone = 2131299473;
    tv_phone_num = 2131299474;
    tv_photo_name = 2131299475;
    tv_photo_variety_name = 2131299476;
    tv_province_city = 2131299480;
    tv_remain_money = 2131299481;
    tv_select_month = 2131299486;
    tv_start_address = 2131299489;
    tv_start_the_trip_after_seconds = 2131299490;
    tv_starting_address = 2131299491;
    tv_starting_point_address = 2131299492;
    tv_status = 2131299493;
    // tv_status1_time, tv_status2_time and tv_status3_time are three separate ids whose values are
    // not one apart. Do not derive one from another by adding an offset.
    tv_status1_time = 2131299495;
    tv_status2_time = 2131299497;
    tv_status3 = 2131299498;
    tv_status3_time = 2131299499;
    tv_stop = 2131299500;
    tv_submit = 2131299502;
    tv_summary = 2131299503;
    tv_support = 2131299504;
    tv_supported_bank = 2131299505;
    tv_tab_title = 2131299506;
    tv_test_status = 2131299507;
    tv_time = 2131299508;
    tv_tips = 2131299510;
    tv_title = 2131299511;
    tv_to_poi = 2131299516;
    tv_today_order_amount = 2131299517;
    tv_today_order_count = 2131299519;
    tv_today_order_time = 2131299521;
    tv_total_fee = 2131299523;
    tv_verify_code_has_been_sent = 2131299536;
    tv_version = 2131299537;
    tv_withdraw_all = 2131299542;
    tv_withdraw_amount = 2131299543;
    tv_withdraw_cash = 2131299544;
    tv_withdraw_protocol = 2131299546;
    tv_withdraw_time = 2131299547;
    tv_withdraw_warning = 2131299548;
    tv_work_operate = 2131299549;
    // txt_driver_name and txt_driver_num use the "txt" prefix instead of "tv". They are ordinary
    // ids like the rest, with no behaviour of their own.
    txt_driver_name = 2131299552;
    txt_driver_num = 2131299553;
    txt_function_name = 2131299554;
    // This is the last assignment in the initialiser. The order of assignments in this block has
    // no effect on any value, because each name gets a literal of its own.
    verificationCodeInput = 2131299766;
  }
}
