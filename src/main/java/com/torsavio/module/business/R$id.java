/*
 * Holds a flat table of named int identifiers and nothing else: every declared field is a public
 * static final int, there are no methods, and callers read a field by name. Each value lies
 * between 0x7f090000 and 0x7f09ffff (2131296256 to 2131361791), so all are positive ints. Some
 * runs are written in hexadecimal and some in decimal, and within the runs listed together the
 * values rise in the character order of the names. Fields with a literal initializer are
 * compile-time constants that callers copy in when they are compiled, while the block at the end
 * is assigned in a static initializer and read at run time. Nothing changes after class
 * initialization, and no call order is needed.
 */
package com.torsavio.module.business;

/**
 * Constant resource identifiers for the navigation guide panel views.
 */
public final class R$id {
    /**
     * Hexadecimal run: each value is one more than the one before it, starting at 0x7f090168,
     * which is 2131296616 in decimal. Because the initializer is a literal, the field is a
     * compile-time constant, so a class that reads it keeps its own copy of the number from when
     * it was compiled. A changed value reaches such callers only after they are rebuilt as well.
     */
    public static final int bnav_rg_cp_offline_to_online_iv = 0x7f090168;
    public static final int bnav_rg_cp_offline_to_online_tv = 0x7f090169;
    /**
     * Worked conversion for comparing with the decimal fields further down: 0x7f09016a is
     * 0x7f090000 plus 0x16a, that is 2131296256 plus 362, giving 2131296618. The same split into
     * 0x7f090000 plus the low 16 bits works for every hexadecimal value in this class.
     */
    public static final int bnav_rg_cp_refresh_road = 0x7f09016a;
    public static final int bnav_rg_cp_refresh_road_iv = 0x7f09016b;
    public static final int bnav_rg_cp_refresh_road_tv = 0x7f09016c;
    public static final int bnav_rg_cp_replan = 0x7f09016d;
    /**
     * roadconditionbar and roadconditionbar_ly are separate fields with neighbouring values,
     * 0x7f09016e and 0x7f09016f. The shorter name takes the lower value because a name that is a
     * prefix of another sorts first, and nothing in this class ties the two together, so code that
     * needs both must read both.
     */
    public static final int bnav_rg_cp_roadconditionbar = 0x7f09016e;
    public static final int bnav_rg_cp_roadconditionbar_ly = 0x7f09016f;
    public static final int bnav_rg_cp_route_sort_iv = 0x7f090170;
    public static final int bnav_rg_cp_safe = 0x7f090171;
    public static final int bnav_rg_cp_traffic_panel = 0x7f090172;
    public static final int bnav_rg_cp_traffic_panel_iv = 0x7f090173;
    public static final int bnav_rg_cp_traffic_panel_tv = 0x7f090174;
    public static final int bnav_rg_cp_ugc_report_innavi = 0x7f090175;
    /**
     * The digit at the end of a name plays no part in computing the value: voice_divider_1 is
     * 0x7f090176 only because it is the next name in character order, and voice_divider_2 follows
     * at 0x7f090177.
     */
    public static final int bnav_rg_cp_voice_divider_1 = 0x7f090176;
    public static final int bnav_rg_cp_voice_divider_2 = 0x7f090177;
    /**
     * voice_mode_btn, its _iv and _tv forms, then _container and _panel take 0x7f090178 to
     * 0x7f09017c in that order: the bare name sorts ahead of its suffixed forms, and 'b' sorts
     * below 'c', which sorts below 'p'.
     */
    public static final int bnav_rg_cp_voice_mode_btn = 0x7f090178;
    public static final int bnav_rg_cp_voice_mode_btn_iv = 0x7f090179;
    public static final int bnav_rg_cp_voice_mode_btn_tv = 0x7f09017a;
    public static final int bnav_rg_cp_voice_mode_container = 0x7f09017b;
    public static final int bnav_rg_cp_voice_mode_panel = 0x7f09017c;
    public static final int bnav_rg_cp_voice_open = 0x7f09017d;
    public static final int bnav_rg_cp_voice_open_iv = 0x7f09017e;
    public static final int bnav_rg_cp_voice_open_tv = 0x7f09017f;
    public static final int bnav_rg_cp_voice_play_warning = 0x7f090180;
    public static final int bnav_rg_cp_voice_play_warning_iv = 0x7f090181;
    public static final int bnav_rg_cp_voice_play_warning_tv = 0x7f090182;
    public static final int bnav_rg_cp_voice_quiet = 0x7f090183;
    public static final int bnav_rg_cp_voice_quiet_iv = 0x7f090184;
    public static final int bnav_rg_cp_voice_quiet_tv = 0x7f090185;
    public static final int bnav_rg_cp_weather_btn = 0x7f090186;
    public static final int bnav_rg_cp_weather_first_tips = 0x7f090187;
    public static final int bnav_rg_cp_weather_first_tips_stub = 0x7f090188;
    public static final int bnav_rg_cp_weather_iv = 0x7f090189;
    public static final int bnav_rg_cp_weather_tv = 0x7f09018a;
    public static final int bnav_rg_cp_zoom_divider = 0x7f09018b;
    public static final int bnav_rg_cp_zoom_ll = 0x7f09018c;
    /**
     * In character order zoomin_iv comes before zoomout, since 'i' is lower than 'o' at the first
     * differing place, so the four zoom fields read 0x7f09018d, 0x7f09018e, 0x7f09018f and
     * 0x7f090190 in the order shown.
     */
    public static final int bnav_rg_cp_zoomin = 0x7f09018d;
    public static final int bnav_rg_cp_zoomin_iv = 0x7f09018e;
    public static final int bnav_rg_cp_zoomout = 0x7f09018f;
    public static final int bnav_rg_cp_zoomout_iv = 0x7f090190;
    /**
     * Closes the first block of 42 fields: 0x191 minus 0x168 is 41, so the block covers 42
     * consecutive values with none skipped, and the next field continues at 0x7f090192.
     */
    public static final int bnav_rg_cur_car_speed_progress = 0x7f090191;
    /**
     * 当前道路名称
     */
    public static final int bnav_rg_cur_road_name_container = 0x7f090192;
    /**
     * Still the same consecutive run: 0x7f090193 is one past the field declared just before it, so
     * the Javadoc comments between fields do not interrupt the numbering.
     */
    public static final int bnav_rg_cur_road_name_tv = 0x7f090193;
    /**
     * 当前道路剩余距离
     */
    public static final int bnav_rg_cur_road_remain_dist_tv = 0x7f090194;
    public static final int bnav_rg_cur_road_remain_dist_word = 0x7f090195;
    /**
     * current_speed sorts after every cur_ field because the underscore (0x5f) is lower than the
     * letter 'r' (0x72), which is why all the cur_ fields above hold lower values than 0x7f090196.
     */
    public static final int bnav_rg_current_speed = 0x7f090196;
    public static final int bnav_rg_device_status_container = 0x7f090197;
    public static final int bnav_rg_direction_label = 0x7f090198;
    public static final int bnav_rg_distance_num_text = 0x7f090199;
    /**
     * Unrelated to the field named divider further down, which holds 2131297619; this one is
     * 0x7f09019a, that is 2131296666. Java treats the two names as separate, so changing either
     * leaves the other as it is.
     */
    public static final int bnav_rg_divider = 0x7f09019a;
    public static final int bnav_rg_enlarge_carpos_image = 0x7f09019b;
    public static final int bnav_rg_enlarge_carpos_layout = 0x7f09019c;
    public static final int bnav_rg_enlarge_direction_label = 0x7f09019d;
    public static final int bnav_rg_enlarge_exit_code_turn_icon_container = 0x7f09019e;
    public static final int bnav_rg_enlarge_high_way_exit_code = 0x7f09019f;
    public static final int bnav_rg_enlarge_image = 0x7f0901a0;
    public static final int bnav_rg_enlarge_image_mask = 0x7f0901a1;
    public static final int bnav_rg_enlarge_info = 0x7f0901a2;
    public static final int bnav_rg_enlarge_next_road = 0x7f0901a3;
    public static final int bnav_rg_enlarge_open_close = 0x7f0901a4;
    public static final int bnav_rg_enlarge_progress = 0x7f0901a5;
    public static final int bnav_rg_enlarge_remain_dist = 0x7f0901a6;
    public static final int bnav_rg_enlarge_remain_dist_unit = 0x7f0901a7;
    public static final int bnav_rg_enlarge_road_map = 0x7f0901a8;
    public static final int bnav_rg_enlarge_road_map_container = 0x7f0901a9;
    public static final int bnav_rg_enlarge_road_map_stub = 0x7f0901aa;
    public static final int bnav_rg_enlarge_turn_icon = 0x7f0901ab;
    public static final int bnav_rg_enter_enlarge_next_road = 0x7f0901ac;
    public static final int bnav_rg_enter_next_road = 0x7f0901ad;
    public static final int bnav_rg_expandable_close_tv = 0x7f0901ae;
    public static final int bnav_rg_expandable_debug_input = 0x7f0901af;
    public static final int bnav_rg_expandable_debug_url = 0x7f0901b0;
    public static final int bnav_rg_float_after_label_info = 0x7f0901b1;
    public static final int bnav_rg_float_after_meters_multi_tv = 0x7f0901b2;
    public static final int bnav_rg_float_after_meters_panel = 0x7f0901b3;
    public static final int bnav_rg_float_along_mode = 0x7f0901b4;
    public static final int bnav_rg_float_along_word = 0x7f0901b5;
    public static final int bnav_rg_float_control_panel = 0x7f0901b6;
    public static final int bnav_rg_float_control_panel_close = 0x7f0901b7;
    public static final int bnav_rg_float_cur_road_name_tv = 0x7f0901b8;
    public static final int bnav_rg_float_cur_road_remain_dist_tv = 0x7f0901b9;
    public static final int bnav_rg_float_cur_road_remain_dist_word = 0x7f0901ba;
    public static final int bnav_rg_float_direction = 0x7f0901bb;
    public static final int bnav_rg_float_direction_mode = 0x7f0901bc;
    public static final int bnav_rg_float_fuzzy_mode = 0x7f0901bd;
    /**
     * Worked conversion: 0x7f0901be is 2131296256 plus 0x1be (446), giving 2131296702; use this
     * form when checking a decimal value elsewhere in the class against this run.
     */
    public static final int bnav_rg_float_fuzzy_tv = 0x7f0901be;
    public static final int bnav_rg_float_go_where_multi_tv = 0x7f0901bf;
    public static final int bnav_rg_float_go_where_panel = 0x7f0901c0;
    public static final int bnav_rg_float_ic_code = 0x7f0901c1;
    public static final int bnav_rg_float_setting_red_guide = 0x7f0901c2;
    public static final int bnav_rg_float_turn_icon = 0x7f0901c3;
    /**
     * floatview_content follows every float_ field because '_' (0x5f) sorts below 'v' (0x76); its
     * value 0x7f0901c4 is the next integer after float_turn_icon.
     */
    public static final int bnav_rg_floatview_content = 0x7f0901c4;
    public static final int bnav_rg_fullview_mode_layout = 0x7f0901c5;
    public static final int bnav_rg_fuzzy_content_text = 0x7f0901c6;
    public static final int bnav_rg_fuzzy_panel_layout = 0x7f0901c7;
    public static final int bnav_rg_guide_info_layout = 0x7f0901c8;
    public static final int bnav_rg_hg_along_icon = 0x7f0901c9;
    public static final int bnav_rg_hg_along_mode = 0x7f0901ca;
    public static final int bnav_rg_hg_along_word = 0x7f0901cb;
    public static final int bnav_rg_hg_cur_road_name_tv = 0x7f0901cc;
    public static final int bnav_rg_hg_cur_road_remain_dist_tv = 0x7f0901cd;
    public static final int bnav_rg_hg_cur_road_remain_dist_word = 0x7f0901ce;
    public static final int bnav_rg_hg_direction_mode = 0x7f0901cf;
    public static final int bnav_rg_hg_mini_along_word = 0x7f0901d0;
    public static final int bnav_rg_hg_mini_cur_road_name_tv = 0x7f0901d1;
    public static final int bnav_rg_hg_mini_cur_road_remain_dist_tv = 0x7f0901d2;
    public static final int bnav_rg_hg_mini_cur_road_remain_dist_word = 0x7f0901d3;
    public static final int bnav_rg_highway_container = 0x7f0901d4;
    public static final int bnav_rg_highway_direction_text = 0x7f0901d5;
    public static final int bnav_rg_highway_enter_next_road = 0x7f0901d6;
    public static final int bnav_rg_highway_next_road = 0x7f0901d7;
    public static final int bnav_rg_highway_panel_layout = 0x7f0901d8;
    public static final int bnav_rg_highway_remain_dist = 0x7f0901d9;
    public static final int bnav_rg_highway_remain_dist_unit = 0x7f0901da;
    public static final int bnav_rg_highway_turn_icon = 0x7f0901db;
    /**
     * Worked conversion: 0x1dc is 476, so 0x7f0901dc equals 2131296732 in decimal.
     */
    public static final int bnav_rg_hud_dialog_main = 0x7f0901dc;
    public static final int bnav_rg_hud_yaw_bar = 0x7f0901dd;
    public static final int bnav_rg_hw_after_label_info = 0x7f0901de;
    public static final int bnav_rg_hw_after_meters_info = 0x7f0901df;
    public static final int bnav_rg_hw_after_meters_lable = 0x7f0901e0;
    public static final int bnav_rg_hw_after_meters_multi_mini_tv = 0x7f0901e1;
    public static final int bnav_rg_hw_after_meters_multi_tv = 0x7f0901e2;
    public static final int bnav_rg_hw_after_meters_panel = 0x7f0901e3;
    public static final int bnav_rg_hw_along_mode_layout = 0x7f0901e4;
    public static final int bnav_rg_hw_direction = 0x7f0901e5;
    public static final int bnav_rg_hw_direction_mode_layout = 0x7f0901e6;
    public static final int bnav_rg_hw_direction_text = 0x7f0901e7;
    public static final int bnav_rg_hw_enter_word = 0x7f0901e8;
    public static final int bnav_rg_hw_go_label = 0x7f0901e9;
    public static final int bnav_rg_hw_go_to_word = 0x7f0901ea;
    public static final int bnav_rg_hw_go_where_multi_mini_tv = 0x7f0901eb;
    public static final int bnav_rg_hw_go_where_multi_tv = 0x7f0901ec;
    public static final int bnav_rg_hw_go_where_panel = 0x7f0901ed;
    public static final int bnav_rg_hw_guide_info_layout = 0x7f0901ee;
    public static final int bnav_rg_hw_ic_code = 0x7f0901ef;
    public static final int bnav_rg_hw_ic_panel = 0x7f0901f0;
    public static final int bnav_rg_hw_turn_icon = 0x7f0901f1;
    public static final int bnav_rg_hw_turn_icon_rl = 0x7f0901f2;
    public static final int bnav_rg_hw_turn_mini_icon = 0x7f0901f3;
    public static final int bnav_rg_ic_ugc_report_iv_innavi = 0x7f0901f4;
    /**
     * Last field before the Javadoc that follows; 0x7f0901f5 is 2131296256 plus 501, giving
     * 2131296757, and the run carries on at 0x7f0901f6 under that comment.
     */
    public static final int bnav_rg_ic_ugc_report_tv_innavi = 0x7f0901f5;
    /**
     * 区间测速
     */
    public static final int bnav_rg_interval_speed_container = 0x7f0901f6;
    /**
     * 'interva' and 'interve' differ at 'a' versus 'e', so the container described just above
     * takes 0x7f0901f6 and this field 0x7f0901f7.
     */
    public static final int bnav_rg_intervene_info = 0x7f0901f7;
    public static final int bnav_rg_iv_bridge_switch = 0x7f0901f8;
    public static final int bnav_rg_iv_main_auxiliary_switch = 0x7f0901f9;
    public static final int bnav_rg_iv_scenic = 0x7f0901fa;
    public static final int bnav_rg_lane_info_rr = 0x7f0901fb;
    public static final int bnav_rg_lane_line_root_view = 0x7f0901fc;
    public static final int bnav_rg_left_bottom_control_btn_layout = 0x7f0901fd;
    public static final int bnav_rg_left_distance = 0x7f0901fe;
    public static final int bnav_rg_left_distance_progress = 0x7f0901ff;
    public static final int bnav_rg_left_panel = 0x7f090200;
    public static final int bnav_rg_loading_bar_layout = 0x7f090201;
    public static final int bnav_rg_loading_info = 0x7f090202;
    public static final int bnav_rg_main_auxiliary_container = 0x7f090203;
    public static final int bnav_rg_main_eta_details_layout = 0x7f090204;
    public static final int bnav_rg_main_layout = 0x7f090205;
    public static final int bnav_rg_main_menu_layout = 0x7f090206;
    public static final int bnav_rg_map_content = 0x7f090207;
    public static final int bnav_rg_map_scale_layout = 0x7f090208;
    public static final int bnav_rg_mapmode_main_layout = 0x7f090209;
    public static final int bnav_rg_menu_antic_checkbox = 0x7f09020a;
    public static final int bnav_rg_menu_as_bank = 0x7f09020b;
    public static final int bnav_rg_menu_as_gas_station = 0x7f09020c;
    /**
     * as_bank, as_gas_station and as_toilet are split apart by the as_iv_ fields: 'i' sorts below
     * 't', so as_toilet lands at 0x7f090210, after all three as_iv_ entries, and the as_tv_ fields
     * follow it.
     */
    public static final int bnav_rg_menu_as_iv_bank = 0x7f09020d;
    public static final int bnav_rg_menu_as_iv_gas_station = 0x7f09020e;
    public static final int bnav_rg_menu_as_iv_toilet = 0x7f09020f;
    public static final int bnav_rg_menu_as_toilet = 0x7f090210;
    public static final int bnav_rg_menu_as_tv_bank = 0x7f090211;
    public static final int bnav_rg_menu_as_tv_gas_station = 0x7f090212;
    public static final int bnav_rg_menu_as_tv_toilet = 0x7f090213;
    public static final int bnav_rg_menu_avoid_tv = 0x7f090214;
    public static final int bnav_rg_menu_bluetooth_split_0 = 0x7f090215;
    public static final int bnav_rg_menu_bluetooth_split_1 = 0x7f090216;
    /**
     * 播报内容选择
     */
    public static final int bnav_rg_menu_broadcast_content_select_layout = 0x7f090217;
    public static final int bnav_rg_menu_broadcast_right_iv = 0x7f090218;
    public static final int bnav_rg_menu_broadcast_selected_tv = 0x7f090219;
    public static final int bnav_rg_menu_broadcast_tips_tv = 0x7f09021a;
    public static final int bnav_rg_menu_broadcast_tv = 0x7f09021b;
    /**
     * 浏览路线
     */
    public static final int bnav_rg_menu_browser_route_item = 0x7f09021c;
    public static final int bnav_rg_menu_browser_route_item_tv = 0x7f09021d;
    public static final int bnav_rg_menu_build_item_tv = 0x7f09021e;
    public static final int bnav_rg_menu_build_time_tv = 0x7f09021f;
    public static final int bnav_rg_menu_car3d_tv = 0x7f090220;
    public static final int bnav_rg_menu_car_logo_red_guide = 0x7f090221;
    public static final int bnav_rg_menu_close_tv = 0x7f090222;
    public static final int bnav_rg_menu_commute_checkbox = 0x7f090223;
    public static final int bnav_rg_menu_commute_switch = 0x7f090224;
    public static final int bnav_rg_menu_commute_tx = 0x7f090225;
    /**
     * Worked conversion: 0x226 is 550, so 0x7f090226 is 2131296806.
     */
    public static final int bnav_rg_menu_container = 0x7f090226;
    public static final int bnav_rg_menu_content_panel = 0x7f090227;
    public static final int bnav_rg_menu_cuid_item_tv = 0x7f090228;
    public static final int bnav_rg_menu_detail_tv = 0x7f090229;
    public static final int bnav_rg_menu_driving_tool_checkbox = 0x7f09022a;
    public static final int bnav_rg_menu_driving_tool_debug_tv = 0x7f09022b;
    public static final int bnav_rg_menu_factory_antic = 0x7f09022c;
    public static final int bnav_rg_menu_factory_build_item = 0x7f09022d;
    public static final int bnav_rg_menu_factory_category = 0x7f09022e;
    public static final int bnav_rg_menu_factory_cuid_item = 0x7f09022f;
    public static final int bnav_rg_menu_factory_debug_url = 0x7f090230;
    public static final int bnav_rg_menu_factory_debug_url_tv = 0x7f090231;
    public static final int bnav_rg_menu_factory_driving_tool_debug = 0x7f090232;
    public static final int bnav_rg_menu_factory_driving_tool_open_rl = 0x7f090233;
    public static final int bnav_rg_menu_factory_fellow_debug = 0x7f090234;
    public static final int bnav_rg_menu_factory_fellow_select_cityid = 0x7f090235;
    public static final int bnav_rg_menu_factory_gps_debug = 0x7f090236;
    public static final int bnav_rg_menu_factory_https_layout = 0x7f090237;
    public static final int bnav_rg_menu_factory_image_switch = 0x7f090238;
    public static final int bnav_rg_menu_factory_java_log = 0x7f090239;
    public static final int bnav_rg_menu_factory_monkey = 0x7f09023a;
    public static final int bnav_rg_menu_factory_native_log = 0x7f09023b;
    public static final int bnav_rg_menu_factory_notification_layout = 0x7f09023c;
    public static final int bnav_rg_menu_factory_root_switch = 0x7f09023d;
    public static final int bnav_rg_menu_factory_tts_speed_debug = 0x7f09023e;
    public static final int bnav_rg_menu_factory_tts_vocoder_debug = 0x7f09023f;
    public static final int bnav_rg_menu_factory_tts_vol_debug = 0x7f090240;
    public static final int bnav_rg_menu_fellow_debug_checkbox = 0x7f090241;
    public static final int bnav_rg_menu_fellow_debug_tv = 0x7f090242;
    public static final int bnav_rg_menu_fellow_select_cityid_spinner = 0x7f090243;
    public static final int bnav_rg_menu_fellow_select_cityid_tv = 0x7f090244;
    /**
     * 菜单面板
     */
    public static final int bnav_rg_menu_func_panel = 0x7f090245;
    public static final int bnav_rg_menu_future_trip_checkbox = 0x7f090246;
    public static final int bnav_rg_menu_future_trip_switch = 0x7f090247;
    public static final int bnav_rg_menu_future_trip_tx = 0x7f090248;
    public static final int bnav_rg_menu_gps_checkbox = 0x7f090249;
    public static final int bnav_rg_menu_gps_debug_tv = 0x7f09024a;
    /**
     * The numbered divider names are ordered by character, not by number, so _10 to _19 come
     * between _1 and _2, and the values follow that listing. Adding n to the _0 value does not
     * give field _n: 0x7f09024b plus 2 is 0x7f09024d, which belongs to _10.
     */
    public static final int bnav_rg_menu_h_divider_0 = 0x7f09024b;
    public static final int bnav_rg_menu_h_divider_1 = 0x7f09024c;
    public static final int bnav_rg_menu_h_divider_10 = 0x7f09024d;
    public static final int bnav_rg_menu_h_divider_11 = 0x7f09024e;
    public static final int bnav_rg_menu_h_divider_12 = 0x7f09024f;
    public static final int bnav_rg_menu_h_divider_13 = 0x7f090250;
    public static final int bnav_rg_menu_h_divider_14 = 0x7f090251;
    public static final int bnav_rg_menu_h_divider_15 = 0x7f090252;
    public static final int bnav_rg_menu_h_divider_16 = 0x7f090253;
    public static final int bnav_rg_menu_h_divider_17 = 0x7f090254;
    public static final int bnav_rg_menu_h_divider_18 = 0x7f090255;
    public static final int bnav_rg_menu_h_divider_19 = 0x7f090256;
    /**
     * _2 holds 0x7f090257, eleven above _1 at 0x7f09024c, because the ten fields _10 to _19 sit
     * between them; look a numbered field up by its name rather than computing it from another
     * one.
     */
    public static final int bnav_rg_menu_h_divider_2 = 0x7f090257;
    public static final int bnav_rg_menu_h_divider_20 = 0x7f090258;
    public static final int bnav_rg_menu_h_divider_21 = 0x7f090259;
    public static final int bnav_rg_menu_h_divider_22 = 0x7f09025a;
    /**
     * _24 takes 0x7f09025b, the very next value after _22, so suffix numbers and values do not
     * advance together in this run.
     */
    public static final int bnav_rg_menu_h_divider_24 = 0x7f09025b;
    public static final int bnav_rg_menu_h_divider_25 = 0x7f09025c;
    public static final int bnav_rg_menu_h_divider_26 = 0x7f09025d;
    public static final int bnav_rg_menu_h_divider_27 = 0x7f09025e;
    public static final int bnav_rg_menu_h_divider_28 = 0x7f09025f;
    public static final int bnav_rg_menu_h_divider_29 = 0x7f090260;
    public static final int bnav_rg_menu_h_divider_3 = 0x7f090261;
    public static final int bnav_rg_menu_h_divider_4 = 0x7f090262;
    public static final int bnav_rg_menu_h_divider_5 = 0x7f090263;
    public static final int bnav_rg_menu_h_divider_6 = 0x7f090264;
    public static final int bnav_rg_menu_h_divider_7 = 0x7f090265;
    public static final int bnav_rg_menu_h_divider_8 = 0x7f090266;
    public static final int bnav_rg_menu_h_divider_9 = 0x7f090267;
    /**
     * Same ordering as the divider fields: _0 is 0x7f090268, _1 is 0x7f090269, then _10 to _14
     * take 0x7f09026a to 0x7f09026e, and _2 comes only at 0x7f09026f.
     */
    public static final int bnav_rg_menu_h_split_0 = 0x7f090268;
    public static final int bnav_rg_menu_h_split_1 = 0x7f090269;
    public static final int bnav_rg_menu_h_split_10 = 0x7f09026a;
    public static final int bnav_rg_menu_h_split_11 = 0x7f09026b;
    public static final int bnav_rg_menu_h_split_12 = 0x7f09026c;
    public static final int bnav_rg_menu_h_split_13 = 0x7f09026d;
    public static final int bnav_rg_menu_h_split_14 = 0x7f09026e;
    /**
     * Worked check of the ordering: _14 ends at 0x7f09026e, so _2 is 0x7f09026f, and _3 to _9
     * follow one by one up to 0x7f090276.
     */
    public static final int bnav_rg_menu_h_split_2 = 0x7f09026f;
    public static final int bnav_rg_menu_h_split_3 = 0x7f090270;
    public static final int bnav_rg_menu_h_split_4 = 0x7f090271;
    public static final int bnav_rg_menu_h_split_5 = 0x7f090272;
    public static final int bnav_rg_menu_h_split_6 = 0x7f090273;
    public static final int bnav_rg_menu_h_split_7 = 0x7f090274;
    public static final int bnav_rg_menu_h_split_8 = 0x7f090275;
    public static final int bnav_rg_menu_h_split_9 = 0x7f090276;
    public static final int bnav_rg_menu_highway_tv = 0x7f090277;
    public static final int bnav_rg_menu_hud_tv = 0x7f090278;
    public static final int bnav_rg_menu_image_log_checkbox = 0x7f090279;
    public static final int bnav_rg_menu_image_log_tx = 0x7f09027a;
    public static final int bnav_rg_menu_java_https_checkbox = 0x7f09027b;
    public static final int bnav_rg_menu_java_https_tv = 0x7f09027c;
    public static final int bnav_rg_menu_java_log_checkbox = 0x7f09027d;
    public static final int bnav_rg_menu_java_log_tv = 0x7f09027e;
    public static final int bnav_rg_menu_java_notification_checkbox = 0x7f09027f;
    public static final int bnav_rg_menu_java_notification_tv = 0x7f090280;
    /**
     * Worked conversion: 0x281 is 641, so 0x7f090281 is 2131296897; from here to menu_view_hud at
     * 0x7f0902dd is 92 steps.
     */
    public static final int bnav_rg_menu_layout = 0x7f090281;
    public static final int bnav_rg_menu_leak_checkbox = 0x7f090282;
    public static final int bnav_rg_menu_leak_switch = 0x7f090283;
    public static final int bnav_rg_menu_leak_tx = 0x7f090284;
    public static final int bnav_rg_menu_mock_vdr_checkbox = 0x7f090285;
    public static final int bnav_rg_menu_mock_vdr_switch = 0x7f090286;
    public static final int bnav_rg_menu_mock_vdr_tx = 0x7f090287;
    public static final int bnav_rg_menu_monkey_checkbox = 0x7f090288;
    public static final int bnav_rg_menu_monkey_tv = 0x7f090289;
    public static final int bnav_rg_menu_more_menu_red_guide = 0x7f09028a;
    public static final int bnav_rg_menu_more_scroll = 0x7f09028b;
    public static final int bnav_rg_menu_more_setting_container = 0x7f09028c;
    public static final int bnav_rg_menu_more_setting_tv = 0x7f09028d;
    public static final int bnav_rg_menu_multiple_btn = 0x7f09028e;
    public static final int bnav_rg_menu_native_log_checkbox = 0x7f09028f;
    public static final int bnav_rg_menu_native_log_tv = 0x7f090290;
    public static final int bnav_rg_menu_nav_voice_layout = 0x7f090291;
    public static final int bnav_rg_menu_nav_voice_tips_tv = 0x7f090292;
    public static final int bnav_rg_menu_nav_voice_tv = 0x7f090293;
    public static final int bnav_rg_menu_new_road_btn = 0x7f090294;
    public static final int bnav_rg_menu_no_charge_tv = 0x7f090295;
    public static final int bnav_rg_menu_no_highway_tv = 0x7f090296;
    public static final int bnav_rg_menu_north2d_tv = 0x7f090297;
    public static final int bnav_rg_menu_panel = 0x7f090298;
    /**
     * Worked conversion: 0x7f090299 is 2131296256 plus 665, so 2131296921; the run goes on with
     * 0x7f09029a in the next field.
     */
    public static final int bnav_rg_menu_performstat_user_test = 0x7f090299;

