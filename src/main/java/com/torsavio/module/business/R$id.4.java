package com.torsavio.module.business;

// View resource ID constants for the route, search, truck and text UI elements.
public final class R$id {
    /**
     * Every value in this class shares the upper half 0x7f09. In the Android resource ID layout,
     * the top byte 0x7f marks the application package and the next byte, 0x09, is the resource
     * type, so only the low 16 bits (0x0a6b here) tell these IDs apart. Each field is static final
     * with a constant initializer, so Java copies the value into every class that reads it. A
     * changed value reaches a caller only once that caller is recompiled.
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
    /**
     * route_root, top and screen are plain ID names with no tie to the view hierarchy. Their
     * values, 0x7f090a78, 0x7f090ba7 and 0x7f090aa5, say nothing about nesting or position on
     * screen.
     */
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
    /**
     * The setTag key rule above also holds here: 0x7f090a88 >>> 24 is 0x7f.
     */
    public static final int row_index_key = 0x7f090a88;
    public static final int rr_bottom_bubble_txt = 0x7f090a89;
    public static final int rr_empty_top_layout = 0x7f090a8a;
    public static final int rr_left_bubble_txt = 0x7f090a8b;
    public static final int rr_right_bubble_txt = 0x7f090a8c;
    public static final int rr_right_top_bubble_txt = 0x7f090a8d;
    public static final int rr_top_right_layout = 0x7f090a8e;
    public static final int rvActivities;
    public static final int rvFunctions;
    public static final int rv_income_filter;
    public static final int rv_order_list;
    public static final int rv_order_news;
    public static final int rv_outlay_filter;
    public static final int rv_suggestion_search;
    public static final int rv_tools;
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
     * The previous value is 0x7f090aa6 and this one is 0x7f090aa8, and no field here holds
     * 0x7f090aa7. Adding 1 to an ID therefore does not reliably give the next declared view. Other
     * such jumps: 0x7f090af3 to 0x7f090af7 before show_checkbox_notification, and 0x7f090b0c to
     * 0x7f090b0f before software.
     */
    public static final int scrollIndicatorDown = 0x7f090aa8;
    public static final int scrollIndicatorUp = 0x7f090aa9;
    /**
     * scrollView (0x7f090aaa) and scroll_view (0x7f090aac) are separate IDs. A lookup with one
     * will not match a view declared with the other, and the same holds for text, text2, text_view
     * and textView2.
     */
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
    /**
     * Ordinal words in names do not give ordered values. second_eta_rectangle is 0x7f090abc,
     * seven_eta_rectangle 0x7f090acc, six_eta_rectangle 0x7f090afd and third_eta_rectangle
     * 0x7f090b78, so a sequence of these views cannot be walked by arithmetic on the IDs.
     */
    public static final int second_eta_rectangle = 0x7f090abc;
    public static final int second_textview = 0x7f090abd;
    public static final int second_tips_container = 0x7f090abe;
    public static final int second_video_ll = 0x7f090abf;
    public static final int second_yellow_banner = 0x7f090ac0;
    /**
     * Because these values are compile-time constants, they can serve as case labels in a switch
     * over View.getId(). Every initialized value in this class is distinct, so no two labels taken
     * from here collide.
     */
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
    /**
     * six_eta_rectangle is 0x7f090afd and this field is 0x7f090aff, so no field here holds
     * 0x7f090afe.
     */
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
    /**
     * src_over is 0x7f090b1e and start is 0x7f090b20, so no field here holds 0x7f090b1f.
     */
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
    public static final int swipeRefreshLayout;
    public static final int tab;
    public static final int tabMode = 0x7f090b33;
    public static final int tab_container = 0x7f090b34;
    public static final int tab_item_collection = 0x7f090b35;
    public static final int tab_layout;
    /**
     * This field is declared before tab_scroll_container but holds the larger value, 0x7f090b38
     * against 0x7f090b37. Declaration order does not always match value order, so an ID cannot be
     * inferred from its neighbour's position.
     */
    public static final int tab_selected_collection = 0x7f090b38;
    public static final int tab_scroll_container = 0x7f090b37;
    public static final int tabs_layout = 0x7f090b39;
    public static final int tabs_ourter = 0x7f090b3a;
    public static final int tabs_shadow = 0x7f090b3b;
    /**
     * View.setTag(int, Object) accepts only application resource IDs as keys and throws
     * IllegalArgumentException when key >>> 24 is below 2. For 0x7f090b3c that shift gives 0x7f,
     * so this value and the other tag_* values pass the check.
     */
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
    public static final int text = 0x7f090b50;
    public static final int text2 = 0x7f090b51;
    /**
     * text2 is 0x7f090b51 and this field is 0x7f090b53, so no field here holds 0x7f090b52. The
     * next step, to textView2 at 0x7f090b56, skips 0x7f090b55.
     */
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
    public static final int toolbar;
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
     * top, top_left and top_right hold 0x7f090ba7, 0x7f090bb0 and 0x7f090bb2. Values follow name
     * order, not any layout direction.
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
    /**
     * These transition_* values pass the same setTag key check, for example 0x7f090bbe >>> 24 =
     * 0x7f.
     */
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
    /**
     * The digits in these names do not track the values. nav_1, nav_4 and nav_6 hold the
     * consecutive values 0x7f090bd2, 0x7f090bd3 and 0x7f090bd4, so a suffix cannot be turned into
     * an offset from nav_1.
     */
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
    /**
     * Here the suffixes 1, 2 and 3 happen to match consecutive values, 0x7f090bfa to 0x7f090bfc.
     * The nav split IDs above show this is not a rule to depend on.
     */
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
    public static final int tv = 0x7f090c19;
    public static final int tvContent = 0x7f090c1a;
    public static final int tvTitle = 0x7f090c1b;
    public static final int tv_accelerate = 0x7f090c1c;
    public static final int tv_account;
    public static final int tv_action = 0x7f090c1e;
    public static final int tv_address = 0x7f090c1f;
    public static final int tv_agree;
    public static final int tv_alipay_account;
    public static final int tv_alipay_account_desc = 0x7f090c22;
    public static final int tv_already_time_label = 0x7f090c23;
    public static final int tv_already_time_value = 0x7f090c24;
    public static final int tv_already_travel_label = 0x7f090c25;
    public static final int tv_already_travel_value = 0x7f090c26;
    public static final int tv_amount;
    public static final int tv_amount2;
}
