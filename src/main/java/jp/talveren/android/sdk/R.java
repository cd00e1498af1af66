package jp.talveren.android.sdk;

public final class R {

    public static final class anim {
        public static final int activity_close_enter = 2130968576;
        public static final int activity_close_exit = 2130968577;
        public static final int activity_open_enter = 2130968578;
        public static final int activity_open_exit = 2130968579;
        public static final int dialog_enter = 2130968580;
        public static final int dialog_exit = 2130968581;
    }

    public static final class attr {
        public static final int backgroundColor = 2130771968;
        public static final int textColor = 2130771969;
        public static final int keywords = 2130771970;
        public static final int refreshInterval = 2130771971;
        public static final int isGoneWithoutAd = 2130771972;
    }

    public static final class color {
        public static final int white = 2131296256;
        public static final int blue = 2131296257;
    }

    public static final class drawable {
        public static final int bg = 2130837504;
        public static final int dialog_close = 2130837505;
        public static final int dialog_close_over = 2130837506;
        public static final int dialog_close_select = 2130837507;
        public static final int dialog_close_selector = 2130837508;
        public static final int frienddown = 2130837509;
        public static final int friendup = 2130837510;
        public static final int helpdown = 2130837511;
        public static final int helpscreen = 2130837512;
        public static final int helpup = 2130837513;
        public static final int ic_menu_back = 2130837514;
        public static final int ic_menu_close_clear_cancel = 2130837515;
        public static final int ic_menu_home = 2130837516;
        public static final int ic_menu_refresh = 2130837517;
        public static final int icon = 2130837518;
        public static final int icon_plustitle = 2130837519;
        public static final int navi_app = 2130837520;
        public static final int navi_app_focused = 2130837521;
        public static final int navi_app_pressed = 2130837522;
        public static final int navi_app_selector = 2130837523;
        public static final int navi_background = 2130837524;
        public static final int navi_button_focused_background = 2130837525;
        public static final int navi_logo = 2130837526;
        public static final int navi_logo_focused = 2130837527;
        public static final int navi_logo_pressed = 2130837528;
        public static final int navi_logo_selector = 2130837529;
        public static final int navi_menu = 2130837530;
        public static final int navi_menu_focused = 2130837531;
        public static final int navi_menu_pressed = 2130837532;
        public static final int navi_menu_selector = 2130837533;
        public static final int navi_start = 2130837534;
        public static final int navi_start_focused = 2130837535;
        public static final int navi_start_pressed = 2130837536;
        public static final int navi_start_selector = 2130837537;
        public static final int panel_background = 2130837538;
        public static final int rankingdown = 2130837539;
        public static final int rankingup = 2130837540;
        public static final int settingdown = 2130837541;
        public static final int settingup = 2130837542;
        public static final int start_splash = 2130837543;
        public static final int startdown = 2130837544;
        public static final int startup = 2130837545;
        public static final int status_capture = 2130837546;
        public static final int status_capture_over = 2130837547;
        public static final int status_capture_select = 2130837548;
        public static final int status_capture_selector = 2130837549;
        public static final int status_home = 2130837550;
        public static final int status_home_over = 2130837551;
        public static final int status_home_select = 2130837552;
        public static final int status_home_selector = 2130837553;
        public static final int status_logo = 2130837554;
        public static final int titlelogo = 2130837555;
        public static final int translucent_background = 2130837556;
    }