	/**
	 * public final static and public static final are the same modifiers in another order, so
	 * these fields behave exactly like the ones above and stay compile-time constants.
	 */
	public final static int bnav_rg_menu_performstat_user_test_tv = 0x7f09029a;
	public final static int bnav_rg_menu_prefer_avoid_layout = 0x7f09029b;
	public final static int bnav_rg_menu_prefer_category = 0x7f09029c;
	public final static int bnav_rg_menu_prefer_highway_layout = 0x7f09029d;
	public final static int bnav_rg_menu_prefer_no_charge_layout = 0x7f09029e;
	public final static int bnav_rg_menu_prefer_no_highway_layout = 0x7f09029f;
	public final static int bnav_rg_menu_prefer_view = 0x7f0902a0;
	public final static int bnav_rg_menu_pull_list_rl = 0x7f0902a1;
	public final static int bnav_rg_menu_quiet_tv = 0x7f0902a2;
	public final static int bnav_rg_menu_real_road_condition_tv = 0x7f0902a3;
	/**
	 * real_road_condition_tv (0x7f0902a3) sorts before real_roadcondition_checkbox (0x7f0902a4)
	 * because after 'real_road' the underscore is lower than 'c'.
	 */
	public final static int bnav_rg_menu_real_roadcondition_checkbox = 0x7f0902a4;
	public final static int bnav_rg_menu_reset_route = 0x7f0902a5;
	public final static int bnav_rg_menu_reset_route_tv = 0x7f0902a6;
	public final static int bnav_rg_menu_road_line_sp = 0x7f0902a7;
	public final static int bnav_rg_menu_root_screen_checkbox = 0x7f0902a8;
	public final static int bnav_rg_menu_root_screen_tx = 0x7f0902a9;
	public final static int bnav_rg_menu_route_added_item = 0x7f0902aa;
	public final static int bnav_rg_menu_route_added_item_tv = 0x7f0902ab;
	public final static int bnav_rg_menu_route_bad_item = 0x7f0902ac;
	public final static int bnav_rg_menu_route_bad_item_tv = 0x7f0902ad;
	public final static int bnav_rg_menu_route_block_item = 0x7f0902ae;
	public final static int bnav_rg_menu_route_block_item_tv = 0x7f0902af;
	public final static int bnav_rg_menu_route_category = 0x7f0902b0;
	public final static int bnav_rg_menu_route_search = 0x7f0902b1;
	public final static int bnav_rg_menu_route_search_category = 0x7f0902b2;
	public final static int bnav_rg_menu_route_search_head_view = 0x7f0902b3;
	public final static int bnav_rg_menu_route_search_inner_panel = 0x7f0902b4;
	public final static int bnav_rg_menu_route_search_more_arrow_iv = 0x7f0902b5;
	public final static int bnav_rg_menu_route_search_more_tv = 0x7f0902b6;
	public final static int bnav_rg_menu_route_search_title = 0x7f0902b7;
	public final static int bnav_rg_menu_rp_prefer_panel = 0x7f0902b8;
	public final static int bnav_rg_menu_rp_prefer_view_category = 0x7f0902b9;
	public final static int bnav_rg_menu_rp_prefer_view_tv = 0x7f0902ba;
	public final static int bnav_rg_menu_rp_voice_panel = 0x7f0902bb;
	public final static int bnav_rg_menu_scroll = 0x7f0902bc;
	public final static int bnav_rg_menu_set_category = 0x7f0902bd;
	public final static int bnav_rg_menu_simple_tv = 0x7f0902be;
	public final static int bnav_rg_menu_single_driving_btn = 0x7f0902bf;
	public final static int bnav_rg_menu_start_driving_btn = 0x7f0902c0;
	public final static int bnav_rg_menu_stop_driving_btn = 0x7f0902c1;
	public final static int bnav_rg_menu_task_list_sp = 0x7f0902c2;
	public final static int bnav_rg_menu_trafic_flag_error_item = 0x7f0902c3;
	public final static int bnav_rg_menu_trafic_flag_error_item_tv = 0x7f0902c4;
	public final static int bnav_rg_menu_trans_top = 0x7f0902c5;
	/**
	 * The four tts_speed_debug_ fields take 0x7f0902c6 to 0x7f0902c9, and tts_speed_num_debug_tv
	 * follows at 0x7f0902ca, since the 'd' of debug sorts below the 'n' of num; the tts_vol_ group
	 * below repeats the same pattern.
	 */
	public final static int bnav_rg_menu_tts_speed_debug_down_iv = 0x7f0902c6;
	public final static int bnav_rg_menu_tts_speed_debug_reset_btn = 0x7f0902c7;
	public final static int bnav_rg_menu_tts_speed_debug_tv = 0x7f0902c8;
	public final static int bnav_rg_menu_tts_speed_debug_up_iv = 0x7f0902c9;
	public final static int bnav_rg_menu_tts_speed_num_debug_tv = 0x7f0902ca;
	public final static int bnav_rg_menu_tts_vocoder_checkbox = 0x7f0902cb;
	public final static int bnav_rg_menu_tts_vocoder_debug_tv = 0x7f0902cc;
	public final static int bnav_rg_menu_tts_vol_debug_down_iv = 0x7f0902cd;
	public final static int bnav_rg_menu_tts_vol_debug_reset_btn = 0x7f0902ce;
	public final static int bnav_rg_menu_tts_vol_debug_tv = 0x7f0902cf;
	public final static int bnav_rg_menu_tts_vol_debug_up_iv = 0x7f0902d0;
	public final static int bnav_rg_menu_tts_vol_num_debug_tv = 0x7f0902d1;
	public final static int bnav_rg_menu_ugc_close = 0x7f0902d2;
	public final static int bnav_rg_menu_ugc_func_panel = 0x7f0902d3;
	public final static int bnav_rg_menu_vdr_checkbox = 0x7f0902d4;
	public final static int bnav_rg_menu_vdr_gps_checkbox = 0x7f0902d5;
	public final static int bnav_rg_menu_vdr_gps_switch = 0x7f0902d6;
	public final static int bnav_rg_menu_vdr_gps_tx = 0x7f0902d7;
	public final static int bnav_rg_menu_vdr_switch = 0x7f0902d8;
	public final static int bnav_rg_menu_vdr_tx = 0x7f0902d9;
	public final static int bnav_rg_menu_view = 0x7f0902da;
	public final static int bnav_rg_menu_view_car3d = 0x7f0902db;
	public final static int bnav_rg_menu_view_category = 0x7f0902dc;
	/**
	 * Worked conversion: 0x2dd is 733, so 0x7f0902dd is 2131296989.
	 */
	public final static int bnav_rg_menu_view_hud = 0x7f0902dd;
	public final static int bnav_rg_menu_view_north2d = 0x7f0902de;
	public final static int bnav_rg_menu_view_panel = 0x7f0902df;
	public final static int bnav_rg_menu_view_tv = 0x7f0902e0;
	public final static int bnav_rg_menu_vmsr_switch_checkbox = 0x7f0902e1;
	public final static int bnav_rg_menu_vmsr_switch_ly = 0x7f0902e2;
	public final static int bnav_rg_menu_vmsr_switch_tv = 0x7f0902e3;
	public final static int bnav_rg_menu_vmsr_verify_checkbox = 0x7f0902e4;
	public final static int bnav_rg_menu_vmsr_verify_ly = 0x7f0902e5;
	public final static int bnav_rg_menu_vmsr_verify_tv = 0x7f0902e6;
	public final static int bnav_rg_menu_voice_detail_layout = 0x7f0902e7;
	public final static int bnav_rg_menu_voice_main_arrow_iv = 0x7f0902e8;
	public final static int bnav_rg_menu_voice_main_layout = 0x7f0902e9;
	public final static int bnav_rg_menu_voice_main_tv = 0x7f0902ea;
	public final static int bnav_rg_menu_voice_quiet_layout = 0x7f0902eb;
	public final static int bnav_rg_menu_voice_red_guide = 0x7f0902ec;
	public final static int bnav_rg_menu_voice_simple_layout = 0x7f0902ed;
	public final static int bnav_rg_menu_voice_view = 0x7f0902ee;
	public final static int bnav_rg_menu_voice_view_category = 0x7f0902ef;
	public final static int bnav_rg_menu_voice_view_tv = 0x7f0902f0;
	public final static int bnav_rg_more_setting_default_mode_text = 0x7f0902f1;
	public final static int bnav_rg_more_setting_guide_mode_layout = 0x7f0902f2;
	public final static int bnav_rg_more_setting_simple_mode_text = 0x7f0902f3;
	public final static int bnav_rg_naving_safety_iv = 0x7f0902f4;
	public final static int bnav_rg_nearby_search_filter_container = 0x7f0902f5;
	public final static int bnav_rg_nearby_search_stub = 0x7f0902f6;
	public final static int bnav_rg_next_deriction_indicator = 0x7f0902f7;
	public final static int bnav_rg_next_road = 0x7f0902f8;
	public final static int bnav_rg_next_turn_image = 0x7f0902f9;
	public final static int bnav_rg_next_turn_layout = 0x7f0902fa;
	public final static int bnav_rg_next_turn_text = 0x7f0902fb;
	public final static int bnav_rg_notification_container = 0x7f0902fc;
	public final static int bnav_rg_notification_debug_layout = 0x7f0902fd;
	public final static int bnav_rg_notification_debug_layout_stub = 0x7f0902fe;
	public final static int bnav_rg_notification_layout = 0x7f0902ff;
	public final static int bnav_rg_notification_panel = 0x7f090300;
	public final static int bnav_rg_notification_trans_top = 0x7f090301;
	public final static int bnav_rg_off_screen_container = 0x7f090302;
	public final static int bnav_rg_open_vdr_location_tips = 0x7f090303;
	public final static int bnav_rg_operable_notification_btn_layout = 0x7f090304;
	public final static int bnav_rg_operable_notification_cancel_btn_layout = 0x7f090305;
	public final static int bnav_rg_operable_notification_cancel_text = 0x7f090306;
	public final static int bnav_rg_operable_notification_confirm_btn_layout = 0x7f090307;
	public final static int bnav_rg_operable_notification_confirm_text = 0x7f090308;
	public final static int bnav_rg_operable_notification_debug_hide = 0x7f090309;
	public final static int bnav_rg_operable_notification_debug_show = 0x7f09030a;
	public final static int bnav_rg_operable_notification_icon = 0x7f09030b;
	public final static int bnav_rg_operable_notification_layout = 0x7f09030c;
	public final static int bnav_rg_operable_notification_maintitle_label = 0x7f09030d;
	public final static int bnav_rg_operable_notification_maintitle_text = 0x7f09030e;
	public final static int bnav_rg_operable_notification_subtitle_text = 0x7f09030f;
	public final static int bnav_rg_operable_notification_title_layout = 0x7f090310;
	public final static int bnav_rg_operable_notification_title_text_layout = 0x7f090311;
	public final static int bnav_rg_park_container = 0x7f090312;
	public final static int bnav_rg_part_trans_bground = 0x7f090313;
	public final static int bnav_rg_performstat_user_test_checkbox = 0x7f090314;
	public final static int bnav_rg_power_saver_setting_red_guide = 0x7f090315;
	public final static int bnav_rg_pp_addr = 0x7f090316;
	public final static int bnav_rg_pp_layout = 0x7f090317;
	public final static int bnav_rg_pp_layout_stub = 0x7f090318;
	public final static int bnav_rg_pp_main_text = 0x7f090319;
	public final static int bnav_rg_pp_name = 0x7f09031a;
	public final static int bnav_rg_pp_panel = 0x7f09031b;
	public final static int bnav_rg_pp_point = 0x7f09031c;
	public final static int bnav_rg_pp_set_to_via = 0x7f09031d;
	public final static int bnav_rg_progress_cycle = 0x7f09031e;
	public final static int bnav_rg_remain_dist = 0x7f09031f;
	public final static int bnav_rg_remain_dist_unit = 0x7f090320;
	public final static int bnav_rg_right_panel = 0x7f090321;
	public final static int bnav_rg_rl_bridge_switch = 0x7f090322;
	public final static int bnav_rg_rl_main_auxiliary_switch = 0x7f090323;
	public final static int bnav_rg_rl_scenic_broadcast = 0x7f090324;
	public final static int bnav_rg_road_name_layout = 0x7f090325;
	public final static int bnav_rg_road_name_tv = 0x7f090326;
	public final static int bnav_rg_route_search_container = 0x7f090327;
	public final static int bnav_rg_route_search_panel = 0x7f090328;
	public final static int bnav_rg_route_sort_container = 0x7f090329;
	public final static int bnav_rg_route_sort_panel = 0x7f09032a;
	public final static int bnav_rg_route_sort_trans_top = 0x7f09032b;
	public final static int bnav_rg_routeguide_version_btn = 0x7f09032c;
	public final static int bnav_rg_routeguide_version_et = 0x7f09032d;
	public final static int bnav_rg_routeguide_version_rl = 0x7f09032e;
	public final static int bnav_rg_routeguide_version_tv = 0x7f09032f;
	public final static int bnav_rg_scale_indicator = 0x7f090330;
	public final static int bnav_rg_scale_title = 0x7f090331;
	public final static int bnav_rg_scenic_setting_red_guide = 0x7f090332;
	public final static int bnav_rg_service_area_panel = 0x7f090333;
	public final static int bnav_rg_service_area_subscribed_icon = 0x7f090334;
	public final static int bnav_rg_service_area_subscribed_num = 0x7f090335;
	public final static int bnav_rg_sg_after_label_info = 0x7f090336;
	public final static int bnav_rg_sg_after_meters_info = 0x7f090337;
	public final static int bnav_rg_sg_along_icon = 0x7f090338;
	public final static int bnav_rg_sg_along_road = 0x7f090339;
	public final static int bnav_rg_sg_along_word = 0x7f09033a;
	public final static int bnav_rg_sg_arrive_time = 0x7f09033b;
	public final static int bnav_rg_sg_battery_icon = 0x7f09033c;
	public final static int bnav_rg_sg_battery_panel = 0x7f09033d;
	public final static int bnav_rg_sg_battery_percent = 0x7f09033e;
	public final static int bnav_rg_sg_cur_road_name_tv = 0x7f09033f;
	public final static int bnav_rg_sg_cur_road_remain_dist_tv = 0x7f090340;
	/**
	 * Worked conversion: 0x341 is 833, so 0x7f090341 is 2131297089.
	 */
	public final static int bnav_rg_sg_cur_road_remain_dist_word = 0x7f090341;
	public final static int bnav_rg_sg_current_time = 0x7f090342;
	public final static int bnav_rg_sg_drive_word = 0x7f090343;
	public final static int bnav_rg_sg_go_where_info = 0x7f090344;
	public final static int bnav_rg_sg_info_text_layout = 0x7f090345;
	public final static int bnav_rg_sg_link_info = 0x7f090346;
	public final static int bnav_rg_sg_location_info = 0x7f090347;
	public final static int bnav_rg_sg_next_text = 0x7f090348;
	public final static int bnav_rg_sg_next_turn_icon = 0x7f090349;
	public final static int bnav_rg_sg_satelite_icon = 0x7f09034a;
	public final static int bnav_rg_sg_satelite_num = 0x7f09034b;
	public final static int bnav_rg_sg_satelite_panel = 0x7f09034c;
	public final static int bnav_rg_sg_satellite_info = 0x7f09034d;
	public final static int bnav_rg_sg_satellite_info_other = 0x7f09034e;
	public final static int bnav_rg_sg_total_dist = 0x7f09034f;
	public final static int bnav_rg_sg_turn_icon = 0x7f090350;
	public final static int bnav_rg_sg_volume_icon = 0x7f090351;
	public final static int bnav_rg_simple_guide_info_layout = 0x7f090352;
	public final static int bnav_rg_simple_info_layout = 0x7f090353;
	public final static int bnav_rg_simple_mode_guide_stub = 0x7f090354;
	public final static int bnav_rg_simple_mode_highway_view_stub = 0x7f090355;
	public final static int bnav_rg_simple_model_guide_panel = 0x7f090356;
	public final static int bnav_rg_simple_model_highway_view = 0x7f090357;
	public final static int bnav_rg_simpleguide_inner_progress = 0x7f090358;
	public final static int bnav_rg_simpleguide_open = 0x7f090359;
	public final static int bnav_rg_street_icon = 0x7f09035a;
	public final static int bnav_rg_street_layout = 0x7f09035b;
	public final static int bnav_rg_toolbox_arrive_time = 0x7f09035c;
	public final static int bnav_rg_toolbox_bottom_bar_container = 0x7f09035d;
	public final static int bnav_rg_toolbox_car3d_mode = 0x7f09035e;
	public final static int bnav_rg_toolbox_cat_plate_setting = 0x7f09035f;
	public final static int bnav_rg_toolbox_cell_tv = 0x7f090360;
	public final static int bnav_rg_toolbox_clear_poi_tv = 0x7f090361;
	public final static int bnav_rg_toolbox_close_iv = 0x7f090362;
	public final static int bnav_rg_toolbox_close_ll = 0x7f090363;
	public final static int bnav_rg_toolbox_close_tv = 0x7f090364;
	public final static int bnav_rg_toolbox_continue_nav = 0x7f090365;
	public final static int bnav_rg_toolbox_convoy = 0x7f090366;
	public final static int bnav_rg_toolbox_convoy_time_layout = 0x7f090367;
	public final static int bnav_rg_toolbox_divider = 0x7f090368;
	public final static int bnav_rg_toolbox_divider_h1 = 0x7f090369;
	public final static int bnav_rg_toolbox_divider_h2 = 0x7f09036a;
	public final static int bnav_rg_toolbox_guide_voice = 0x7f09036b;
	public final static int bnav_rg_toolbox_loading_no_progress = 0x7f09036c;
	public final static int bnav_rg_toolbox_location_share = 0x7f09036d;
	public final static int bnav_rg_toolbox_new_tag_v = 0x7f09036e;
	public final static int bnav_rg_toolbox_open_close_divider = 0x7f09036f;
	public final static int bnav_rg_toolbox_open_close_iv = 0x7f090370;
	public final static int bnav_rg_toolbox_open_close_ry = 0x7f090371;
	public final static int bnav_rg_toolbox_open_close_tv = 0x7f090372;
	public final static int bnav_rg_toolbox_open_more_option = 0x7f090373;
	public final static int bnav_rg_toolbox_orientation_change = 0x7f090374;
	public final static int bnav_rg_toolbox_panel_container = 0x7f090375;
	public final static int bnav_rg_toolbox_quit_divider = 0x7f090376;
	public final static int bnav_rg_toolbox_quit_iv = 0x7f090377;
	public final static int bnav_rg_toolbox_quit_ly = 0x7f090378;
	public final static int bnav_rg_toolbox_quit_tv = 0x7f090379;
	/**
	 * remain_dist, remain_time, remain_time_and_dist and its _content form take 0x7f09037a to
	 * 0x7f09037d: 'd' sorts below 't', and each shorter name precedes the longer one it begins.
	 */
	public final static int bnav_rg_toolbox_remain_dist = 0x7f09037a;
	public final static int bnav_rg_toolbox_remain_time = 0x7f09037b;
	public final static int bnav_rg_toolbox_remain_time_and_dist = 0x7f09037c;
	public final static int bnav_rg_toolbox_remain_time_and_dist_content = 0x7f09037d;
	public final static int bnav_rg_toolbox_resume_switch_layout = 0x7f09037e;
	public final static int bnav_rg_toolbox_resume_switch_line_divider = 0x7f09037f;
	public final static int bnav_rg_toolbox_resume_tv = 0x7f090380;
	public final static int bnav_rg_toolbox_route_sort = 0x7f090381;
	public final static int bnav_rg_toolbox_rp_watting = 0x7f090382;
	public final static int bnav_rg_toolbox_rp_watting_cancle = 0x7f090383;
	public final static int bnav_rg_toolbox_rp_watting_progress = 0x7f090384;
	public final static int bnav_rg_toolbox_rp_watting_tv = 0x7f090385;
	public final static int bnav_rg_toolbox_scroollview = 0x7f090386;
	public final static int bnav_rg_toolbox_settings = 0x7f090387;
	public final static int bnav_rg_toolbox_settings_container = 0x7f090388;
	public final static int bnav_rg_toolbox_settings_layout = 0x7f090389;
	public final static int bnav_rg_toolbox_switch_route_tv = 0x7f09038a;
	public final static int bnav_rg_toolbox_text_tag = 0x7f09038b;
	public final static int bnav_rg_toolbox_time_and_dist_ly = 0x7f09038c;
	public final static int bnav_rg_toolbox_toolbar = 0x7f09038d;
	public final static int bnav_rg_toolbox_traffic_light_count = 0x7f09038e;
	public final static int bnav_rg_toolbox_via_arrive_title = 0x7f09038f;
	public final static int bnav_rg_toolbox_via_remain_time_and_dist = 0x7f090390;
	public final static int bnav_rg_toolbox_via_time_and_dist_ly = 0x7f090391;
	public final static int bnav_rg_toolbox_via_traffic_light_count = 0x7f090392;
	public final static int bnav_rg_top_panel = 0x7f090393;
	public final static int bnav_rg_top_status_panel = 0x7f090394;
	public final static int bnav_rg_touch_container = 0x7f090395;
	public final static int bnav_rg_truck_avoidance_container = 0x7f090396;
	public final static int bnav_rg_turn_icon = 0x7f090397;
	public final static int bnav_rg_tv_bridge_switch = 0x7f090398;
	public final static int bnav_rg_tv_main_auxiliary_switch = 0x7f090399;
	public final static int bnav_rg_tv_scenic = 0x7f09039a;
	public final static int bnav_rg_ugc_detail_menu_container = 0x7f09039b;
	public final static int bnav_rg_ugc_detail_menu_panel = 0x7f09039c;
	public final static int bnav_rg_ugc_menu_container = 0x7f09039d;
	public final static int bnav_rg_ugc_menu_items = 0x7f09039e;
	public final static int bnav_rg_ugc_menu_panel = 0x7f09039f;
	public final static int bnav_rg_update_road_condition_fail = 0x7f0903a0;
	public final static int bnav_rg_user_right_rl = 0x7f0903a1;
	public final static int bnav_rg_vdr_direction = 0x7f0903a2;
	public final static int bnav_rg_vdr_direction_mode = 0x7f0903a3;
	public final static int bnav_rg_vdr_go_where_multi_tv = 0x7f0903a4;
	/**
	 * Worked conversion: 0x3a5 is 933, so 0x7f0903a5 is 2131297189.
	 */
	public final static int bnav_rg_vdr_gps_weak_tip = 0x7f0903a5;
	public final static int bnav_rg_vdr_guide_go_tv = 0x7f0903a6;
	public final static int bnav_rg_vdr_guide_layout = 0x7f0903a7;
	public final static int bnav_rg_vdr_guide_turn_icon = 0x7f0903a8;
	public final static int bnav_rg_vdr_location_tips_layout = 0x7f0903a9;
	public final static int bnav_rg_vdr_low_precision_guide_layout = 0x7f0903aa;
	public final static int bnav_rg_vdr_low_precision_guide_layout_highway = 0x7f0903ab;
	public final static int bnav_rg_vdr_low_precision_guide_layout_voice = 0x7f0903ac;
	public final static int bnav_rg_vdr_signal_view = 0x7f0903ad;
	public final static int bnav_rg_vector_enlarge_guide_info_background = 0x7f0903ae;
	public final static int bnav_rg_voice_guide_info_layout = 0x7f0903af;
	public final static int bnav_rg_voice_guide_info_panel = 0x7f0903b0;
	public final static int bnav_rg_voice_guide_panel_layout = 0x7f0903b1;
	public final static int bnav_rg_voice_panel_layout = 0x7f0903b2;
	public final static int bnav_rg_volume_icon = 0x7f0903b3;
	public final static int bnav_rg_weather_end_text = 0x7f0903b4;
	public final static int bnav_rg_weather_panel = 0x7f0903b5;
	public final static int bnav_rg_weather_panel_bottom_layout = 0x7f0903b6;
	public final static int bnav_rg_weather_panel_dis = 0x7f0903b7;
	public final static int bnav_rg_weather_panel_dis_unit = 0x7f0903b8;
	public final static int bnav_rg_weather_panel_stub = 0x7f0903b9;
	public final static int bnav_rg_weather_panel_traffic = 0x7f0903ba;
	public final static int bnav_rg_weather_source_name = 0x7f0903bb;
	public final static int bnav_rg_weather_update_time = 0x7f0903bc;
	public final static int bnav_rg_xd_voice_container = 0x7f0903bd;
	public final static int bnav_rg_xd_voice_container_stub = 0x7f0903be;
	public final static int bnav_rg_xd_voice_guide_container = 0x7f0903bf;
	public final static int bnav_rl_expandable_debug_url = 0x7f0903c0;
	public final static int bnav_road_condition_bar_text = 0x7f0903c1;
	public final static int bnav_rs_bank = 0x7f0903c2;
	public final static int bnav_rs_bank_iv = 0x7f0903c3;
	public final static int bnav_rs_bank_tv = 0x7f0903c4;
	public final static int bnav_rs_charging_station = 0x7f0903c5;
	public final static int bnav_rs_charging_station_iv = 0x7f0903c6;
	public final static int bnav_rs_charging_station_tv = 0x7f0903c7;
	public final static int bnav_rs_gas_station = 0x7f0903c8;
	public final static int bnav_rs_gas_station_iv = 0x7f0903c9;
	public final static int bnav_rs_gas_station_tv = 0x7f0903ca;
	public final static int bnav_rs_hotel = 0x7f0903cb;
	/**
	 * Last hexadecimal field of the run that began at 0x7f090168: 0x3cc minus 0x168 is 612, so the
	 * run holds 613 consecutive values; in decimal 0x7f0903cc is 2131297228.
	 */
	public final static int bnav_rs_hotel_iv = 0x7f0903cc;

