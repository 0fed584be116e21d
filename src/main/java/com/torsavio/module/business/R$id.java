package com.torsavio.module.business;

/**
 * Constant resource identifiers for the navigation guide panel views.
 */
public final class R$id {
    /**
     * Each value packs three fields: the top byte (0x7f) is the package, the next byte (0x09) is
     * the resource type, and the low 16 bits are the entry index. Here that index is 0x0168, which
     * is 360, and every id in this class shares the 0x7f09 prefix.
     */
    public static final int bnav_rg_cp_offline_to_online_iv = 0x7f090168;
    /**
     * Values rise by exactly one per field, in the same order as the names. That keeps every id in
     * this class distinct, but it also means that inserting or removing a name shifts the value of
     * every field after it.
     */
    public static final int bnav_rg_cp_offline_to_online_tv = 0x7f090169;
    public static final int bnav_rg_cp_refresh_road = 0x7f09016a;
    public static final int bnav_rg_cp_refresh_road_iv = 0x7f09016b;
    public static final int bnav_rg_cp_refresh_road_tv = 0x7f09016c;
    public static final int bnav_rg_cp_replan = 0x7f09016d;
    public static final int bnav_rg_cp_roadconditionbar = 0x7f09016e;
    public static final int bnav_rg_cp_roadconditionbar_ly = 0x7f09016f;
    public static final int bnav_rg_cp_route_sort_iv = 0x7f090170;
    public static final int bnav_rg_cp_safe = 0x7f090171;
    public static final int bnav_rg_cp_traffic_panel = 0x7f090172;
    public static final int bnav_rg_cp_traffic_panel_iv = 0x7f090173;
    public static final int bnav_rg_cp_traffic_panel_tv = 0x7f090174;
    public static final int bnav_rg_cp_ugc_report_innavi = 0x7f090175;
    public static final int bnav_rg_cp_voice_divider_1 = 0x7f090176;
    public static final int bnav_rg_cp_voice_divider_2 = 0x7f090177;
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
    public static final int bnav_rg_cp_zoomin = 0x7f09018d;
    public static final int bnav_rg_cp_zoomin_iv = 0x7f09018e;
    public static final int bnav_rg_cp_zoomout = 0x7f09018f;
    public static final int bnav_rg_cp_zoomout_iv = 0x7f090190;
    /**
     * The ordering is by character code, not by word. "cp_zoomout_iv" sorts before
     * "cur_car_speed_progress" because 'p' (0x70) is lower than 'u' (0x75), and the values follow
     * that same order.
     */
    public static final int bnav_rg_cur_car_speed_progress = 0x7f090191;
    /**
     * 当前道路名称
     */
    public static final int bnav_rg_cur_road_name_container = 0x7f090192;
    /**
     * The block comments above some fields do not affect numbering. This field is still exactly
     * one more than the field before the comment, 0x7f090192 + 1 = 0x7f090193.
     */
    public static final int bnav_rg_cur_road_name_tv = 0x7f090193;
    /**
     * 当前道路剩余距离
     */
    public static final int bnav_rg_cur_road_remain_dist_tv = 0x7f090194;
    public static final int bnav_rg_cur_road_remain_dist_word = 0x7f090195;
    public static final int bnav_rg_current_speed = 0x7f090196;
    public static final int bnav_rg_device_status_container = 0x7f090197;
    public static final int bnav_rg_direction_label = 0x7f090198;
    public static final int bnav_rg_distance_num_text = 0x7f090199;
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
    public static final int bnav_rg_float_fuzzy_tv = 0x7f0901be;
    public static final int bnav_rg_float_go_where_multi_tv = 0x7f0901bf;
    public static final int bnav_rg_float_go_where_panel = 0x7f0901c0;
    public static final int bnav_rg_float_ic_code = 0x7f0901c1;
    public static final int bnav_rg_float_setting_red_guide = 0x7f0901c2;
    public static final int bnav_rg_float_turn_icon = 0x7f0901c3;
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
    public static final int bnav_rg_ic_ugc_report_tv_innavi = 0x7f0901f5;
    /**
     * 区间测速
     */
    public static final int bnav_rg_interval_speed_container = 0x7f0901f6;
    public static final int bnav_rg_intervene_info = 0x7f0901f7;
    public static final int bnav_rg_iv_bridge_switch = 0x7f0901f8;
    public static final int bnav_rg_iv_main_auxiliary_switch = 0x7f0901f9;
    public static final int bnav_rg_iv_scenic = 0x7f0901fa;
    public static final int bnav_rg_lane_info_rr = 0x7f0901fb;
    public static final int bnav_rg_lane_line_root_view = 0x7f0901fc;
    public static final int bnav_rg_left_bottom_control_btn_layout = 0x7f0901fd;
    public static final int bnav_rg_left_distance = 0x7f0901fe;
    public static final int bnav_rg_left_distance_progress = 0x7f0901ff;
    /**
     * Only the low 16 bits change across this boundary. 0x7f0901ff is entry 511 and 0x7f090200 is
     * entry 512, while the package and type bytes stay 0x7f and 0x09. The entry field can grow to
     * 0xffff before it would spill into the type byte.
     */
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
    public static final int bnav_rg_menu_h_divider_0 = 0x7f09024b;
    public static final int bnav_rg_menu_h_divider_1 = 0x7f09024c;
    /**
     * Numeric suffixes sort as text, so "_10" through "_19" come between "_1" and "_2". That gives
     * _1 = 0x7f09024c, _10 = 0x7f09024d and _2 = 0x7f090257. The suffix number therefore cannot be
     * used to work out an id by arithmetic.
     */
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
     * This is the first "_2" divider, placed after all the "_1x" ones, which follows from the text
     * ordering above.
     */
    public static final int bnav_rg_menu_h_divider_2 = 0x7f090257;
    public static final int bnav_rg_menu_h_divider_20 = 0x7f090258;
    public static final int bnav_rg_menu_h_divider_21 = 0x7f090259;
    public static final int bnav_rg_menu_h_divider_22 = 0x7f09025a;
    /**
     * Adjacent names always get adjacent values. 0x7f09025a is followed directly by 0x7f09025b,
     * whatever the suffixes are.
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
    public static final int bnav_rg_menu_h_split_0 = 0x7f090268;
    public static final int bnav_rg_menu_h_split_1 = 0x7f090269;
    /**
     * The split ids follow the same text ordering as the dividers: _1 = 0x7f090269, _10 =
     * 0x7f09026a, and _2 only at 0x7f09026f after _14.
     */
    public static final int bnav_rg_menu_h_split_10 = 0x7f09026a;
    public static final int bnav_rg_menu_h_split_11 = 0x7f09026b;
    public static final int bnav_rg_menu_h_split_12 = 0x7f09026c;
    public static final int bnav_rg_menu_h_split_13 = 0x7f09026d;
    public static final int bnav_rg_menu_h_split_14 = 0x7f09026e;
    /**
     * The jump from _14 back to _2 happens in the names only. The values keep climbing by one,
     * 0x7f09026e to 0x7f09026f.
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
     * This is the highest entry in the class. 0x0299 is 665, so the entries run from 360 to 665,
     * and 665 - 360 + 1 = 306 fields with no gaps between them.
     */
    public static final int bnav_rg_menu_performstat_user_test = 0x7f090299;
}