    public static final class id {
        public static final int text_title = 2131427337;
        public static final int webView = 2131427334;
        public static final int progressBar = 2131427333;
        public static final int currentUrl = 2131427335;
        public static final int help_main = 2131427336;
        public static final int image = 2131427338;
        public static final int text = 2131427339;
        public static final int btnOK = 2131427340;
        public static final int main_layout = 2131427341;
        public static final int ad_layout = 2131427342;
        public static final int adView = 2131427343;
        public static final int title_layout = 2131427344;
        public static final int title_image = 2131427345;
        public static final int button_layout = 2131427346;
        public static final int start_button_layout = 2131427347;
        public static final int start_button = 2131427348;
        public static final int ranking_button_layour = 2131427349;
        public static final int ranking_button = 2131427350;
        public static final int setting_button_layout = 2131427351;
        public static final int setting_button = 2131427352;
        public static final int help_button_layout = 2131427353;
        public static final int help_button = 2131427354;
        public static final int end_button_layout = 2131427355;
        public static final int end_button = 2131427356;
        public static final int copyright_layout = 2131427357;
        public static final int copyright_text = 2131427358;
        public static final int rankmainlayout = 2131427359;
        public static final int statuslayout = 2131427360;
        public static final int avatorlayout = 2131427361;
        public static final int avatorview = 2131427362;
        public static final int userlayout = 2131427363;
        public static final int usernickname = 2131427364;
        public static final int scorelayout = 2131427365;
        public static final int scoretype = 2131427366;
        public static final int ranktitle = 2131427367;
        public static final int timetitle = 2131427368;
        public static final int scoretitle = 2131427369;
        public static final int datetitle = 2131427370;
        public static final int result_ranking_layout = 2131427371;
        public static final int resultscorelayout = 2131427372;
        public static final int messageforuser = 2131427373;
        public static final int greescorelayout = 2131427374;
        public static final int scorerank = 2131427375;
        public static final int rank = 2131427376;
        public static final int nowscorelayout = 2131427377;
        public static final int nowscore = 2131427378;
        public static final int score = 2131427379;
        public static final int highscorelayout = 2131427380;
        public static final int highscore = 2131427381;
        public static final int hightime = 2131427382;
        public static final int scorelistlayout = 2131427383;
        public static final int score_main = 2131427384;
        public static final int daialog_layout = 2131427385;
        public static final int daialog_title = 2131427386;
        public static final int rank_layout = 2131427387;
        public static final int rank_title = 2131427388;
        public static final int rank_text = 2131427389;
        public static final int record_layout = 2131427390;
        public static final int record_title = 2131427391;
        public static final int record_text = 2131427392;
        public static final int score_layout = 2131427393;
        public static final int score_title = 2131427394;
        public static final int score_text = 2131427395;
        public static final int btn_next = 2131427396;
        public static final int subBrowserWeb = 2131427397;
        public static final int time = 2131427398;
        public static final int date = 2131427399;
        public static final int textDialogBody = 2131427400;
        public static final int urlopen_dialog_edittext = 2131427401;
        public static final int dialogLayout = 2131427402;
        public static final int dialogLayoutOutside = 2131427403;
        public static final int dialogHeaderLayout = 2131427404;
        public static final int dialogTitleLayout = 2131427405;
        public static final int dialogTitle = 2131427406;
        public static final int dialogDismissLayout = 2131427407;
        public static final int dismiss_dialog = 2131427408;
        public static final int dialog_web = 2131427409;
        public static final int dismiss_dialog_hidden = 2131427410;
        public static final int menu_back = 2131427411;
        public static final int menu_home = 2131427412;
        public static final int menu_reload = 2131427413;
        public static final int menu_payment_abort = 2131427414;
        public static final int menu_close = 2131427415;
        public static final int navigationBar = 2131427328;
        public static final int greeLogoButton = 2131427329;
        public static final int loadingIndicator = 2131427330;
        public static final int appButton = 2131427331;
        public static final int topButton = 2131427332;
    }

    public static final class integer {
        public static final int request_code_get_image = 2131099648;
        public static final int request_code_capture_image = 2131099649;
        public static final int max_image_edge = 2131099650;
    }

    public static final class layout {
        public static final int browser_layout = 2130903040;
        public static final int helpdialog = 2130903041;
        public static final int main = 2130903042;
        public static final int ranking_history = 2130903043;
        public static final int result_ranking = 2130903044;
        public static final int scoredialog = 2130903045;
        public static final int splash_layout = 2130903046;
        public static final int sub_browser_layout = 2130903047;
        public static final int textviewitem = 2130903048;
        public static final int urlopen_dialog_layout = 2130903049;
        public static final int webview_dialog_layout = 2130903050;
    }

    public static final class menu {
        public static final int main_menu = 2131361792;
        public static final int payment_menu = 2131361793;
        public static final int sub_menu = 2131361794;
    }

    public static final class raw {
        public static final int buuu = 2131034112;
        public static final int greeapp_sso_check_en = 2131034113;
        public static final int greeapp_sso_check_jp = 2131034114;
        public static final int greeapp_sso_confirm_en = 2131034115;
        public static final int greeapp_sso_confirm_jp = 2131034116;
        public static final int greeapp_sso_new_en = 2131034117;
        public static final int greeapp_sso_new_jp = 2131034118;
        public static final int greeapp_sso_update_en = 2131034119;
        public static final int greeapp_sso_update_jp = 2131034120;
        public static final int greesdk_about_en = 2131034121;
        public static final int greesdk_about_jp = 2131034122;
        public static final int greesdk_connectionfailed_en = 2131034123;
        public static final int greesdk_connectionfailed_ja = 2131034124;
        public static final int greesdk_legal_oauth_signpost_en = 2131034125;
        public static final int greesdk_legal_oauth_signpost_jp = 2131034126;
        public static final int pikoon = 2131034127;
    }