  /**
   * From here the values are written in decimal, and 2131297229 is exactly one more than
   * 0x7f0903cc (2131297228) above, so the sequence carries on across the change of notation; only
   * the spelling of the literal differs.
   */
  public static final int bnav_rs_hotel_tv = 2131297229;
  public static final int bnav_rs_spots = 2131297230;
  public static final int bnav_rs_spots_iv = 2131297231;
  public static final int bnav_rs_spots_tv = 2131297232;
  public static final int bnav_rs_toilet = 2131297233;
  public static final int bnav_rs_toilet_iv = 2131297234;
  public static final int bnav_rs_toilet_tv = 2131297235;
  public static final int bnav_scale_and_logo_layout = 2131297236;
  public static final int bnav_scroll_content_container = 2131297237;
  public static final int bnav_sg_layout = 2131297238;
  public static final int bnav_simple_mode_guide_top_empty_view = 2131297239;
  public static final int bnav_simple_model_guide_panel_layout = 2131297240;
  public static final int bnav_speed_limit_container = 2131297241;
  public static final int bnav_tg_toolbox_cell_new_tag = 2131297242;
  public static final int bnav_tg_toolbox_guide_voice_new_tag = 2131297243;
  public static final int bnav_tg_toolbox_location_share_new_tag = 2131297244;
  public static final int bnav_tg_toolbox_orientation_change_new_tag = 2131297245;
  public static final int bnav_top_empty_view = 2131297246;
  public static final int bnav_top_right_panel_container = 2131297247;
  public static final int bnav_xd_imageview = 2131297248;
  /**
   * bnavi_ names follow all bnav_ names because the underscore sorts below 'i', so 2131297249
   * comes right after bnav_xd_imageview at 2131297248.
   */
  public static final int bnavi_derection_area_panel = 2131297249;
  public static final int bnavi_hw_exit_panel = 2131297250;
  public static final int bnavi_hw_exit_panel_direction_label = 2131297251;
  public static final int bnavi_hw_exit_panel_name = 2131297252;
  public static final int bnavi_hw_petrol_station_panel = 2131297253;
  public static final int bnavi_hw_service_area_bottom_layout = 2131297254;
  public static final int bnavi_hw_service_area_content_layout = 2131297255;
  public static final int bnavi_hw_service_area_first_tips = 2131297256;
  public static final int bnavi_hw_service_area_top_layout = 2131297257;
  public static final int bnavi_hw_service_bottom_normal_panel = 2131297258;
  public static final int bnavi_hw_service_bottom_normal_panel_ic_dining_room = 2131297259;
  public static final int bnavi_hw_service_bottom_normal_panel_ic_park = 2131297260;
  public static final int bnavi_hw_service_bottom_normal_panel_ic_petrol_station = 2131297261;
  public static final int bnavi_hw_service_bottom_normal_panel_ic_wc = 2131297262;
  public static final int bnavi_hw_service_bottom_single_type_panel_remain_dist = 2131297263;
  public static final int bnavi_hw_service_normal_panel = 2131297264;
  public static final int bnavi_hw_service_normal_panel_ic_1 = 2131297265;
  public static final int bnavi_hw_service_normal_panel_ic_2 = 2131297266;
  public static final int bnavi_hw_service_normal_panel_ic_3 = 2131297267;
  public static final int bnavi_hw_service_normal_panel_ic_4 = 2131297268;
  public static final int bnavi_hw_service_normal_panel_icon_layout = 2131297269;
  public static final int bnavi_hw_service_panel_bottom_single_type_panel = 2131297270;
  public static final int bnavi_hw_service_panel_exit_name = 2131297271;
  public static final int bnavi_hw_service_panel_top_icon = 2131297272;
  public static final int bnavi_hw_service_panel_top_remain_dist = 2131297273;
  public static final int bnavi_hw_service_panel_top_unit = 2131297274;
  public static final int bnavi_hw_service_single_type_panel_icon = 2131297275;
  /**
   * bnavi_rg_ follows bnavi_hw_ in character order ('h' below 'r'), so 2131297276 here is one past
   * bnavi_hw_service_single_type_panel_icon.
   */
  public static final int bnavi_rg_direction_code = 2131297276;
  public static final int bnavi_rg_direction_name = 2131297277;
  public static final int bnavi_rg_hw_service_bottom_gate_panel_unit = 2131297278;
  public static final int bnavi_rg_hw_service_bottom_normal_panel_remain_dist = 2131297279;
  public static final int bnavi_rg_hw_service_bottom_normal_panel_top_unit = 2131297280;
  public static final int bnavi_rg_hw_service_panel_exit_code = 2131297281;
  public static final int bnavi_rg_hw_service_panel_exit_code_ly = 2131297282;
  public static final int bnavi_rg_hw_service_panel_exit_or_enter = 2131297283;
  public static final int bnavi_rg_hw_service_panel_subscript_icon = 2131297284;
  public static final int bnavi_rg_hw_service_panel_top_name = 2131297285;
  public static final int bnavi_rg_hw_service_panel_top_remain_dist = 2131297286;
  public static final int bnavi_rg_hw_service_panel_top_unit = 2131297287;
  /**
   * The next field, bottom, is 2131297290; the value between them, 2131297289, belongs to body,
   * declared among the loosely ordered fields near the end of the class. Before taking a value for
   * a new field, search the whole class, because neighbours in this listing do not show every
   * value in use.
   */
  public static final int bnv_rg_hw_split = 2131297288;
  public static final int bottom = 2131297290;
  public static final int bottom_bar = 2131297291;
  public static final int bottom_btn_parent = 2131297292;
  public static final int bottom_collection = 2131297293;
  public static final int bottom_container = 2131297294;
  public static final int bottom_control_bar = 2131297295;
  public static final int bottom_divider = 2131297296;
  public static final int bottom_line = 2131297297;
  public static final int bottom_ourter_container = 2131297298;
  public static final int bottom_panel = 2131297299;
  public static final int bottom_shadow = 2131297300;
  public static final int bottom_status = 2131297301;
  public static final int bottom_trangle = 2131297302;
  public static final int brightness_add = 2131297303;
  public static final int brightness_sub = 2131297304;
  public static final int brightness_value = 2131297305;
  /**
   * btnCancel and btnSubmit (2131297306, 2131297307) come before btn_approach_city (2131297308)
   * since uppercase 'C' and 'S' sort below '_'. They are different fields from btn_cancel
   * (2131297315) and btn_submit (2131297337), so the spelling chosen picks the value.
   */
  public static final int btnCancel = 2131297306;
  public static final int btnSubmit = 2131297307;
  public static final int btn_approach_city = 2131297308;
  public static final int btn_approach_road = 2131297309;
  public static final int btn_approach_service = 2131297310;
  public static final int btn_approach_weather = 2131297311;
  public static final int btn_bottom_button = 2131297312;
  public static final int btn_call_110 = 2131297313;
  public static final int btn_call_server = 2131297314;
  public static final int btn_cancel = 2131297315;
  /**
   * 2131297316, one below this value, is held by btn_check_again near the end of the class;
   * check_again sorts first because '_' is lower than 'p'.
   */
  public static final int btn_checkpoint = 2131297317;
  public static final int btn_close = 2131297318;
  /**
   * The two values just below, 2131297319 and 2131297320, are btn_complete and btn_confirm,
   * declared near the end of the class.
   */
  public static final int btn_cruise_menu_close = 2131297321;
  /**
   * 2131297322 and 2131297323, between btn_cruise_menu_close and this field, are
   * btn_get_verify_code and btn_log_out, declared further down.
   */
  public static final int btn_map_net_status = 2131297324;
  public static final int btn_nearby_search_clear = 2131297325;
  public static final int btn_negative = 2131297326;
  public static final int btn_next_step = 2131297327;
  public static final int btn_offline_download = 2131297328;
  public static final int btn_offline_to_online = 2131297329;
  public static final int btn_positive = 2131297330;
  public static final int btn_refresh = 2131297331;
  /**
   * 2131297332 and 2131297333 are btn_register and btn_reset, declared further down, which fit
   * between btn_refresh and this field.
   */
  public static final int btn_save_setting = 2131297334;
  /**
   * The three values below, 2131297335 to 2131297337, are btn_slide_view, btn_stop_working and
   * btn_submit, all declared near the end of the class.
   */
  public static final int btn_unlock = 2131297338;
  /**
   * 2131297339 and 2131297340 are btn_update_mobile and btn_withdraw, declared later, which fall
   * between btn_unlock and this field.
   */
  public static final int btn_zoom_full_view = 2131297341;
  public static final int btn_zoom_in = 2131297342;
  public static final int btn_zoom_out = 2131297343;
  public static final int bubble_container = 2131297344;
  public static final int bubble_view = 2131297345;
  public static final int bubble_view_container = 2131297346;
  public static final int bus_ll_select_time = 2131297347;
  public static final int bus_ll_select_time_title = 2131297348;
  public static final int bus_np_date = 2131297349;
  public static final int bus_np_hour = 2131297350;
  public static final int bus_np_minute = 2131297351;
  public static final int bus_tv_time_cancel_btn = 2131297352;
  public static final int bus_tv_time_ok_btn = 2131297353;
  /**
   * butt (2131297354) precedes buttonPanel (2131297355) because a name that is a prefix of a
   * longer one sorts first.
   */
  public static final int butt = 2131297354;
  public static final int buttonPanel = 2131297355;
  public static final int calendar = 2131297356;
  public static final int cancel_action = 2131297357;
  public static final int cancel_btn = 2131297358;
  public static final int cancel_button = 2131297359;
  public static final int cancle_tv = 2131297360;
  public static final int car_line = 2131297361;
  public static final int car_plate = 2131297362;
  public static final int car_plate_guide = 2131297363;
  public static final int car_plate_setting_view = 2131297364;
  public static final int car_remain_dis = 2131297365;
  public static final int car_remain_time = 2131297366;
  public static final int car_service_rl = 2131297367;
  public static final int car_service_tx = 2131297368;
  public static final int card_bg = 2131297369;
  public static final int card_content = 2131297370;
  public static final int card_recyclerView = 2131297371;
  public static final int card_user_info = 2131297372;
  /**
   * 2131297373, between card_user_info and cb, is card_view, declared near the end of the class.
   */
  public static final int cb = 2131297374;
  public static final int cb_protocol_stuff = 2131297375;
  public static final int center = 2131297376;
  public static final int center_guide_info_layout_container = 2131297377;
  public static final int center_guide_layout_view_stub = 2131297378;
  public static final int center_image = 2131297380;
  public static final int center_route_layout_view_stub = 2131297381;
  public static final int center_ugc_layout_view_stub = 2131297382;
  public static final int check_rights_zone = 2131297385;
  public static final int checkbox = 2131297386;
  public static final int checkbox_cruise_menu_break_rules = 2131297387;
  public static final int checkbox_cruise_menu_camera = 2131297388;
  public static final int checkbox_cruise_menu_safe = 2131297389;
  public static final int checkbox_cruise_menu_speed = 2131297390;
  public static final int checked = 2131297391;
  public static final int child_check_box = 2131297392;
  public static final int child_item = 2131297393;
  public static final int child_line = 2131297394;
  public static final int child_list_layout = 2131297395;
  public static final int child_text = 2131297396;
  public static final int chip = 2131297397;
  public static final int chip1 = 2131297398;
  public static final int chip2 = 2131297399;
  public static final int chip3 = 2131297400;
  public static final int chip_group = 2131297401;
  public static final int choose_album_btn = 2131297402;
  public static final int choose_camera_btn = 2131297403;
  public static final int choose_camera_line = 2131297404;
  public static final int choose_pic_cancel_btn = 2131297405;
  public static final int choose_video_btn = 2131297406;
  public static final int choose_video_line = 2131297407;
  public static final int chronometer = 2131297408;
  public static final int circle = 2131297409;
  /**
   * circleIndicator (2131297410) comes before circle_background_panel (2131297411) because the
   * uppercase 'I' (0x49) is lower than '_' (0x5f).
   */
  public static final int circleIndicator = 2131297410;
  public static final int circle_background_panel = 2131297411;
  public static final int city_name = 2131297412;
  public static final int city_shortname = 2131297413;
  public static final int citymap_tab_relativelayout = 2131297414;
  public static final int clear_text = 2131297415;
  public static final int climate_img = 2131297416;
  public static final int climate_tx = 2131297417;
  public static final int close_ic = 2131297420;
  public static final int comments_loading_container = 2131297422;
  public static final int common_card_text = 2131297423;
  public static final int common_debug_layout = 2131297424;
  public static final int common_debug_text = 2131297425;
  public static final int common_debug_viewstub = 2131297426;
  public static final int commute_addr_selector = 2131297427;
  public static final int commute_addr_selector_mask = 2131297428;
  public static final int commute_addr_setting_page = 2131297429;
  public static final int commute_care_road_bottom_panel = 2131297430;
  public static final int commute_care_road_bottom_recyclerview = 2131297431;
  public static final int commute_care_road_ignore_setting_btn = 2131297432;
  public static final int commute_care_road_select_dest_panel = 2131297433;
  public static final int commute_care_road_setting_now_btn = 2131297434;
  public static final int commute_care_road_title_bar = 2131297435;
  public static final int commute_center_widget_container = 2131297436;
  public static final int commute_collect_container = 2131297437;
  public static final int commute_collect_iv = 2131297438;
  public static final int commute_collect_tv = 2131297439;
  public static final int commute_company_addr = 2131297440;
  public static final int commute_company_container = 2131297441;
  public static final int commute_company_setting = 2131297442;
  public static final int commute_concern_road_tip_panel = 2131297443;
  public static final int commute_concern_road_tip_panel_viewstub = 2131297444;
  public static final int commute_debug_cmd_input = 2131297445;
  public static final int commute_debug_cmd_start = 2131297446;
  public static final int commute_debug_container = 2131297447;
  public static final int commute_dest_company = 2131297448;
  public static final int commute_dest_home = 2131297449;
  public static final int commute_distance_error_page = 2131297450;
  public static final int commute_guide_bottom_loading = 2131297451;
  public static final int commute_guide_center_container = 2131297452;
  public static final int commute_guide_ele_info_layout = 2131297453;
  public static final int commute_guide_exit_layout = 2131297454;
  public static final int commute_guide_loading_container = 2131297455;
  public static final int commute_guide_location = 2131297456;
  public static final int commute_guide_lt_container = 2131297457;
  public static final int commute_guide_normal_layout = 2131297458;
  public static final int commute_guide_normal_layout_inner_container = 2131297459;
  public static final int commute_guide_notify_countdown_tv = 2131297460;
  public static final int commute_guide_notify_layout = 2131297461;
  public static final int commute_guide_panel_tip = 2131297462;
  public static final int commute_guide_selected_collection = 2131297463;
  public static final int commute_guide_setting = 2131297464;
  public static final int commute_guide_setting_iv = 2131297465;
  public static final int commute_guide_setting_tv = 2131297466;
  public static final int commute_guide_top_loading = 2131297467;
  public static final int commute_guide_top_panel = 2131297468;
  public static final int commute_guide_top_panel_divider = 2131297469;
  public static final int commute_home_addr = 2131297470;
  public static final int commute_home_company_container = 2131297471;
  public static final int commute_home_company_selector = 2131297472;
  public static final int commute_home_container = 2131297473;
  public static final int commute_home_setting = 2131297474;
  public static final int commute_jump_to_nav = 2131297475;
  public static final int commute_level_container = 2131297476;
  public static final int commute_licence_full_screen_view_container = 2131297477;
  public static final int commute_license_view_stub = 2131297478;
  public static final int commute_location = 2131297479;
  public static final int commute_long_distance_img = 2131297480;
  public static final int commute_long_distance_text1 = 2131297481;
  public static final int commute_long_distance_text2 = 2131297482;
  public static final int commute_long_distance_text3 = 2131297483;
  public static final int commute_navi_setting_container = 2131297484;
  public static final int commute_navi_ugc_container = 2131297485;
  public static final int commute_not_setting_addr = 2131297486;
  public static final int commute_notification_panel_root_container = 2131297487;
  public static final int commute_operate_observer_layout = 2131297488;
  public static final int commute_road_index = 2131297489;
  public static final int commute_road_name = 2131297490;
  public static final int commute_route_back = 2131297491;
  public static final int commute_route_bottom_loading = 2131297492;
  public static final int commute_route_bottom_loading_view = 2131297493;
  public static final int commute_route_first_item = 2131297494;
  public static final int commute_route_second_item = 2131297495;
  public static final int commute_route_selected_collection = 2131297496;
  public static final int commute_route_tab_item = 2131297497;
  public static final int commute_route_tab_item_approach = 2131297498;
  public static final int commute_route_tab_item_explain = 2131297499;
  public static final int commute_route_tab_item_label = 2131297500;
  public static final int commute_route_tab_item_time = 2131297501;
  public static final int commute_route_third_item = 2131297502;
  public static final int commute_route_top = 2131297503;
  public static final int commute_route_top_panel = 2131297504;
  public static final int commute_setting = 2131297505;
  public static final int commute_setting_addr = 2131297506;
  public static final int commute_setting_iv = 2131297507;
  public static final int commute_tab_scroll = 2131297508;
  public static final int commute_tab_view = 2131297509;
  public static final int commute_title = 2131297510;
  public static final int commute_top_bar = 2131297511;
  public static final int commute_triangle = 2131297512;
  public static final int commute_user_guide_agree_licence_checkbox = 2131297513;
  public static final int commute_user_guide_agree_licence_entrance = 2131297514;
  public static final int commute_user_guide_agree_licence_tip = 2131297515;
  public static final int commute_user_guide_ensure_use_function = 2131297516;
  public static final int commute_user_guide_ic = 2131297517;
  public static final int commute_user_guide_ignore_function = 2131297518;
  public static final int commute_user_guide_licence_warning_container = 2131297519;
  public static final int commute_yellow_banner_container = 2131297520;
  public static final int complete_ugc_info_tv = 2131297521;
  public static final int concern_loading_view = 2131297522;
  public static final int concern_road_label_divider = 2131297523;
  public static final int concern_road_tip_0 = 2131297524;
  public static final int concern_road_tip_1 = 2131297525;
  public static final int concern_road_tip_2 = 2131297526;
  public static final int concern_road_tip_close_bt = 2131297527;
  public static final int confirm_btn = 2131297528;
  public static final int confirm_button = 2131297529;
  public static final int confirm_button_left = 2131297530;
  public static final int confirm_button_right = 2131297531;
  public static final int confirm_networking_tv = 2131297532;
  public static final int connect_line_down = 2131297533;
  public static final int connect_line_up = 2131297534;
  public static final int connect_notify_set = 2131297535;
  public static final int connect_notify_text = 2131297536;
  /**
   * 2131297537, one below, is container, declared further down; container_bg follows it as the
   * longer name.
   */
  public static final int container_bg = 2131297538;
  public static final int content = 2131297539;
  public static final int contentPanel = 2131297540;
  public static final int content_0 = 2131297541;
  public static final int content_1 = 2131297542;
  public static final int content_2 = 2131297543;
  public static final int content_anim = 2131297544;
  public static final int content_container = 2131297545;
  public static final int content_frame = 2131297546;
  public static final int content_layout = 2131297547;
  public static final int content_list = 2131297548;
  public static final int content_message = 2131297549;
  public static final int contents = 2131297550;
  public static final int contents_loading_state_container = 2131297551;
  public static final int continue_upload = 2131297552;
  public static final int coordinator = 2131297553;
  public static final int cornerView = 2131297554;
  public static final int create_issue_btn = 2131297555;
  public static final int cross_cost = 2131297556;
  public static final int cruise_newerguid_btn = 2131297557;
  public static final int cruise_newerguid_image_1 = 2131297558;
  public static final int cruise_newerguid_image_2 = 2131297559;
  public static final int cruise_newerguid_image_3 = 2131297560;
  public static final int current_progress_bar = 2131297561;
  public static final int current_progress_pointer_area = 2131297562;
  public static final int current_state_ll = 2131297563;
  public static final int current_state_sp = 2131297564;
  public static final int current_state_tx = 2131297565;
  public static final int custom = 2131297566;
  public static final int customPanel = 2131297567;
  public static final int cut = 2131297568;
  public static final int da_da_da = 2131297569;
  public static final int dark = 2131297570;
  public static final int date_picker_actions = 2131297571;
  public static final int date_title = 2131297572;
  public static final int date_tx = 2131297573;
  public static final int day = 2131297574;
  public static final int debug_arrive_dest = 2131297575;
  public static final int debug_button = 2131297576;
  public static final int debug_gate_btn = 2131297577;
  public static final int debug_gate_layout = 2131297578;
  public static final int debug_info_tv = 2131297579;
  public static final int debug_key_tv = 2131297580;
  public static final int debug_key_value_lv = 2131297581;
  public static final int debug_refresh_btn = 2131297582;
  public static final int debug_value_tv = 2131297583;
  public static final int debug_view_container = 2131297584;
  public static final int decor_content_parent = 2131297585;
  public static final int default_activity_button = 2131297586;
  public static final int default_title = 2131297587;
  public static final int delete_preview_pic = 2131297588;
  public static final int depart_time = 2131297589;
  public static final int design_bottom_sheet = 2131297590;
  public static final int design_menu_item_action_area = 2131297591;
  public static final int design_menu_item_action_area_stub = 2131297592;
  public static final int design_menu_item_text = 2131297593;
  public static final int design_navigation_view = 2131297594;
  public static final int dest_item_distance = 2131297595;
  public static final int dest_item_label = 2131297596;
  public static final int dest_item_name = 2131297597;
  public static final int dest_street_image_layout = 2131297598;
  public static final int destination_divider = 2131297599;
  public static final int detail_climate_img = 2131297600;
  public static final int detail_contents = 2131297601;
  public static final int detail_loading_view = 2131297602;
  public static final int detail_pass_city_rl = 2131297603;
  public static final int detail_place_holder = 2131297604;
  public static final int detail_seperate_line = 2131297605;
  public static final int details_event_type_line = 2131297606;
  public static final int dialog_button = 2131297607;
  public static final int disclaimer_button_container = 2131297611;
  public static final int disclaimer_checkbox = 2131297612;
  public static final int disclaimer_receive_btn = 2131297613;
  public static final int disclaimer_reject_btn = 2131297614;
  public static final int distance = 2131297615;
  public static final int divide_line1 = 2131297616;
  public static final int divide_line2 = 2131297617;
  public static final int divide_line3 = 2131297618;
  /**
   * 2131297619 just below is divider, declared later. divider1 (2131297620) and divider_1
   * (2131297622) are separate fields, and '1' sorts below '_', which is why divider1 comes first.
   */
  public static final int divider1 = 2131297620;
  public static final int divider_0 = 2131297621;
  public static final int divider_1 = 2131297622;
  public static final int divider_above_speed_area = 2131297623;
  public static final int dl_offline_data_tv = 2131297624;
  public static final int dots = 2131297625;
  public static final int down = 2131297626;
  public static final int download = 2131297627;
  public static final int download_list_item_layout = 2131297628;
  public static final int download_progress = 2131297629;
  public static final int download_status = 2131297630;
  public static final int download_tips = 2131297631;
  public static final int dropdown_menu = 2131297632;
  public static final int dt_name_sp = 2131297633;
  public static final int duration_tx = 2131297634;
  public static final int duration_tx_container = 2131297635;
  /**
   * The six values 2131297636 to 2131297641 below this one are ed_bridge_fee,
   * ed_bridge_fee_content, ed_card_id, ed_highway_fee, ed_highway_fee_content and ed_name, all
   * declared near the end of the class.
   */
  public static final int ed_open_bank_name = 2131297642;
  /**
   * 2131297643 to 2131297645 are ed_other_fee, ed_parking_fee and ed_parking_fee_content, declared
   * later, which sit between ed_open_bank_name and this field.
   */
  public static final int ed_phone = 2131297646;
  /**
   * 2131297647, one below, is ed_sfz_no, declared near the end of the class.
   */
  public static final int ed_ver_code = 2131297648;
  public static final int edit_query = 2131297649;
  public static final int edit_text = 2131297650;
  public static final int electronic_eye_content = 2131297651;
  public static final int electronic_eye_distance_num = 2131297652;
  public static final int electronic_eye_distance_unit = 2131297653;
  public static final int electronic_eye_icon = 2131297654;
  public static final int electronic_eye_sound_layout = 2131297655;
  public static final int empty_top_layout = 2131297656;
  public static final int end = 2131297657;
  public static final int end_city_name = 2131297658;
  /**
   * Last field of the decimal run: 2131297659 minus 2131296256 is 1403, which is 0x57b, so written
   * in hexadecimal it would read 0x7f09057b.
   */
  public static final int end_image = 2131297659;

