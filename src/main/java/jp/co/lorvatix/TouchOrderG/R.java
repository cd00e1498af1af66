package jp.co.lorvatix.TouchOrderG;

public final class R {
    public static final class anim {
        public static final int activity_close_enter=0x7f040000;
        public static final int activity_close_exit=0x7f040001;
        public static final int activity_open_enter=0x7f040002;
        public static final int activity_open_exit=0x7f040003;
        public static final int dialog_enter=0x7f040004;
        public static final int dialog_exit=0x7f040005;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int isGoneWithoutAd=0x7f010004;
        public static final int keywords=0x7f010002;
        public static final int refreshInterval=0x7f010003;
        public static final int textColor=0x7f010001;
    }
    public static final class color {
        public static final int blue=0x7f090001;
        public static final int white=0x7f090000;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int dialog_close=0x7f020001;
        public static final int dialog_close_over=0x7f020002;
        public static final int dialog_close_select=0x7f020003;
        public static final int dialog_close_selector=0x7f020004;
        public static final int frienddown=0x7f020005;
        public static final int friendup=0x7f020006;
        public static final int helpdown=0x7f020007;
        public static final int helpscreen=0x7f020008;
        public static final int helpup=0x7f020009;
        public static final int ic_menu_back=0x7f02000a;
        public static final int ic_menu_close_clear_cancel=0x7f02000b;
        public static final int ic_menu_home=0x7f02000c;
        public static final int ic_menu_refresh=0x7f02000d;
        public static final int icon=0x7f02000e;
        public static final int icon_plustitle=0x7f02000f;
        public static final int navi_app=0x7f020010;
        public static final int navi_app_focused=0x7f020011;
        public static final int navi_app_pressed=0x7f020012;
        public static final int navi_app_selector=0x7f020013;
        public static final int navi_background=0x7f020014;
        public static final int navi_button_focused_background=0x7f020015;
        public static final int navi_logo=0x7f020016;
        public static final int navi_logo_focused=0x7f020017;
        public static final int navi_logo_pressed=0x7f020018;
        public static final int navi_logo_selector=0x7f020019;
        public static final int navi_menu=0x7f02001a;
        public static final int navi_menu_focused=0x7f02001b;
        public static final int navi_menu_pressed=0x7f02001c;
        public static final int navi_menu_selector=0x7f02001d;
        public static final int navi_start=0x7f02001e;
        public static final int navi_start_focused=0x7f02001f;
        public static final int navi_start_pressed=0x7f020020;
        public static final int navi_start_selector=0x7f020021;
        public static final int panel_background=0x7f020022;
        public static final int rankingdown=0x7f020023;
        public static final int rankingup=0x7f020024;
        public static final int settingdown=0x7f020025;
        public static final int settingup=0x7f020026;
        public static final int start_splash=0x7f020027;
        public static final int startdown=0x7f020028;
        public static final int startup=0x7f020029;
        public static final int status_capture=0x7f02002a;
        public static final int status_capture_over=0x7f02002b;
        public static final int status_capture_select=0x7f02002c;
        public static final int status_capture_selector=0x7f02002d;
        public static final int status_home=0x7f02002e;
        public static final int status_home_over=0x7f02002f;
        public static final int status_home_select=0x7f020030;
        public static final int status_home_selector=0x7f020031;
        public static final int status_logo=0x7f020032;
        public static final int titlelogo=0x7f020033;
        public static final int translucent_background=0x7f020034;
    }
    public static final class id {
        public static final int adView=0x7f0b000f;
        public static final int ad_layout=0x7f0b000e;
        public static final int appButton=0x7f0b0003;
        public static final int avatorlayout=0x7f0b0021;
        public static final int avatorview=0x7f0b0022;
        public static final int btnOK=0x7f0b000c;
        public static final int btn_next=0x7f0b0044;
        public static final int button_layout=0x7f0b0012;
        public static final int copyright_layout=0x7f0b001d;
        public static final int copyright_text=0x7f0b001e;
        public static final int currentUrl=0x7f0b0007;
        public static final int daialog_layout=0x7f0b0039;
        public static final int daialog_title=0x7f0b003a;
        public static final int date=0x7f0b0047;
        public static final int datetitle=0x7f0b002a;
        public static final int dialogDismissLayout=0x7f0b004f;
        public static final int dialogHeaderLayout=0x7f0b004c;
        public static final int dialogLayout=0x7f0b004a;
        public static final int dialogLayoutOutside=0x7f0b004b;
        public static final int dialogTitle=0x7f0b004e;
        public static final int dialogTitleLayout=0x7f0b004d;
        public static final int dialog_web=0x7f0b0051;
        public static final int dismiss_dialog=0x7f0b0050;
        public static final int dismiss_dialog_hidden=0x7f0b0052;
        public static final int end_button=0x7f0b001c;
        public static final int end_button_layout=0x7f0b001b;
        public static final int greeLogoButton=0x7f0b0001;
        public static final int greescorelayout=0x7f0b002e;
        public static final int help_button=0x7f0b001a;
        public static final int help_button_layout=0x7f0b0019;
        public static final int help_main=0x7f0b0008;
        public static final int highscore=0x7f0b0035;
        public static final int highscorelayout=0x7f0b0034;
        public static final int hightime=0x7f0b0036;
        public static final int image=0x7f0b000a;
        public static final int loadingIndicator=0x7f0b0002;
        public static final int main_layout=0x7f0b000d;
        public static final int menu_back=0x7f0b0053;
        public static final int menu_close=0x7f0b0057;
        public static final int menu_home=0x7f0b0054;
        public static final int menu_payment_abort=0x7f0b0056;
        public static final int menu_reload=0x7f0b0055;
        public static final int messageforuser=0x7f0b002d;
        public static final int navigationBar=0x7f0b0000;
        public static final int nowscore=0x7f0b0032;
        public static final int nowscorelayout=0x7f0b0031;
        public static final int progressBar=0x7f0b0005;
        public static final int rank=0x7f0b0030;
        public static final int rank_layout=0x7f0b003b;
        public static final int rank_text=0x7f0b003d;
        public static final int rank_title=0x7f0b003c;
        public static final int ranking_button=0x7f0b0016;
        public static final int ranking_button_layour=0x7f0b0015;
        public static final int rankmainlayout=0x7f0b001f;
        public static final int ranktitle=0x7f0b0027;
        public static final int record_layout=0x7f0b003e;
        public static final int record_text=0x7f0b0040;
        public static final int record_title=0x7f0b003f;
        public static final int result_ranking_layout=0x7f0b002b;
        public static final int resultscorelayout=0x7f0b002c;
        public static final int score=0x7f0b0033;
        public static final int score_layout=0x7f0b0041;
        public static final int score_main=0x7f0b0038;
        public static final int score_text=0x7f0b0043;
        public static final int score_title=0x7f0b0042;
        public static final int scorelayout=0x7f0b0025;
        public static final int scorelistlayout=0x7f0b0037;
        public static final int scorerank=0x7f0b002f;
        public static final int scoretitle=0x7f0b0029;
        public static final int scoretype=0x7f0b0026;
        public static final int setting_button=0x7f0b0018;
        public static final int setting_button_layout=0x7f0b0017;
        public static final int start_button=0x7f0b0014;
        public static final int start_button_layout=0x7f0b0013;
        public static final int statuslayout=0x7f0b0020;
        public static final int subBrowserWeb=0x7f0b0045;
        public static final int text=0x7f0b000b;
        public static final int textDialogBody=0x7f0b0048;
        public static final int text_title=0x7f0b0009;
        public static final int time=0x7f0b0046;
        public static final int timetitle=0x7f0b0028;
        public static final int title_image=0x7f0b0011;
        public static final int title_layout=0x7f0b0010;
        public static final int topButton=0x7f0b0004;
        public static final int urlopen_dialog_edittext=0x7f0b0049;
        public static final int userlayout=0x7f0b0023;
        public static final int usernickname=0x7f0b0024;
        public static final int webView=0x7f0b0006;
    }
    public static final class integer {
        public static final int max_image_edge=0x7f060002;
        public static final int request_code_capture_image=0x7f060001;
        public static final int request_code_get_image=0x7f060000;
    }
    public static final class layout {
        public static final int browser_layout=0x7f030000;
        public static final int helpdialog=0x7f030001;
        public static final int main=0x7f030002;
        public static final int ranking_history=0x7f030003;
        public static final int result_ranking=0x7f030004;
        public static final int scoredialog=0x7f030005;
        public static final int splash_layout=0x7f030006;
        public static final int sub_browser_layout=0x7f030007;
        public static final int textviewitem=0x7f030008;
        public static final int urlopen_dialog_layout=0x7f030009;
        public static final int webview_dialog_layout=0x7f03000a;
    }
    public static final class menu {
        public static final int main_menu=0x7f0a0000;
        public static final int payment_menu=0x7f0a0001;
        public static final int sub_menu=0x7f0a0002;
    }
    public static final class raw {
        public static final int buuu=0x7f050000;
        public static final int greeapp_sso_check_en=0x7f050001;
        public static final int greeapp_sso_check_jp=0x7f050002;
        public static final int greeapp_sso_confirm_en=0x7f050003;
        public static final int greeapp_sso_confirm_jp=0x7f050004;
        public static final int greeapp_sso_new_en=0x7f050005;
        public static final int greeapp_sso_new_jp=0x7f050006;
        public static final int greeapp_sso_update_en=0x7f050007;
        public static final int greeapp_sso_update_jp=0x7f050008;
        public static final int greesdk_about_en=0x7f050009;
        public static final int greesdk_about_jp=0x7f05000a;
        public static final int greesdk_connectionfailed_en=0x7f05000b;
        public static final int greesdk_connectionfailed_ja=0x7f05000c;
        public static final int greesdk_legal_oauth_signpost_en=0x7f05000d;
        public static final int greesdk_legal_oauth_signpost_jp=0x7f05000e;
        public static final int pikoon=0x7f05000f;
    }
    public static final class string {
        public static final int Sound_summary=0x7f07003e;
        public static final int Sound_title=0x7f07003d;
        public static final int Vibration_summary=0x7f070040;
        public static final int Vibration_title=0x7f07003f;
        public static final int activity_animation_duration=0x7f07002a;
        public static final int android_market_url_with_query=0x7f070008;
        public static final int app_activity_package_name=0x7f070014;
        public static final int app_fullname=0x7f070016;
        public static final int app_id=0x7f070015;
        public static final int app_intent_url_format=0x7f070005;
        public static final int app_name=0x7f070000;
        public static final int app_title=0x7f07005b;
        public static final int app_title_gree=0x7f07005c;
        public static final int bad=0x7f07004a;
        public static final int browser_activity_class_name=0x7f070007;
        public static final int button_no=0x7f07002f;
        public static final int button_ok=0x7f07002d;
        public static final int button_yes=0x7f07002e;
        public static final int confirm_androidmarket_open_message=0x7f070026;
        public static final int confirm_androidmarket_open_title=0x7f070025;
        public static final int congratulation=0x7f070047;
        public static final int copyright_text=0x7f07005d;
        public static final int date=0x7f070054;
        public static final int dialog_progress_message=0x7f070027;
        public static final int end_button_text=0x7f07005a;
        public static final int error_init_appauth_message=0x7f070020;
        public static final int error_init_appauth_title=0x7f07001f;
        public static final int error_init_comm_message=0x7f070022;
        public static final int error_init_comm_title=0x7f070021;
        public static final int error_init_unknown_message=0x7f070024;
        public static final int error_init_unknown_title=0x7f070023;
        public static final int error_oauth_auth_message=0x7f07001a;
        public static final int error_oauth_auth_title=0x7f070019;
        public static final int error_oauth_comm_message=0x7f07001e;
        public static final int error_oauth_comm_title=0x7f07001d;
        public static final int error_oauth_expect_message=0x7f07001c;
        public static final int error_oauth_expect_title=0x7f07001b;
        public static final int error_oauth_sign_message=0x7f070018;
        public static final int error_oauth_sign_title=0x7f070017;
        public static final int excellent=0x7f070048;
        public static final int good=0x7f070049;
        public static final int greeapp_pf_package_domain=0x7f070035;
        public static final int greesso_androidmarket_notavailable_message=0x7f070033;
        public static final int greesso_androidmarket_notavailable_title=0x7f070032;
        public static final int greesso_easylogin_title=0x7f070034;
        public static final int greesso_recommend_app=0x7f070031;
        public static final int greesso_recommend_newapp=0x7f070030;
        public static final int help_button=0x7f070042;
        public static final int help_button_text=0x7f070059;
        public static final int help_explanation=0x7f070041;
        public static final int help_title=0x7f07003b;
        public static final int highscore=0x7f07004c;
        public static final int js_interface_name=0x7f070001;
        public static final int legal_back=0x7f07002c;
        public static final int legal_close=0x7f07002b;
        public static final int log_polling_interval_header_name=0x7f070004;
        public static final int menu_back=0x7f07000a;
        public static final int menu_close=0x7f07000d;
        public static final int menu_home=0x7f07000b;
        public static final int menu_payment_abort=0x7f07000e;
        public static final int menu_reload=0x7f07000c;
        public static final int missing_sdcard_message=0x7f070013;
        public static final int navi_app_button_label_resume=0x7f070029;
        public static final int navi_app_button_label_start=0x7f070028;
        public static final int next_text=0x7f07005f;
        public static final int no1_title=0x7f070055;
        public static final int norank=0x7f07004e;
        public static final int noranking=0x7f07004f;
        public static final int noranking_dialog=0x7f070050;
        public static final int nowscore=0x7f07004b;
        public static final int oauth_callback_url=0x7f070006;
        public static final int open_browser_dialog_button_cancel=0x7f070038;
        public static final int open_browser_dialog_button_open=0x7f070037;
        public static final int open_browser_dialog_title=0x7f070036;
        public static final int rank=0x7f070051;
        public static final int rankin=0x7f07004d;
        public static final int ranking_button_text=0x7f070057;
        public static final int ranking_title=0x7f070039;
        public static final int record=0x7f070052;
        public static final int result_cancel=0x7f070046;
        public static final int result_message=0x7f07003c;
        public static final int result_ok=0x7f070045;
        public static final int result_title=0x7f070043;
        public static final int result_transmissionmessage=0x7f070044;
        public static final int score=0x7f070053;
        public static final int score_dialog_title=0x7f07005e;
        public static final int setting_button_text=0x7f070058;
        public static final int settings_title=0x7f07003a;
        public static final int start_button_text=0x7f070056;
        public static final int thumbnail_progress_message=0x7f070009;
        public static final int ua_type_cookie=0x7f070002;
        public static final int uploader_camera=0x7f07000f;
        public static final int uploader_gallery=0x7f070010;
        public static final int uploader_selection_dialog_title=0x7f070012;
        public static final int uploader_unselect=0x7f070011;
        public static final int url_scheme_cookie_format=0x7f070003;
    }
    public static final class style {
        public static final int Animation=0x7f080000;
        public static final int Animation_CustomDialog=0x7f080002;
        public static final int Animation_MainActivity=0x7f080001;
        public static final int CustomProgressDialog=0x7f080006;
        public static final int MainActivityTheme=0x7f080003;
        public static final int SplashActivityTheme=0x7f080004;
        public static final int Theme_CustomDialog=0x7f080008;
        public static final int Theme_WebViewDialog=0x7f080005;
        public static final int TransparentProgressDialog=0x7f080007;
    }
    public static final class styleable {
        /** Attributes that can be used with a com.admob.android.ads.AdView.
         * @see #com_admob_android_ads_AdView_backgroundColor
         * @see #com_admob_android_ads_AdView_textColor
         * @see #com_admob_android_ads_AdView_keywords
         * @see #com_admob_android_ads_AdView_refreshInterval
         * @see #com_admob_android_ads_AdView_isGoneWithoutAd
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /** Index of the backgroundColor attribute in {@link #com_admob_android_ads_AdView}. */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /** Index of the textColor attribute in {@link #com_admob_android_ads_AdView}. */
        public static final int com_admob_android_ads_AdView_textColor = 1;
        /** Index of the keywords attribute in {@link #com_admob_android_ads_AdView}. */
        public static final int com_admob_android_ads_AdView_keywords = 2;
        /** Index of the refreshInterval attribute in {@link #com_admob_android_ads_AdView}. */
        public static final int com_admob_android_ads_AdView_refreshInterval = 3;
        /** Index of the isGoneWithoutAd attribute in {@link #com_admob_android_ads_AdView}. */
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 4;
    };
}