    public static final class string {
        public static final int app_name = 2131165184;
        public static final int js_interface_name = 2131165185;
        public static final int ua_type_cookie = 2131165186;
        public static final int url_scheme_cookie_format = 2131165187;
        public static final int log_polling_interval_header_name = 2131165188;
        public static final int app_intent_url_format = 2131165189;
        public static final int oauth_callback_url = 2131165190;
        public static final int browser_activity_class_name = 2131165191;
        public static final int android_market_url_with_query = 2131165192;
        public static final int thumbnail_progress_message = 2131165193;
        public static final int menu_back = 2131165194;
        public static final int menu_home = 2131165195;
        public static final int menu_reload = 2131165196;
        public static final int menu_close = 2131165197;
        public static final int menu_payment_abort = 2131165198;
        public static final int uploader_camera = 2131165199;
        public static final int uploader_gallery = 2131165200;
        public static final int uploader_unselect = 2131165201;
        public static final int uploader_selection_dialog_title = 2131165202;
        public static final int missing_sdcard_message = 2131165203;
        public static final int app_activity_package_name = 2131165204;
        public static final int app_id = 2131165205;
        public static final int app_fullname = 2131165206;
        public static final int error_oauth_sign_title = 2131165207;
        public static final int error_oauth_sign_message = 2131165208;
        public static final int error_oauth_auth_title = 2131165209;
        public static final int error_oauth_auth_message = 2131165210;
        public static final int error_oauth_expect_title = 2131165211;
        public static final int error_oauth_expect_message = 2131165212;
        public static final int error_oauth_comm_title = 2131165213;
        public static final int error_oauth_comm_message = 2131165214;
        public static final int error_init_appauth_title = 2131165215;
        public static final int error_init_appauth_message = 2131165216;
        public static final int error_init_comm_title = 2131165217;
        public static final int error_init_comm_message = 2131165218;
        public static final int error_init_unknown_title = 2131165219;
        public static final int error_init_unknown_message = 2131165220;
        public static final int confirm_androidmarket_open_title = 2131165221;
        public static final int confirm_androidmarket_open_message = 2131165222;
        public static final int dialog_progress_message = 2131165223;
        public static final int navi_app_button_label_start = 2131165224;
        public static final int navi_app_button_label_resume = 2131165225;
        public static final int activity_animation_duration = 2131165226;
        public static final int legal_close = 2131165227;
        public static final int legal_back = 2131165228;
        public static final int button_ok = 2131165229;
        public static final int button_yes = 2131165230;
        public static final int button_no = 2131165231;
        public static final int greesso_recommend_newapp = 2131165232;
        public static final int greesso_recommend_app = 2131165233;
        public static final int greesso_androidmarket_notavailable_title = 2131165234;
        public static final int greesso_androidmarket_notavailable_message = 2131165235;
        public static final int greesso_easylogin_title = 2131165236;
        public static final int greeapp_pf_package_domain = 2131165237;
        public static final int open_browser_dialog_title = 2131165238;
        public static final int open_browser_dialog_button_open = 2131165239;
        public static final int open_browser_dialog_button_cancel = 2131165240;
        public static final int ranking_title = 2131165241;
        public static final int settings_title = 2131165242;
        public static final int help_title = 2131165243;
        public static final int result_message = 2131165244;
        public static final int Sound_title = 2131165245;
        public static final int Sound_summary = 2131165246;
        public static final int Vibration_title = 2131165247;
        public static final int Vibration_summary = 2131165248;
        public static final int help_explanation = 2131165249;
        public static final int help_button = 2131165250;
        public static final int result_title = 2131165251;
        public static final int result_transmissionmessage = 2131165252;
        public static final int result_ok = 2131165253;
        public static final int result_cancel = 2131165254;
        public static final int congratulation = 2131165255;
        public static final int excellent = 2131165256;
        public static final int good = 2131165257;
        public static final int bad = 2131165258;
        public static final int nowscore = 2131165259;
        public static final int highscore = 2131165260;
        public static final int rankin = 2131165261;
        public static final int norank = 2131165262;
        public static final int noranking = 2131165263;
        public static final int noranking_dialog = 2131165264;
        public static final int rank = 2131165265;
        public static final int record = 2131165266;
        public static final int score = 2131165267;
        public static final int date = 2131165268;
        public static final int no1_title = 2131165269;
        public static final int start_button_text = 2131165270;
        public static final int ranking_button_text = 2131165271;
        public static final int setting_button_text = 2131165272;
        public static final int help_button_text = 2131165273;
        public static final int end_button_text = 2131165274;
        public static final int app_title = 2131165275;
        public static final int app_title_gree = 2131165276;
        public static final int copyright_text = 2131165277;
        public static final int score_dialog_title = 2131165278;
        public static final int next_text = 2131165279;
    }

    public static final class style {
        public static final int Animation = 2131230720;
        public static final int Animation_MainActivity = 2131230721;
        public static final int Animation_CustomDialog = 2131230722;
        public static final int MainActivityTheme = 2131230723;
        public static final int SplashActivityTheme = 2131230724;
        public static final int Theme_WebViewDialog = 2131230725;
        public static final int CustomProgressDialog = 2131230726;
        public static final int TransparentProgressDialog = 2131230727;
        public static final int Theme_CustomDialog = 2131230728;
    }

    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_textColor = 1;
        public static final int com_admob_android_ads_AdView_keywords = 2;
        public static final int com_admob_android_ads_AdView_refreshInterval = 3;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 4;
    }
}