    /**
     * Hexadecimal again: 0x7f090a6b is 2131298923. Decimal fields near the end of the class also
     * fall in this range, such as rv_outlay_filter at 2131298964 (0x7f090a94), so convert both
     * notations to one form when comparing values.
     */
    public static final int route_recommend_switch_cannel = 0x7f090a6b;
    public static final int route_recommend_switch_now = 0x7f090a6c;
    public static final int route_recommend_time = 0x7f090a6d;
    public static final int route_recommend_title = 0x7f090a6e;
    public static final int route_report_close_yellow_bar = 0x7f090a6f;
    public static final int route_report_empty_layout = 0x7f090a70;
    public static final int route_report_road_name_container = 0x7f090a71;
    public static final int route_report_slevel_gridview = 0x7f090a72;
    public static final int route_report_slevel_gridview_container = 0x7f090a73;
    public static final int route_report_yellow_bar = 0x7f090a74;
    public static final int route_result_content_view = 0x7f090a75;
    public static final int route_result_dest_top_layout = 0x7f090a76;
    public static final int route_result_ugc_report_btn = 0x7f090a77;
    public static final int route_root = 0x7f090a78;
    public static final int route_search_end_arrow = 0x7f090a79;
    public static final int route_search_end_arrow_layout = 0x7f090a7a;
    public static final int route_search_filter_brand_button = 0x7f090a7b;
    public static final int route_search_filter_brand_split_line = 0x7f090a7c;
    public static final int route_search_filter_brands = 0x7f090a7d;
    public static final int route_search_filter_brands_recycler_view = 0x7f090a7e;
    public static final int route_search_filter_category_fast = 0x7f090a7f;
    public static final int route_search_filter_category_slow = 0x7f090a80;
    public static final int route_search_filter_fast_slow = 0x7f090a81;
    public static final int route_search_inner_panel = 0x7f090a82;
    public static final int route_search_start_arrow = 0x7f090a83;
    public static final int route_search_start_arrow_layout = 0x7f090a84;
    public static final int route_tab_item_divide = 0x7f090a85;
    public static final int route_tabs_bar = 0x7f090a86;
    public static final int route_tabs_container = 0x7f090a87;
    public static final int row_index_key = 0x7f090a88;
    public static final int rr_bottom_bubble_txt = 0x7f090a89;
    public static final int rr_empty_top_layout = 0x7f090a8a;
    public static final int rr_left_bubble_txt = 0x7f090a8b;
    public static final int rr_right_bubble_txt = 0x7f090a8c;
    public static final int rr_right_top_bubble_txt = 0x7f090a8d;
    public static final int rr_top_right_layout = 0x7f090a8e;
    /**
     * The eight values 0x7f090a8f to 0x7f090a96 between rr_top_right_layout and this field are
     * rvActivities, rvFunctions, rv_income_filter, rv_order_list, rv_order_news, rv_outlay_filter,
     * rv_suggestion_search and rv_tools, declared at the end. Worked: 2131298959 minus 2131296256
     * is 2703, which is 0xa8f.
     */
    public static final int rv_topbar = 0x7f090a97;
    public static final int safety_center_view = 0x7f090a98;
    public static final int save_non_transition_alpha = 0x7f090a99;
    public static final int save_overlay_view = 0x7f090a9a;
    public static final int saved_time = 0x7f090a9b;
    public static final int saved_time_icon = 0x7f090a9c;
    public static final int saved_time_type = 0x7f090a9d;
    public static final int saved_time_view = 0x7f090a9e;
    public static final int scale = 0x7f090a9f;
    public static final int scale_indicator = 0x7f090aa0;
    public static final int scale_inner_container = 0x7f090aa1;
    public static final int scale_title = 0x7f090aa2;
    public static final int scene_notify_gps_week_tv = 0x7f090aa3;
    public static final int scene_notify_layout = 0x7f090aa4;
    public static final int screen = 0x7f090aa5;
    public static final int screen_shot_btn = 0x7f090aa6;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scroll_indicator take 0x7f090aa8 to
     * 0x7f090aab: 'I' (0x49) sorts below 'V' (0x56), which sorts below '_' (0x5f).
     */
    public static final int scrollIndicatorDown = 0x7f090aa8;
    public static final int scrollIndicatorUp = 0x7f090aa9;
    public static final int scrollView = 0x7f090aaa;
    public static final int scroll_indicator = 0x7f090aab;
    public static final int scroll_view = 0x7f090aac;
    public static final int scrollable = 0x7f090aad;
    public static final int search_badge = 0x7f090aae;
    public static final int search_bar = 0x7f090aaf;
    public static final int search_button = 0x7f090ab0;
    public static final int search_close_btn = 0x7f090ab1;
    public static final int search_edit_frame = 0x7f090ab2;
    public static final int search_go_btn = 0x7f090ab3;
    public static final int search_mag_icon = 0x7f090ab4;
    public static final int search_plate = 0x7f090ab5;
    public static final int search_src_text = 0x7f090ab6;
    public static final int search_voice_btn = 0x7f090ab7;
    public static final int sec_line = 0x7f090ab8;
    public static final int sec_row = 0x7f090ab9;
    public static final int second = 0x7f090aba;
    public static final int second_btn = 0x7f090abb;
    public static final int second_eta_rectangle = 0x7f090abc;
    public static final int second_textview = 0x7f090abd;
    public static final int second_tips_container = 0x7f090abe;
    public static final int second_video_ll = 0x7f090abf;
    public static final int second_yellow_banner = 0x7f090ac0;
    public static final int select_dialog_listview = 0x7f090ac1;
    public static final int select_item_time_iv = 0x7f090ac2;
    public static final int select_picture_tx = 0x7f090ac3;
    public static final int selected = 0x7f090ac4;
    public static final int selection_pointer_container = 0x7f090ac5;
    public static final int service_subscribe_layout = 0x7f090ac6;
    public static final int set_gps_info = 0x7f090ac7;
    public static final int set_waypoint_img = 0x7f090ac8;
    public static final int set_waypoint_txt = 0x7f090ac9;
    public static final int setting_btn = 0x7f090aca;
    public static final int setting_full_screen_view_container = 0x7f090acb;
    public static final int seven_eta_rectangle = 0x7f090acc;
    public static final int sg_base_main_bg = 0x7f090acd;
    public static final int sg_botton_layout = 0x7f090ace;
    public static final int sg_button_right_text = 0x7f090acf;
    public static final int sg_content = 0x7f090ad0;
    public static final int sg_driver_alarm = 0x7f090ad1;
    public static final int sg_driver_alarm_image = 0x7f090ad2;
    public static final int sg_driver_bottom_desc = 0x7f090ad3;
    public static final int sg_driver_close = 0x7f090ad4;
    public static final int sg_driver_content_stub = 0x7f090ad5;
    public static final int sg_driver_error_icon = 0x7f090ad6;
    public static final int sg_driver_error_stub = 0x7f090ad7;
    public static final int sg_driver_grid = 0x7f090ad8;
    public static final int sg_driver_item_status = 0x7f090ad9;
    public static final int sg_driver_item_title = 0x7f090ada;
    public static final int sg_driver_title = 0x7f090adb;
    public static final int sg_driver_toplayout = 0x7f090adc;
    public static final int sg_main_alarm = 0x7f090add;
    public static final int sg_main_bottom_grid = 0x7f090ade;
    public static final int sg_main_bottom_scrollview = 0x7f090adf;
    public static final int sg_main_close = 0x7f090ae0;
    public static final int sg_main_item_action = 0x7f090ae1;
    public static final int sg_main_item_desc = 0x7f090ae2;
    public static final int sg_main_item_end_image = 0x7f090ae3;
    public static final int sg_main_item_title = 0x7f090ae4;
    public static final int sg_oc_safety_guard_lf_text = 0x7f090ae5;
    public static final int sg_oc_safety_guard_rt_text = 0x7f090ae6;
    public static final int sg_oc_safety_guard_shield_drv = 0x7f090ae7;
    public static final int sg_oc_safety_guard_shield_psg = 0x7f090ae8;
    public static final int shade = 0x7f090ae9;
    public static final int shade_container = 0x7f090aea;
    public static final int share_bg = 0x7f090aeb;
    public static final int share_btn = 0x7f090aec;
    public static final int shield_whole = 0x7f090aed;
    public static final int shop_open_time = 0x7f090aee;
    public static final int short_pass_city_tx = 0x7f090aef;
    public static final int short_pass_rl = 0x7f090af0;
    public static final int short_video_btn = 0x7f090af1;
    public static final int shortcut = 0x7f090af2;
    public static final int shouqi_view_group = 0x7f090af3;
    public static final int show_checkbox_notification = 0x7f090af7;
    public static final int show_cur_state = 0x7f090af8;
    public static final int show_route_recommend = 0x7f090af9;
    public static final int simple_guide_convertview = 0x7f090afa;
    public static final int single_tab_ourter = 0x7f090afb;
    public static final int single_yellow_banner_container = 0x7f090afc;
    public static final int six_eta_rectangle = 0x7f090afd;
    public static final int slevel_addr_info = 0x7f090aff;
    public static final int slevel_addr_info_container = 0x7f090b00;
    public static final int slevel_edit_addr_icon = 0x7f090b01;
    public static final int slevel_edit_addr_txt = 0x7f090b02;
    public static final int slevel_road_pay_tip_tv = 0x7f090b03;
    public static final int slevel_select_point_prompt = 0x7f090b04;
    public static final int slide = 0x7f090b05;
    public static final int slide_icon = 0x7f090b06;
    public static final int slidingTabLayout = 0x7f090b07;
    public static final int smallLabel = 0x7f090b08;
    public static final int small_weather_container = 0x7f090b09;
    public static final int small_weather_icon = 0x7f090b0a;
    public static final int snackbar_action = 0x7f090b0b;
    public static final int snackbar_text = 0x7f090b0c;
    public static final int software = 0x7f090b0f;
    public static final int solid = 0x7f090b10;
    public static final int solid_line = 0x7f090b11;
    public static final int sound_layout = 0x7f090b12;
    public static final int spacer = 0x7f090b13;
    public static final int speed = 0x7f090b14;
    public static final int speed_area = 0x7f090b15;
    public static final int speed_container = 0x7f090b16;
    public static final int split_action_bar = 0x7f090b17;
    public static final int split_line = 0x7f090b18;
    public static final int spread = 0x7f090b19;
    public static final int spread_inside = 0x7f090b1a;
    public static final int square = 0x7f090b1b;
    public static final int src_atop = 0x7f090b1c;
    public static final int src_in = 0x7f090b1d;
    public static final int src_over = 0x7f090b1e;
    public static final int start = 0x7f090b20;
    public static final int start_city_name = 0x7f090b21;
    public static final int start_time = 0x7f090b22;
    public static final int startingEndPointView = 0x7f090b23;
    public static final int status_bar = 0x7f090b24;
    public static final int status_bar_latest_event_content = 0x7f090b25;
    public static final int stop_tts = 0x7f090b26;
    public static final int store_btn = 0x7f090b27;
    public static final int stretch = 0x7f090b28;
    public static final int sub_fade_layer = 0x7f090b29;
    public static final int sub_scroll_layout = 0x7f090b2a;
    public static final int sub_title = 0x7f090b2b;
    public static final int subitem_cancel = 0x7f090b2c;
    public static final int submenuarrow = 0x7f090b2d;
    public static final int submit_area = 0x7f090b2e;
    public static final int surface_view = 0x7f090b2f;
    public static final int sweep = 0x7f090b30;
    /**
     * 0x7f090b31 and 0x7f090b32, between sweep and this field, are swipeRefreshLayout (2131299121)
     * and tab (2131299122), declared near the end; tabMode then continues at 0x7f090b33.
     */
    public static final int tabMode = 0x7f090b33;
    public static final int tab_container = 0x7f090b34;
    public static final int tab_item_collection = 0x7f090b35;
    /**
     * Declared before tab_scroll_container although its value is one higher; each field simply
     * takes its own literal, so declaration order has no effect on values. 0x7f090b36, between
     * tab_item_collection and these two, is tab_layout (2131299126), declared further down.
     */
    public static final int tab_selected_collection = 0x7f090b38;
    public static final int tab_scroll_container = 0x7f090b37;
    public static final int tabs_layout = 0x7f090b39;
    public static final int tabs_ourter = 0x7f090b3a;
    public static final int tabs_shadow = 0x7f090b3b;
    public static final int tag_accessibility_actions = 0x7f090b3c;
    public static final int tag_accessibility_clickable_spans = 0x7f090b3d;
    public static final int tag_accessibility_heading = 0x7f090b3e;
    public static final int tag_accessibility_pane_title = 0x7f090b3f;
    public static final int tag_screen_reader_focusable = 0x7f090b40;
    public static final int tag_transition_group = 0x7f090b41;
    public static final int tag_unhandled_key_event_manager = 0x7f090b42;
    public static final int tag_unhandled_key_listeners = 0x7f090b43;
    public static final int take_picture_btn = 0x7f090b44;
    public static final int tangle_ll = 0x7f090b45;
    public static final int task_ll = 0x7f090b46;
    public static final int task_tx = 0x7f090b47;
    public static final int taxi_price = 0x7f090b48;
    public static final int temp = 0x7f090b49;
    public static final int temprature_tx = 0x7f090b4a;
    public static final int test_checkbox_android_button_tint = 0x7f090b4b;
    public static final int test_checkbox_app_button_tint = 0x7f090b4c;
    public static final int test_radiobutton_android_button_tint = 0x7f090b4d;
    public static final int test_radiobutton_app_button_tint = 0x7f090b4e;
    public static final int test_recycler_view = 0x7f090b4f;
    /**
     * text, text2, textSpacerNoButtons, textSpacerNoTitle, textView2 and text_container rise in
     * that order because '2' (0x32) sorts below 'S', 'S' below 'V', and 'V' below '_'.
     */
    public static final int text = 0x7f090b50;
    public static final int text2 = 0x7f090b51;
    public static final int textSpacerNoButtons = 0x7f090b53;
    public static final int textSpacerNoTitle = 0x7f090b54;
    public static final int textView2 = 0x7f090b56;
    public static final int text_container = 0x7f090b57;
    public static final int text_content = 0x7f090b58;
    public static final int text_cruise_camera_desc_prefix = 0x7f090b59;
    public static final int text_cruise_camera_speed = 0x7f090b5a;
    public static final int text_cruise_camera_type = 0x7f090b5b;
    public static final int text_cruise_distance = 0x7f090b5c;
    public static final int text_cruise_distance_suffix = 0x7f090b5d;
    public static final int text_cruise_menu_voice_setting_title = 0x7f090b5e;
    public static final int text_cruise_misc_status = 0x7f090b5f;
    public static final int text_cruise_net_status = 0x7f090b60;
    public static final int text_cruise_road_name = 0x7f090b61;
    public static final int text_cruise_road_title = 0x7f090b62;
    public static final int text_cruise_satellite_num = 0x7f090b63;
    public static final int text_cruise_speed = 0x7f090b64;
    public static final int text_cruise_speed_title = 0x7f090b65;
    public static final int text_cruise_speed_unit = 0x7f090b66;
    public static final int text_hide = 0x7f090b67;
    public static final int text_input_end_icon = 0x7f090b68;
    public static final int text_input_start_icon = 0x7f090b69;
    public static final int text_lf = 0x7f090b6a;
    public static final int text_rt = 0x7f090b6b;
    public static final int text_view = 0x7f090b6c;
    public static final int textinput_counter = 0x7f090b6d;
    public static final int textinput_error = 0x7f090b6e;
    public static final int textinput_helper_text = 0x7f090b6f;
    public static final int textinput_placeholder = 0x7f090b70;
    public static final int textinput_prefix_text = 0x7f090b71;
    public static final int textinput_suffix_text = 0x7f090b72;
    public static final int textview_disk_space = 0x7f090b73;
    public static final int textview_info = 0x7f090b74;
    public static final int textview_name = 0x7f090b75;
    public static final int textview_update_log = 0x7f090b76;
    public static final int thd_line = 0x7f090b77;
    public static final int third_eta_rectangle = 0x7f090b78;
    public static final int third_yellow_banner = 0x7f090b79;
    public static final int time = 0x7f090b7a;
    public static final int time_arrive_container = 0x7f090b7b;
    public static final int time_container = 0x7f090b7c;
    public static final int time_picker_container = 0x7f090b7d;
    public static final int time_picker_inner_container = 0x7f090b7e;
    public static final int time_start_container = 0x7f090b7f;
    public static final int time_tx = 0x7f090b80;
    public static final int timepicker = 0x7f090b81;
    public static final int tip_layout = 0x7f090b82;
    public static final int title = 0x7f090b83;
    public static final int titleDividerNoCustom = 0x7f090b84;
    public static final int titleTV = 0x7f090b85;
    public static final int titleView = 0x7f090b86;
    public static final int title_bar = 0x7f090b87;
    public static final int title_bar_divide_line = 0x7f090b88;
    public static final int title_bar_list = 0x7f090b89;
    public static final int title_container = 0x7f090b8a;
    public static final int title_template = 0x7f090b8b;
    public static final int tk_banner = 0x7f090b8c;
    public static final int to_commute = 0x7f090b8d;
    public static final int to_future_container = 0x7f090b8e;
    public static final int to_light = 0x7f090b8f;
    public static final int to_nav_container = 0x7f090b90;
    public static final int to_nav_text = 0x7f090b91;
    public static final int to_pro_guide = 0x7f090b92;
    public static final int to_pro_guide_offline = 0x7f090b93;
    public static final int to_taxi = 0x7f090b94;
    public static final int toast_tx = 0x7f090b95;
    public static final int toll = 0x7f090b96;
    public static final int toll_container = 0x7f090b97;
    public static final int tool_box_closed_state_iv = 0x7f090b98;
    public static final int tool_box_half_screen_view_container = 0x7f090b99;
    /**
     * 0x7f090b9a, between tool_box_half_screen_view_container and this field, is toolbar
     * (2131299226), declared near the end of the class.
     */
    public static final int toolbox_btn_container = 0x7f090b9b;
    public static final int toolbox_first_btn = 0x7f090b9c;
    public static final int toolbox_iv = 0x7f090b9d;
    public static final int toolbox_iv_collection = 0x7f090b9e;
    public static final int toolbox_label = 0x7f090b9f;
    public static final int toolbox_outer_container = 0x7f090ba0;
    public static final int toolbox_red_point = 0x7f090ba1;
    public static final int toolbox_second_btn = 0x7f090ba2;
    public static final int toolbox_split_line1 = 0x7f090ba3;
    public static final int toolbox_split_line2 = 0x7f090ba4;
    public static final int toolbox_tv = 0x7f090ba5;
    public static final int tools_box_container = 0x7f090ba6;
    /**
     * Short names such as top share one namespace with every other field here; Java rejects a
     * second field of the same name at compile time, so a new name must differ from all those
     * already in the class.
     */
    public static final int top = 0x7f090ba7;
    public static final int topPanel = 0x7f090ba8;
    public static final int top_back = 0x7f090ba9;
    public static final int top_bar = 0x7f090baa;
    public static final int top_content = 0x7f090bab;
    public static final int top_content_layout = 0x7f090bac;
    public static final int top_divider = 0x7f090bad;
    public static final int top_empty_view = 0x7f090bae;
    public static final int top_layout = 0x7f090baf;
    public static final int top_left = 0x7f090bb0;
    public static final int top_line = 0x7f090bb1;
    public static final int top_right = 0x7f090bb2;
    public static final int top_right_tv_container = 0x7f090bb3;
    public static final int top_scroll_view = 0x7f090bb4;
    public static final int total_dis_tx = 0x7f090bb5;
    public static final int total_prices = 0x7f090bb6;
    public static final int total_time = 0x7f090bb7;
    public static final int total_time_tx = 0x7f090bb8;
    public static final int total_time_view = 0x7f090bb9;
    public static final int touch_outside = 0x7f090bba;
    public static final int track_statistic_bar = 0x7f090bbb;
    public static final int traffic_light = 0x7f090bbc;
    public static final int traffic_light_container = 0x7f090bbd;
    public static final int transition_current_scene = 0x7f090bbe;
    public static final int transition_layout_save = 0x7f090bbf;
    public static final int transition_position = 0x7f090bc0;
    public static final int transition_scene_layoutid_cache = 0x7f090bc1;
    public static final int transition_transform = 0x7f090bc2;
    public static final int transparent_shade = 0x7f090bc3;
    public static final int travel_share_btn = 0x7f090bc4;
    public static final int travel_share_btn_container = 0x7f090bc5;
    public static final int travel_share_tv = 0x7f090bc6;
    public static final int tri_bubble = 0x7f090bc7;
    public static final int truck_calling_play_layout = 0x7f090bc8;
    public static final int truck_detail = 0x7f090bc9;
    public static final int truck_edit_plate_edit_img = 0x7f090bca;
    public static final int truck_edit_plate_view = 0x7f090bcb;
    public static final int truck_edit_temp_height_panel_container = 0x7f090bcc;
    public static final int truck_float_setting_layout = 0x7f090bcd;
    public static final int truck_input_show_pic_layout = 0x7f090bce;
    public static final int truck_map_switch_text = 0x7f090bcf;
    public static final int truck_menu_h_split_assist_ftn_1 = 0x7f090bd0;
    public static final int truck_menu_h_split_assist_ftn_2 = 0x7f090bd1;
    public static final int truck_menu_h_split_nav_1 = 0x7f090bd2;
    public static final int truck_menu_h_split_nav_4 = 0x7f090bd3;
    public static final int truck_menu_h_split_nav_6 = 0x7f090bd4;
    public static final int truck_menu_h_split_show_content_1 = 0x7f090bd5;
    public static final int truck_menu_h_split_show_content_2 = 0x7f090bd6;
    public static final int truck_menu_h_split_show_content_3 = 0x7f090bd7;
    public static final int truck_menu_h_split_show_content_4 = 0x7f090bd8;
    public static final int truck_menu_h_split_voice_1 = 0x7f090bd9;
    public static final int truck_nav_day_night_mode_radio_group = 0x7f090bda;
    public static final int truck_nav_day_night_mode_tv = 0x7f090bdb;
    public static final int truck_nav_guide_angle_radio_group = 0x7f090bdc;
    public static final int truck_nav_guide_angle_tv = 0x7f090bdd;
    public static final int truck_nav_logo_item = 0x7f090bde;
    public static final int truck_nav_overview_tv = 0x7f090bdf;
    public static final int truck_nav_plate_limit_item = 0x7f090be0;
    public static final int truck_nav_voice_play_mode_radio_group = 0x7f090be1;
    public static final int truck_nav_weight_limit_item = 0x7f090be2;
    public static final int truck_navi_assist_group_ly = 0x7f090be3;
    public static final int truck_navi_assist_setting_tv = 0x7f090be4;
    public static final int truck_navi_more_setting_tv = 0x7f090be5;
    public static final int truck_navi_setting_scroll = 0x7f090be6;
    public static final int truck_navi_setting_scroll_content_container = 0x7f090be7;
    public static final int truck_navi_setting_top_empty_view = 0x7f090be8;
    public static final int truck_navi_show_content_group_ly = 0x7f090be9;
    public static final int truck_navi_voice_group_ly = 0x7f090bea;
    public static final int truck_navi_voice_setting_tv = 0x7f090beb;
    public static final int truck_overview_road_condition_rb = 0x7f090bec;
    public static final int truck_overview_thumbnail_rb = 0x7f090bed;
    public static final int truck_perimeter_horizontal_scroll_view = 0x7f090bee;
    public static final int truck_perimeter_tab_layout = 0x7f090bef;
    public static final int truck_plate_bg = 0x7f090bf0;
    public static final int truck_plate_content = 0x7f090bf1;
    public static final int truck_plate_icon = 0x7f090bf2;
    public static final int truck_plate_title_text = 0x7f090bf3;
    public static final int truck_power_saver_layout = 0x7f090bf4;
    public static final int truck_rg_fullview_mode_layout = 0x7f090bf5;
    public static final int truck_road_condition_bar_text = 0x7f090bf6;
    public static final int truck_route_result_setting_page = 0x7f090bf7;
    public static final int truck_rr_assist_ftn_bluetooth_group_ly = 0x7f090bf8;
    public static final int truck_rr_assist_function_item = 0x7f090bf9;
    public static final int truck_rr_menu_h_split_1 = 0x7f090bfa;
    public static final int truck_rr_menu_h_split_2 = 0x7f090bfb;
    public static final int truck_rr_menu_h_split_3 = 0x7f090bfc;
    public static final int truck_rr_more_group_ly = 0x7f090bfd;
    public static final int truck_rr_more_setting_tv = 0x7f090bfe;
    public static final int truck_rr_navi_show_content_item = 0x7f090bff;
    public static final int truck_rr_navi_voice_item = 0x7f090c00;
    public static final int truck_rr_set_logo_item = 0x7f090c01;
    public static final int truck_rr_setting_scroll = 0x7f090c02;
    public static final int truck_rr_setting_scroll_content_container = 0x7f090c03;
    public static final int truck_rr_setting_top_empty_view = 0x7f090c04;
    public static final int truck_rr_setting_vehicle_info_layout = 0x7f090c05;
    public static final int truck_rr_show_content_group_ly = 0x7f090c06;
    public static final int truck_rr_voice_group_ly = 0x7f090c07;
    public static final int truck_scale_layout = 0x7f090c08;
    public static final int truck_scenic_layout = 0x7f090c09;
    public static final int truck_setting_edit_plate = 0x7f090c0a;
    public static final int truck_show_enlarged_item = 0x7f090c0b;
    public static final int truck_star_voice_layout = 0x7f090c0c;
    public static final int truck_title_bar = 0x7f090c0d;
    public static final int truck_ugc_add_via = 0x7f090c0e;
    public static final int truck_ugc_delete_btn = 0x7f090c0f;
    public static final int truck_ugc_goto_here = 0x7f090c10;
    public static final int truck_ugc_input_layout = 0x7f090c11;
    public static final int truck_ugc_report_btn = 0x7f090c12;
    public static final int truck_view_overview_selector_rg = 0x7f090c13;
    public static final int tssv_persistent_area = 0x7f090c14;
    public static final int turn_icon = 0x7f090c15;
    public static final int turn_info_num = 0x7f090c16;
    public static final int turn_info_unit = 0x7f090c17;
    public static final int turn_sound_layout = 0x7f090c18;
    /**
     * tv, tvContent and tvTitle are distinct from tv_content and tv_title, declared later with
     * values 2131299395 and 2131299511; the underscore and the capital letter each select a
     * different field.
     */
    public static final int tv = 0x7f090c19;
    public static final int tvContent = 0x7f090c1a;
    public static final int tvTitle = 0x7f090c1b;
    public static final int tv_accelerate = 0x7f090c1c;
    /**
     * 0x7f090c1d, between tv_accelerate and this field, is tv_account (2131299357), declared near
     * the end of the class.
     */
    public static final int tv_action = 0x7f090c1e;
    public static final int tv_address = 0x7f090c1f;
    /**
     * 0x7f090c20 and 0x7f090c21, below this value, are tv_agree (2131299360) and tv_alipay_account
     * (2131299361), declared further down.
     */
    public static final int tv_alipay_account_desc = 0x7f090c22;
    public static final int tv_already_time_label = 0x7f090c23;
    public static final int tv_already_time_value = 0x7f090c24;
    public static final int tv_already_travel_label = 0x7f090c25;
    /**
     * Last hexadecimal field: 0x7f090c26 is 2131299366, and tv_amount (2131299367) and tv_amount2
     * (2131299368), declared later, continue from it.
     */
    public static final int tv_already_travel_value = 0x7f090c26;

