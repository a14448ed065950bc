package com.brivetor.smart.tv.pro.player.m3u;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int back = 2130968666;

    public static int checkIcon = 2130968792;

    public static int fontSubTitle = 2130969203;

    public static int fontTitle = 2130969204;

    public static int subtitle = 2130969921;

    public static int title = 2130970073;
  }

  public static final class color {
    private color() {}

    public static int active_button_color = 2131099675;

    public static int best_value_color = 2131099682;

    public static int black = 2131099683;

    public static int channel_image_color = 2131099702;

    public static int channel_item_color = 2131099703;

    public static int color_player_navigation = 2131099708;

    public static int dark_color = 2131099737;

    public static int dark_green_color = 2131099738;

    public static int green_color = 2131099793;

    public static int hint_color = 2131099796;

    public static int line_color = 2131099849;

    public static int paywall_desc_text_color = 2131100505;

    public static int popup_back = 2131100506;

    public static int special_offer_text_color = 2131100522;

    public static int subscribe_description_color = 2131100523;

    public static int toolbar_color = 2131100532;

    public static int white = 2131100535;

    public static int white_12_color = 2131100536;

    public static int white_4_color = 2131100537;

    public static int white_50_color = 2131100538;

    public static int white_70_color = 2131100539;

    public static int white_8_color = 2131100540;
  }

  public static final class dimen {
    private dimen() {}

    public static int margin_16dp = 2131166017;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_background = 2131230842;

    public static int background_drawer_item = 2131230846;

    public static int background_item_tag = 2131230847;

    public static int background_paywall_trial = 2131230848;

    public static int background_progress_bar_loading = 2131230849;

    public static int background_rounded_cornerns_16dp_green = 2131230850;

    public static int background_rounded_cornerns_16dp_grey = 2131230851;

    public static int background_rounded_cornerns_8dp_green = 2131230852;

    public static int background_rounded_corners_16dp_grey_with_green_stroke = 2131230854;

    public static int background_rounded_corners_16dp_grey_with_stroke = 2131230855;

    public static int background_rounded_corners_8dp_dark = 2131230857;

    public static int background_rounded_corners_8dp_grey_with_stroke = 2131230858;

    public static int background_rounded_corners_top_24dp_dark = 2131230859;

    public static int background_rounded_corners_top_32dp_dark = 2131230860;

    public static int ic_account = 2131230998;

    public static int ic_back = 2131231001;

    public static int ic_best_balue = 2131231002;

    public static int ic_check = 2131231009;

    public static int ic_close = 2131231012;

    public static int ic_delete = 2131231013;

    public static int ic_eye_hide = 2131231014;

    public static int ic_eye_show = 2131231015;

    public static int ic_favourite = 2131231016;

    public static int ic_favourite_unselect = 2131231017;

    public static int ic_favourites = 2131231018;

    public static int ic_file = 2131231019;

    public static int ic_floating_button = 2131231020;

    public static int ic_info = 2131231021;

    public static int ic_launcher_background = 2131231023;

    public static int ic_launcher_foreground = 2131231024;

    public static int ic_link = 2131231025;

    public static int ic_menu = 2131231029;

    public static int ic_more_apps = 2131231030;

    public static int ic_onboarding_paywall_success = 2131231035;

    public static int ic_onboarding_premium_foreground_image_tint = 2131231036;

    public static int ic_permission_picture_in_picture = 2131231037;

    public static int ic_player_is_live = 2131231038;

    public static int ic_player_menu_list_item = 2131231039;

    public static int ic_player_mode_center_focus = 2131231040;

    public static int ic_player_mode_fit = 2131231041;

    public static int ic_player_mode_fullscreen = 2131231042;

    public static int ic_player_mode_zoom_out = 2131231043;

    public static int ic_player_picture_in_picture = 2131231044;

    public static int ic_playlists = 2131231045;

    public static int ic_prem_switch = 2131231046;

    public static int ic_prem_switch_active = 2131231047;

    public static int ic_privacy_policy = 2131231048;

    public static int ic_pro_version = 2131231049;

    public static int ic_rate_us = 2131231050;

    public static int ic_round_screen_rotation_24 = 2131231051;

    public static int ic_search = 2131231052;

    public static int ic_search_close = 2131231054;

    public static int ic_settings = 2131231055;

    public static int ic_success = 2131231056;

    public static int ic_thumbnail_error = 2131231057;

    public static int ic_thumbnail_loading = 2131231058;

    public static int ic_track_info = 2131231059;

    public static int ic_uncheck = 2131231060;

    public static int img_background_special_offer = 2131231061;

    public static int img_drawer_logo = 2131231062;

    public static int img_favourite_empty = 2131231063;

    public static int img_iptv_tutorial = 2131231064;

    public static int img_iptv_tutorial_2 = 2131231065;

    public static int img_no_channels_yet = 2131231066;

    public static int img_onboarding_1 = 2131231067;

    public static int img_onboarding_2 = 2131231068;

    public static int img_onboarding_3 = 2131231069;

    public static int img_onboarding_premium_logo = 2131231070;

    public static int img_playlists_logo = 2131231071;

    public static int img_premium = 2131231072;

    public static int img_prescreen_item_background = 2131231073;

    public static int img_prescreen_logo = 2131231074;

    public static int img_rate_negative = 2131231075;

    public static int img_rate_positive = 2131231076;

    public static int img_splash_logo = 2131231077;

    public static int onboarding_paywall_background = 2131231209;
  }

  public static final class font {
    private font() {}

    public static int popins_bold = 2131296256;

    public static int popins_medium = 2131296257;
  }

  public static final class id {
    private id() {}

    public static int actionParseUri = 2131427385;

    public static int action_add_channel_to_fav = 2131427387;

    public static int action_delete_items = 2131427397;

    public static int action_onboardingFragment_to_onboardingPaywallFragment = 2131427408;

    public static int action_splashFragment_to_onboardingFragment = 2131427409;

    public static int action_splashFragment_to_prescreenFragment = 2131427410;

    public static int app_bar_search = 2131427429;

    public static int app_navigation = 2131427430;

    public static int btn_add = 2131427473;

    public static int btn_add_account = 2131427474;

    public static int btn_add_from_file = 2131427475;

    public static int btn_add_from_url = 2131427476;

    public static int btn_close = 2131427477;

    public static int btn_continue = 2131427478;

    public static int btn_download_and_save = 2131427479;

    public static int btn_favourites = 2131427480;

    public static int btn_left = 2131427481;

    public static int btn_lifetime_access = 2131427482;

    public static int btn_login = 2131427483;

    public static int btn_month_access = 2131427484;

    public static int btn_negative = 2131427485;

    public static int btn_playlists = 2131427486;

    public static int btn_positive = 2131427487;

    public static int btn_prem = 2131427488;

    public static int btn_rate_us = 2131427489;

    public static int btn_right = 2131427490;

    public static int btn_rotate_screen = 2131427491;

    public static int btn_screen = 2131427492;

    public static int btn_search = 2131427493;

    public static int btn_settings = 2131427494;

    public static int btn_week_access = 2131427495;

    public static int btns_container = 2131427496;

    public static int button_retry = 2131427500;

    public static int channel_item_fav = 2131427516;

    public static int channel_item_image = 2131427517;

    public static int channel_item_name = 2131427518;

    public static int channels_search_view = 2131427519;

    public static int drawer_layout = 2131427615;

    public static int et_name = 2131427633;

    public static int et_password = 2131427634;

    public static int et_search = 2131427635;

    public static int et_url = 2131427636;

    public static int et_username = 2131427637;

    public static int exo_basic_controls = 2131427642;

    public static int exo_bottom_bar = 2131427643;

    public static int exo_center_controls = 2131427645;

    public static int exo_controls_background = 2131427650;

    public static int exo_duration = 2131427651;

    public static int exo_fullscreen = 2131427657;

    public static int exo_next = 2131427662;

    public static int exo_play_pause = 2131427668;

    public static int exo_position = 2131427670;

    public static int exo_prev = 2131427671;

    public static int exo_progress_placeholder = 2131427673;

    public static int exo_settings = 2131427677;

    public static int exo_subtitle = 2131427682;

    public static int exo_time = 2131427685;

    public static int favoritesFragment = 2131427694;

    public static int favorites_recycler_view = 2131427695;

    public static int fragment_container = 2131427717;

    public static int guid_line = 2131427731;

    public static int homeFragment = 2131427763;

    public static int home_recycler_view = 2131427764;

    public static int home_tags_view = 2131427765;

    public static int ic_eye_password = 2131427769;

    public static int img_container = 2131427781;

    public static int img_content = 2131427782;

    public static int img_header = 2131427783;

    public static int img_logo = 2131427784;

    public static int img_playlist = 2131427785;

    public static int img_playlists = 2131427786;

    public static int imv_empty_channel = 2131427788;

    public static int imv_empty_favorite = 2131427789;

    public static int item_container = 2131427802;

    public static int item_menu_list = 2131427803;

    public static int item_pic_in_pic = 2131427804;

    public static int item_track_info = 2131427806;

    public static int linear_playlist_data = 2131427853;

    public static int main = 2131427860;

    public static int menu_drawer = 2131427902;

    public static int menu_navigation_view = 2131427903;

    public static int native_ad_container = 2131427940;

    public static int nav_controller = 2131427941;

    public static int onboardingFragment = 2131427967;

    public static int onboardingPaywallFragment = 2131427968;

    public static int player_channels_recycler_view = 2131428010;

    public static int player_error_text = 2131428011;

    public static int player_live_state = 2131428012;

    public static int player_navigation = 2131428013;

    public static int player_toolbar = 2131428014;

    public static int player_view = 2131428015;

    public static int playlistParserFragment = 2131428017;

    public static int playlist_check_box = 2131428018;

    public static int playlistsFragment = 2131428019;

    public static int playlists_data_scroll = 2131428020;

    public static int premiumFragment = 2131428023;

    public static int prescreenFragment = 2131428024;

    public static int progressBar = 2131428026;

    public static int progress_message = 2131428030;

    public static int progress_percentage = 2131428031;

    public static int progress_view = 2131428032;

    public static int recycler_view = 2131428036;

    public static int second_step_img_container = 2131428073;

    public static int settingsFragment = 2131428083;

    public static int specialOfferFragment = 2131428103;

    public static int splashFragment = 2131428107;

    public static int tag_text_view = 2131428142;

    public static int third_step_img_container = 2131428166;

    public static int toolbar = 2131428176;

    public static int toolbar_item = 2131428177;

    public static int track_selection_dialog_cancel_button = 2131428182;

    public static int track_selection_dialog_ok_button = 2131428183;

    public static int track_selection_dialog_tab_layout = 2131428184;

    public static int track_selection_dialog_view_pager = 2131428185;

    public static int tv_30_percent_off = 2131428196;

    public static int tv_access = 2131428197;

    public static int tv_add_new_one = 2131428198;

    public static int tv_broadcast_content = 2131428199;

    public static int tv_chromecast = 2131428200;

    public static int tv_current_price = 2131428201;

    public static int tv_discount_price = 2131428202;

    public static int tv_download_content = 2131428203;

    public static int tv_empty_channel = 2131428204;

    public static int tv_empty_favorite = 2131428205;

    public static int tv_error = 2131428206;

    public static int tv_first_step = 2131428207;

    public static int tv_four_step = 2131428208;

    public static int tv_how_to_add = 2131428209;

    public static int tv_item_name = 2131428210;

    public static int tv_item_number = 2131428211;

    public static int tv_no_ads = 2131428212;

    public static int tv_no_playlists = 2131428213;

    public static int tv_playlist_name = 2131428214;

    public static int tv_playlist_uri = 2131428215;

    public static int tv_playlists = 2131428216;

    public static int tv_playlists_type = 2131428217;

    public static int tv_pro_version = 2131428218;

    public static int tv_remove_ads = 2131428219;

    public static int tv_sale = 2131428220;

    public static int tv_second_step = 2131428221;

    public static int tv_setting_item = 2131428222;

    public static int tv_subtitle = 2131428223;

    public static int tv_third_step = 2131428224;

    public static int tv_title = 2131428225;

    public static int tv_unlimited_channels = 2131428226;

    public static int tv_unlimited_playlists = 2131428227;

    public static int tv_url_error = 2131428228;

    public static int txt_app_version = 2131428229;

    public static int videoLoadingProgress = 2131428237;

    public static int view_pager_onboarding = 2131428242;
  }

  public static final class layout {
    private layout() {}

    public static int activity_abstract_exo_player = 2131623964;

    public static int activity_main = 2131623965;

    public static int app_toolbar = 2131623967;

    public static int dialog_add_from_url = 2131623991;

    public static int dialog_add_playlist = 2131623992;

    public static int dialog_add_xtream_account = 2131623993;

    public static int dialog_playlist_tutorial = 2131623999;

    public static int dialog_rate_us = 2131624000;

    public static int fragment_channels = 2131624013;

    public static int fragment_favourites = 2131624014;

    public static int fragment_main = 2131624015;

    public static int fragment_onboarding = 2131624016;

    public static int fragment_onboarding_paywall = 2131624017;

    public static int fragment_playlist_parser = 2131624018;

    public static int fragment_playlists = 2131624019;

    public static int fragment_premium = 2131624020;

    public static int fragment_prescreen = 2131624021;

    public static int fragment_settings = 2131624022;

    public static int fragment_special_offer = 2131624023;

    public static int fragment_splash = 2131624024;

    public static int item_channel_layout = 2131624028;

    public static int item_menu_channel_player = 2131624029;

    public static int item_nav_drawer = 2131624030;

    public static int item_onboarding = 2131624031;

    public static int item_playlist = 2131624032;

    public static int item_prescreen = 2131624033;

    public static int item_scroll_drawer_playlists = 2131624034;

    public static int item_settings = 2131624035;

    public static int item_tag_layout = 2131624036;

    public static int native_ad_holder = 2131624155;

    public static int player_layout = 2131624171;

    public static int track_selection_dialog = 2131624192;
  }

  public static final class menu {
    private menu() {}

    public static int channel_item_popup_menu = 2131755008;

    public static int channels_list_menu = 2131755009;

    public static int player_menu = 2131755010;

    public static int playlists_action_mode_menu = 2131755011;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131820545;

    public static int ic_launcher_foreground = 2131820546;

    public static int ic_launcher_round = 2131820547;
  }

  public static final class navigation {
    private navigation() {}

    public static int app_navigation = 2131886080;
  }

  public static final class string {
    private string() {}

    public static int _1_search_for_free_playlists_github_in_any_search_engine = 2132082688;

    public static int _2_cope_the_m3u_playlist_link_or_download_the_file = 2132082689;

    public static int _30_percent_off = 2132082690;

    public static int _3_days_trial = 2132082691;

    public static int _3_go_back_to_the_app_click_add_playlist_button_then_select_import_playlist_url_and_paste_the_link = 2132082692;

    public static int _4_enjoy_your_iptv_shows = 2132082693;

    public static int access_to_lot_of_more_features = 2132082721;

    public static int add_from_file = 2132082722;

    public static int add_from_url = 2132082723;

    public static int add_new_one = 2132082724;

    public static int add_playlist = 2132082725;

    public static int add_to_favorites = 2132082726;

    public static int add_xtream_account = 2132082727;

    public static int app_name = 2132082729;

    public static int best_value = 2132082731;

    public static int broadcast_content = 2132082738;

    public static int buy_the_premium_version_to_remove_ads_and_unlock_all_features = 2132082739;

    public static int cancel = 2132082747;

    public static int cannot_entre_picinpic_due_unknown_error = 2132082749;

    public static int cannot_open_this_file = 2132082750;

    public static int channel_thumbnail = 2132082751;

    public static int chromecast = 2132082756;

    public static int chromecast_to_your_smart_tv = 2132082757;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132082759;

    public static int continue_txt = 2132082801;

    public static int delete = 2132082805;

    public static int did_you_like_our_iptv = 2132082807;

    public static int discount_price = 2132082808;

    public static int download_and_save = 2132082809;

    public static int download_content_to_watch_offline = 2132082810;

    public static int enable = 2132082811;

    public static int enter_your_m3u_url_to_load_it = 2132082812;

    public static int every_type_of_subscription = 2132082816;

    public static int exo_track_selection_title_audio = 2132082860;

    public static int exo_track_selection_title_text = 2132082861;

    public static int exo_track_selection_title_video = 2132082862;

    public static int facebook_app_id = 2132082872;

    public static int facebook_client_token = 2132082873;

    public static int favorites = 2132082877;

    public static int gcm_defaultSenderId = 2132082878;

    public static int google_api_key = 2132082879;

    public static int google_app_id = 2132082880;

    public static int google_crash_reporting_api_key = 2132082881;

    public static int google_storage_bucket = 2132082882;

    public static int hello_blank_fragment = 2132082883;

    public static int home = 2132082885;

    public static int how_to_add = 2132082886;

    public static int how_to_add_title = 2132082887;

    public static int http_www_example_com = 2132082888;

    public static int lifetime_access = 2132082932;

    public static int live = 2132082933;

    public static int live_tv = 2132082934;

    public static int loading = 2132082935;

    public static int log_in = 2132082936;

    public static int m3u_m3u8_ts_files = 2132082953;

    public static int m3u_url_error = 2132082954;

    public static int media_list = 2132082977;

    public static int month_access = 2132082979;

    public static int more_apps = 2132082980;

    public static int name = 2132083043;

    public static int name_error = 2132083044;

    public static int network_error_message = 2132083050;

    public static int no_ads = 2132083051;

    public static int no_ads_prem_icon = 2132083052;

    public static int no_channels_yet = 2132083053;

    public static int no_favorites_items_yet = 2132083054;

    public static int no_playlists = 2132083055;

    public static int onboarding_paywall_text_description = 2132083067;

    public static int parsing_files_success = 2132083069;

    public static int password = 2132083070;

    public static int permissions_needed = 2132083076;

    public static int pic_in_pic_not_supported = 2132083077;

    public static int picture_in_picture = 2132083078;

    public static int picture_in_picture_disabled_message = 2132083079;

    public static int player_network_error_message = 2132083080;

    public static int playlists = 2132083081;

    public static int please_be_patient = 2132083082;

    public static int please_enter_your_xtream_account_details_to_login = 2132083083;

    public static int privacy_policy = 2132083085;

    public static int pro_version = 2132083086;

    public static int pro_version_settings = 2132083087;

    public static int project_id = 2132083088;

    public static int rate_us = 2132083089;

    public static int remove_ads = 2132083090;

    public static int remove_from_fav = 2132083091;

    public static int retry = 2132083092;

    public static int s_month_payment = 2132083100;

    public static int s_one_time_payment = 2132083101;

    public static int s_one_time_payment_onb_paywall = 2132083102;

    public static int s_week_payment = 2132083103;

    public static int s_week_payment_onb_paywall = 2132083104;

    public static int sale = 2132083105;

    public static int search = 2132083106;

    public static int search_for_channel = 2132083107;

    public static int search_hint = 2132083108;

    public static int search_in_browser = 2132083109;

    public static int settings = 2132083114;

    public static int smart_iptv = 2132083117;

    public static int something_went_wrong = 2132083118;

    public static int special_offer_actual_price = 2132083119;

    public static int stream_content_on_tv = 2132083121;

    public static int terms_of_purchase = 2132083123;

    public static int thanks_for_your_feedback = 2132083124;

    public static int track_info = 2132083125;

    public static int track_selection_title = 2132083126;

    public static int unlimited_channels_amp_groups = 2132083128;

    public static int unlimited_playlists = 2132083129;

    public static int unlock_npro_version = 2132083130;

    public static int user_name_error = 2132083131;

    public static int username = 2132083132;

    public static int watch_any_tv_channels = 2132083135;

    public static int watch_in_the_background = 2132083136;

    public static int week_access = 2132083138;

    public static int xtream_password_error = 2132083139;

    public static int xtream_url_error = 2132083140;

    public static int you_already_have_premium_status = 2132083141;
  }

  public static final class style {
    private style() {}

    public static int AlertDialog = 2132148224;

    public static int AlertDialogStyle = 2132148227;

    public static int AppTheme = 2132148237;

    public static int AppTheme_PopupOverlay = 2132148238;

    public static int Base_Theme_IPTVSmartPlayer = 2132148317;

    public static int ThemeOverlay_SearchView = 2132149100;

    public static int Theme_IPTVSmartPlayer = 2132148899;

    public static int popupMenuStyle = 2132149566;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] PremView = { 2130968666, 2130968792, 2130969203, 2130969204, 2130969921, 2130970073 };

    public static int PremView_back = 0;

    public static int PremView_checkIcon = 1;

    public static int PremView_fontSubTitle = 2;

    public static int PremView_fontTitle = 3;

    public static int PremView_subtitle = 4;

    public static int PremView_title = 5;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132344832;

    public static int data_extraction_rules = 2132344834;
  }
}
