package com.torsavio.module.business;

/**
 * Each field is a view id for this module. The values follow the Android resource id layout
 * 0xPPTTEEEE: the high byte 0x7f is the package, the next byte 0x09 is the same for every field
 * here, and the low 16 bits are the entry index. All 307 values share the 0x7f09 prefix, and no
 * two fields hold the same value. An id of this form is what platform view lookups such as
 * findViewById take. Code that looks up a view by one of these constants only finds a match if the
 * view carries exactly this int.
 */
public final class R$id {
	/**
	 * Fields are static final ints with constant initialisers, so the Java compiler copies each
	 * value into every class that reads it instead of reading this field at run time. If a value
	 * here changes, every user must be recompiled; otherwise the user keeps the old number and its
	 * view lookups miss. This first entry has index 0x029a. The entries that follow run upward by
	 * exactly one, with no gaps.
	 */
	public final static int bnav_rg_menu_performstat_user_test_tv = 0x7f09029a;
	public final static int bnav_rg_menu_prefer_avoid_layout = 0x7f09029b;
	public final static int bnav_rg_menu_prefer_category = 0x7f09029c;
	public final static int bnav_rg_menu_prefer_highway_layout = 0x7f09029d;
	public final static int bnav_rg_menu_prefer_no_charge_layout = 0x7f09029e;
	public final static int bnav_rg_menu_prefer_no_highway_layout = 0x7f09029f;
	/**
	 * This shows the one-step rule in practice: this is the seventh entry, so 0x7f09029a + 6 =
	 * 0x7f0902a0. The low 16 bits carry across a hex digit boundary here and nothing else changes,
	 * which shows the index is a plain counter.
	 */
	public final static int bnav_rg_menu_prefer_view = 0x7f0902a0;
	public final static int bnav_rg_menu_pull_list_rl = 0x7f0902a1;
	public final static int bnav_rg_menu_quiet_tv = 0x7f0902a2;
	public final static int bnav_rg_menu_real_road_condition_tv = 0x7f0902a3;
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
	/**
	 * The name prefix changes here from the menu group to the more-setting group, but the counter
	 * does not restart: 0x7f0902f0 is followed by 0x7f0902f1. Ids are ordered by full field name,
	 * not grouped by prefix, so a new name sorting between two existing ones would shift every
	 * later value by one.
	 */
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
	/**
	 * This is a separate field from bnav_rg_route_search_panel just below and from
	 * bnav_rg_menu_route_search further up. Names that read alike still map to distinct ints, so
	 * passing the wrong one finds a different view or none at all.
	 */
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
	public final static int bnav_rg_toolbox_remain_dist = 0x7f09037a;
	public final static int bnav_rg_toolbox_remain_time = 0x7f09037b;
	public final static int bnav_rg_toolbox_remain_time_and_dist = 0x7f09037c;
	public final static int bnav_rg_toolbox_remain_time_and_dist_content = 0x7f09037d;
	public final static int bnav_rg_toolbox_resume_switch_layout = 0x7f09037e;
	public final static int bnav_rg_toolbox_resume_switch_line_divider = 0x7f09037f;
	public final static int bnav_rg_toolbox_resume_tv = 0x7f090380;
	public final static int bnav_rg_toolbox_route_sort = 0x7f090381;
	/**
	 * These names are spelled as they stand. The int is reached only through the exact field name,
	 * so references must use this spelling. A corrected spelling would be a different field.
	 */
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
	/**
	 * The bnav_rg_ block ends at 0x7f0903bf. The counter carries straight on into the following
	 * prefixes with 0x7f0903c0, so the whole file forms a single run of one index space.
	 */
	public final static int bnav_rl_expandable_debug_url = 0x7f0903c0;
	public final static int bnav_road_condition_bar_text = 0x7f0903c1;
	/**
	 * The bnav_rs_ entries come in threes: a container id, an _iv id and a _tv id, with
	 * consecutive values. For example, bank is 0x7f0903c2, its _iv is 0x7f0903c3 and its _tv is
	 * 0x7f0903c4.
	 */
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
	 * This is the last entry in the run: 0x3cc - 0x29a = 0x132 = 306 steps past the first, which
	 * makes 307 fields. Lookups that use any int above this value, or below 0x7f09029a, match none
	 * of the ids declared here.
	 */
	public final static int bnav_rs_hotel_iv = 0x7f0903cc;
}