  /**
   * From here each field stands alone and the listing follows neither value nor name order: the
   * next field holds 2131298037 and the one after it 2131298964. Each is still a compile-time
   * constant, and many of them take values that fall between neighbours in the runs above.
   */
  public static final int iv_direction_arrow = 2131298027;

  public static final int iv_icon_red_tip = 2131298037;

  public static final int rv_outlay_filter = 2131298964;

  /**
   * tv_continue takes 2131299396, and tv_daily_amount, listed two fields below, takes 2131299397
   * even though tv_destination is listed between them.
   */
  public static final int tv_continue = 2131299396;

  public static final int tv_destination = 2131299400;

  public static final int tv_daily_amount = 2131299397;

  /**
   * et_alipay_account (2131297672), et_mobile (2131297673) and et_new_alipay_account (2131297674),
   * declared later, sit just below this value; et_ names follow the ed_ ones because 'd' sorts
   * below 't'.
   */
  public static final int et_withdraw_cash_amount = 2131297676;

  public static final int ll_outlay = 2131298200;

  /**
   * view_offset_helper, declared next, holds 2131299780, one below this field. From
   * view_avoid_congestion (2131299775) to voic_banner_subtitle (2131299791), the view_, visible,
   * vmsr_ and voic_ fields scattered through this part form one unbroken stretch of seventeen
   * values.
   */
  public static final int view_pager = 2131299781;

