package com.torsavio.module.business;

/**
 * Constants naming view IDs for this module. The fields are static final ints, so Java copies
 * their values into any class compiled against them; a changed value reaches only code that is
 * compiled again.
 */
public final class R$id {
  public static final int body;
  /**
   * Values rise in the same order as the field names sort. bnav_rs_hotel_tv is 2131297229 and
   * end_image is 2131297659, a span of 430 that covers fewer than 430 fields here.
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
  /**
   * The four ic_ fields are 2131297265 to 2131297268, so ic_1 + 3 equals ic_4 in this build only.
   * Code that walks the icons by index should hold the four fields in an array rather than add to
   * the first one.
   */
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
  public static final int bnv_rg_hw_split = 2131297288;
  /**
   * bnv_rg_hw_split is 2131297288 and bottom is 2131297290, so 2131297289 belongs to no field
   * here. Values are unique but not contiguous, and no code should treat the gap as free.
   */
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
   * btnCancel and btnSubmit are separate IDs from btn_cancel and btn_submit. A view declared under
   * one spelling is not found through the other, because lookup by ID or by name via getIdentifier
   * matches exactly.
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
  /**
   * btn_cancel, cancel_btn, cancel_button and cancel_action are four distinct IDs. Each view
   * answers only to the one it was declared with, so findViewById with a look-alike returns null.
   */
  public static final int btn_cancel = 2131297315;
  public static final int btn_check_again;
  public static final int btn_checkpoint = 2131297317;
  public static final int btn_close = 2131297318;
  public static final int btn_complete;
  public static final int btn_confirm;
  public static final int btn_cruise_menu_close = 2131297321;
  public static final int btn_get_verify_code;
  public static final int btn_log_out;
  public static final int btn_map_net_status = 2131297324;
  public static final int btn_nearby_search_clear = 2131297325;
  public static final int btn_negative = 2131297326;
  public static final int btn_next_step = 2131297327;
  public static final int btn_offline_download = 2131297328;
  public static final int btn_offline_to_online = 2131297329;
  public static final int btn_positive = 2131297330;
  public static final int btn_refresh = 2131297331;
  public static final int btn_register;
  public static final int btn_reset;
  public static final int btn_save_setting = 2131297334;
  public static final int btn_slide_view;
  public static final int btn_stop_working;
  public static final int btn_submit;
  public static final int btn_unlock = 2131297338;
  public static final int btn_update_mobile;
  public static final int btn_withdraw;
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
  public static final int butt = 2131297354;
  public static final int buttonPanel = 2131297355;
  public static final int calendar = 2131297356;
  public static final int cancel_action = 2131297357;
  public static final int cancel_btn = 2131297358;
  public static final int cancel_button = 2131297359;
  /**
   * cancle_tv is spelled this way in the resource name. Lookups by name have to use this exact
   * spelling, or getIdentifier returns 0.
   */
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
  public static final int card_view;
  /**
   * cb and checkbox are different IDs. Matching on one never catches a view declared with the
   * other.
   */
  public static final int cb = 2131297374;
  public static final int cb_protocol_stuff = 2131297375;
  public static final int center = 2131297376;
  public static final int center_guide_info_layout_container = 2131297377;
  public static final int center_guide_layout_view_stub = 2131297378;
  /**
   * center_route_layout_view_stub, center_guide_layout_view_stub and center_ugc_layout_view_stub
   * name stubs. Once a stub is inflated it leaves the view tree, so a later lookup by a stub ID
   * returns null unless the stub set an inflated ID.
   */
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
  /**
   * chip, chip1, chip2 and chip3 are 2131297397 to 2131297400. chip is a separate ID and not a
   * zeroth entry of the numbered series.
   */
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
  /**
   * The three tip fields are numbered from 0, while the service panel icons above are numbered
   * from 1. Code that maps a list position to one of these fields has to use the matching base.
   */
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
  public static final int container;
  public static final int container_bg = 2131297538;
  public static final int content = 2131297539;
  public static final int contentPanel = 2131297540;
  /**
   * content_0 to content_2 are 2131297541 to 2131297543, and content is 2131297539. A check such
   * as id >= content catches contentPanel at 2131297540 as well, so compare against each field.
   */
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
   * divider, divider1, divider_0 and divider_1 are four unrelated IDs. divider1 and divider_1
   * differ only by the underscore, and a view declared with one is not found through the other.
   */
  public static final int divider;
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
   * The ed_ fields come in pairs, such as ed_bridge_fee and ed_bridge_fee_content. Each is its own
   * ID, and one lookup never returns both views.
   */
  public static final int ed_bridge_fee;
  public static final int ed_bridge_fee_content;
  public static final int ed_card_id;
  public static final int ed_highway_fee;
  public static final int ed_highway_fee_content;
  public static final int ed_name;
  public static final int ed_open_bank_name = 2131297642;
  public static final int ed_other_fee;
  public static final int ed_parking_fee;
  public static final int ed_parking_fee_content;
  public static final int ed_phone = 2131297646;
  public static final int ed_sfz_no;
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
   * end_image is 2131297659, the highest value in this class. A value above it does not belong to
   * any field here.
   */
  public static final int end_image = 2131297659;
}