  public static final int view_offset_helper = 2131299780;

  /**
   * load_more_load_end_view, load_more_load_fail_view and this field take 2131298234, 2131298235
   * and 2131298236; 'load_' sorts before 'loadi' since '_' is below 'i', so the loading name comes
   * last.
   */
  public static final int load_more_loading_view = 2131298236;

  /**
   * 2131297373 fills the value between card_user_info (2131297372) and cb (2131297374) in the
   * decimal run above.
   */
  public static final int card_view = 2131297373;

  public static final int rl_passenger_info = 2131298882;

  public static final int item_reason = 2131298007;

  public static final int ll_bill_type = 2131298163;

  /**
   * mCancelOrder (2131298312), mReboundLayout (2131298314), this field (2131298315) and mSubmitBtn
   * (2131298316) all come before mapView (2131298318) because uppercase letters sort below 'a'.
   */
  public static final int mRecyclerView = 2131298315;

  public static final int tv_distance_km = 2131299404;

  public static final int iv_photo = 2131298044;

  /**
   * 2131297619 sits between divide_line3 (2131297618) and divider1 (2131297620) in the decimal run
   * above.
   */
  public static final int divider = 2131297619;

  public static final int iv_frozen_cash_desc = 2131298032;

  public static final int btn_stop_working = 2131297336;

  /**
   * 2131297289 is the value between bnv_rg_hw_split (2131297288) and bottom (2131297290) in the
   * decimal run above.
   */
  public static final int body = 2131297289;

  public static final int iv_icon = 2131298036;

  public static final int btn_slide_view = 2131297335;

  public static final int lottieview = 2131298311;

  public static final int view_tag_sec = 2131299784;

  public static final int vw_content_anim = 2131299906;

  /**
   * Below the first hexadecimal run: 0x7f090168 is 2131296616, and 2131296616 minus 2131296346 is
   * 270. In hexadecimal this value is 0x7f09005a.
   */
  public static final int activityLogo = 2131296346;

  public static final int ll_withdraw = 2131298222;

  public static final int btn_complete = 2131297319;

  public static final int watch_touch = 2131299910;

  public static final int load_more_load_fail_view = 2131298235;

  public static final int ed_bridge_fee = 2131297636;

  public static final int gps_point = 2131297837;

  /**
   * withdrawStatusView (2131299917), withinBounds (2131299918), wrap (2131299919) and this field
   * (2131299920) run consecutively: 'd' sorts below 'n', and wrap precedes wrap_content as its
   * prefix.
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

  /**
   * Fills 2131297316, between btn_cancel (2131297315) and btn_checkpoint (2131297317) in the
   * decimal run above.
   */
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

  /**
   * Holds 2131298152, one less than ll_about (2131298153): the capital 'I' sorts below every
   * lowercase letter, and the ll_ values rise with that order.
   */
  public static final int ll_ID_card_number = 2131298152;

  public static final int tab_layout = 2131299126;

  public static final int toolbar = 2131299226;

  /**
   * rl_passenger_info and this field hold 2131298882 and 2131298883, that is 0x7f090a42 and
   * 0x7f090a43, just below the hexadecimal run that begins at 0x7f090a6b.
   */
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

  /**
   * tv_content, tv_continue, tv_daily_amount and tv_date hold 2131299395 to 2131299398 in that
   * order, though they are declared in scattered places.
   */
  public static final int tv_content = 2131299395;

  public static final int view_line = 2131299779;

  public static final int ll_latest_message = 2131298188;

  public static final int ll_bind_alipay = 2131298164;

  public static final int mSubmitBtn = 2131298316;

  public static final int btn_update_mobile = 2131297339;

  public static final int tv_bill_date = 2131299376;

  /**
   * 2131297537 lies between connect_notify_text (2131297536) and container_bg (2131297538) in the
   * decimal run above.
   */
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

  /**
   * topLayout (2131299857) precedes top_pager (2131299858) because 'L' (0x4c) sorts below '_'
   * (0x5f).
   */
  public static final int voice_main_view_topLayout = 2131299857;

  public static final int et_mobile = 2131297673;

  public static final int btn_confirm = 2131297320;

  public static final int ll_car_number = 2131298174;

  public static final int ll_type_of_vehicle_energy = 2131298218;

  /**
   * view_tag_first, view_tag_sec and view_tag_thd hold 2131299783, 2131299784 and 2131299785, in
   * the character order of their suffixes.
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

  /**
   * Highest value in the class, 2131299942: minus 2131296256 it is 3686, which is 0xe66, so in
   * hexadecimal it is 0x7f090e66. It comes right after ylw_tip (2131299941).
   */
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

  public static final int visible = 2131299788;

  public static final int voice_main_view_back = 2131299850;

  public static final int walk_navi_tv = 2131299909;

  public static final int xd_voice_always_container = 2131299921;

  public static final int yellow_tips_permit_limit_btn = 2131299937;

  /**
   * Java names are case-sensitive, so mapview and mapView, declared further down, are two fields
   * nine apart (2131298327 and 2131298318); using the wrong case still compiles and selects the
   * other value.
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

  public static final int ed_parking_fee = 2131297644;

  public static final int yellow_tips_container = 2131299933;

  public static final int mReboundLayout = 2131298314;

  public static final int voice_main_view_temp_top_title_bar = 2131299856;

  /**
   * Lowest value in the class: 2131296285 minus 2131296256 is 29, so in hexadecimal it is
   * 0x7f09001d.
   */
  public static final int TestingView = 2131296285;

  public static final int ed_other_fee = 2131297643;

  public static final int ll_car_color = 2131298172;

  public static final int mapView = 2131298318;

  public static final int rvFunctions = 2131298960;

  /**
   * 2131299122 is 0x7f090b32, the value just below tabMode (0x7f090b33) in the hexadecimal run
   * above.
   */
  public static final int tab = 2131299122;

  public static final int tv_account = 2131299357;

  public static final int view_root = 2131299782;

  public static final int webview_progressbar = 2131299914;

  public static final int withdrawStatusView = 2131299917;

  public static final int view_useful = 2131299786;

  /**
   * voic_banner_subtitle sorts before every voice_ name because '_' is lower than 'e', so
   * voice_add_close_iv continues at 2131299792.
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

  /**
   * 2131299823, between voice_event_item_viewpager (2131299822) and this field, is
   * voice_event_main_imageview, declared earlier.
   */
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

  /**
   * 2131299850, one below, is voice_main_view_back, declared earlier; voice_main_title_bar above
   * holds 2131299849.
   */
  public static final int voice_main_view_help = 2131299851;

  public static final int voice_main_view_loading = 2131299852;

  /**
   * The voice_main_view_ values around this one are spread out: scrollview (2131299853) and
   * tabLayout (2131299854) are declared earlier, as are temp_top_title_bar, topLayout, top_pager
   * and viewpager (2131299856 to 2131299859).
   */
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

  /**
   * 2131299892, between voice_used_text (2131299891) and this field, is
   * voice_user_fragment_scrollview, declared earlier; used sorts below user since 'd' is lower
   * than 'r'.
   */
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

  /**
   * vw_content_anim, vw_head, walk_navi_container, walk_navi_tv, watch_touch, weather_describe and
   * webview (2131299906 to 2131299912), declared earlier, follow volume_blue_title. This field
   * takes 2131299913, and webview_progressbar takes 2131299914.
   */
  public static final int webview_container = 2131299913;

  public static final int will_arrive = 2131299915;

  public static final int wrap = 2131299919;

  /**
   * Last field with an initializer written in place; xd_voice_btn_tips (2131299923) sits one below
   * and yellow_banner_container (2131299925) one above.
   */
  public static final int year = 2131299924;

    /**
     * Blank finals: these fields have no initializer and receive their values in the static block
     * below, so they are not compile-time constants. Callers read them at run time instead of
     * copying the number, reading one from another class first runs this class's initialization,
     * and they cannot serve as case labels in a switch statement.
     */
    public static final int tv_ending_point_address;
    public static final int tv_fare_amount;
    public static final int tv_fare_detail_amount;
    public static final int tv_fare_detail_name;
    public static final int tv_fare_name;
    public static final int tv_from_poi;
    public static final int tv_frozen_cash;
    public static final int tv_get_verify_code_again;
    public static final int tv_income_money;
    public static final int tv_itinerary_estimation_info;
    public static final int tv_menu;
    public static final int tv_message;
    public static final int tv_message_content;
    public static final int tv_message_time;
    public static final int tv_message_title;
    public static final int tv_mobile_info;
    public static final int tv_msg;
    /**
     * tv_name, ed_name (2131297641) and ll_name (2131298195) are three separate fields; the prefix
     * picks which value is read.
     */
    public static final int tv_name;
    public static final int tv_order_amount;
    public static final int tv_order_category;
    public static final int tv_order_date_time;
    public static final int tv_order_day;
    public static final int tv_order_day_time;
    public static final int tv_order_no;
    public static final int tv_order_status;
    public static final int tv_phone;
    public static final int tv_phone_num;
    public static final int tv_photo_name;
    public static final int tv_photo_variety_name;
    public static final int tv_province_city;
    public static final int tv_remain_money;
    public static final int tv_select_month;
    public static final int tv_start_address;
    public static final int tv_start_the_trip_after_seconds;
    public static final int tv_starting_address;
    public static final int tv_starting_point_address;
    public static final int tv_status;
    public static final int tv_status1_time;
    public static final int tv_status2_time;
    public static final int tv_status3;
    public static final int tv_status3_time;
    public static final int tv_stop;
    public static final int tv_submit;
    public static final int tv_summary;
    public static final int tv_support;
    public static final int tv_supported_bank;
    public static final int tv_tab_title;
    public static final int tv_test_status;
    public static final int tv_time;
    public static final int tv_tips;
    /**
     * tv_title, tvTitle (0x7f090c1b) and title (0x7f090b83) are different fields with different
     * values.
     */
    public static final int tv_title;
    public static final int tv_to_poi;
    public static final int tv_today_order_amount;
    public static final int tv_today_order_count;
    public static final int tv_today_order_time;
    public static final int tv_total_fee;
    public static final int tv_verify_code_has_been_sent;
    public static final int tv_version;
    public static final int tv_withdraw_all;
    public static final int tv_withdraw_amount;
    public static final int tv_withdraw_cash;
    public static final int tv_withdraw_protocol;
    public static final int tv_withdraw_time;
    public static final int tv_withdraw_warning;
    public static final int tv_work_operate;
    public static final int txt_driver_name;
    public static final int txt_driver_num;
    public static final int txt_function_name;
    /**
     * Each blank final here must be assigned exactly once in the static block; leaving one out, or
     * assigning it twice, is a compile error.
     */
    public static final int verificationCodeInput;

  static {
    // Runs once, during class initialization, in the order written; the assignments only store
    // literals. tv_ending_point_address gets 2131299409, one more than tv_ending_address
    // (2131299408), declared earlier.
    tv_ending_point_address = 2131299409;
    tv_fare_amount = 2131299421;
    tv_fare_detail_amount = 2131299422;
    tv_fare_detail_name = 2131299423;
    tv_fare_name = 2131299424;
    // tv_from_poi (2131299427) sorts below tv_frozen_cash (2131299429) because 'o' is lower than
    // 'r'.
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
    // tv_phone (2131299473) and tv_phone_num (2131299474) are adjacent, the shorter name first.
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
    tv_status1_time = 2131299495;
    tv_status2_time = 2131299497;
    // tv_status3 (2131299498) comes right before tv_status3_time (2131299499), the shorter name
    // again first.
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
    txt_driver_name = 2131299552;
    txt_driver_num = 2131299553;
    txt_function_name = 2131299554;
    // Last assignment: after it every blank final holds its value. 2131299766 is 0x7f090db6, below
    // view_avoid_congestion at 2131299775.
    verificationCodeInput = 2131299766;
  }
}
