package www.beloiptv.com;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int bottom_hint_background = 0x7f060022;
        public static int colorAccent = 0x7f060046;
        public static int colorPrimary = 0x7f060047;
        public static int colorPrimaryDark = 0x7f060048;
        public static int fireBrick = 0x7f060080;
        public static int gray = 0x7f060083;
        public static int gray_background = 0x7f060084;
        public static int green = 0x7f060085;
        public static int green_no = 0x7f060086;
        public static int ic_launcher_background = 0x7f060089;
        public static int info_text_color = 0x7f06008a;
        public static int red = 0x7f060335;
        public static int transperante = 0x7f060344;
        public static int white = 0x7f060345;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_padding = 0x7f070052;
        public static int activity_vertical_margin = 0x7f070053;
        public static int browse_header_text_size = 0x7f070055;
        public static int button_main_radius = 0x7f070056;
        public static int card_width = 0x7f070057;
        public static int category_font = 0x7f07007f;
        public static int category_padding = 0x7f070080;
        public static int channel_logo_height = 0x7f070081;
        public static int channel_logo_width = 0x7f070082;
        public static int channel_name_font = 0x7f070083;
        public static int description_margin_top = 0x7f07008d;
        public static int description_size = 0x7f07008e;
        public static int details_font_large = 0x7f0700bf;
        public static int details_font_medium = 0x7f0700c0;
        public static int details_font_small = 0x7f0700c1;
        public static int details_size = 0x7f0700c2;
        public static int episode_title = 0x7f0700c5;
        public static int font_selected_channel = 0x7f0700c9;
        public static int image_margin_bottom = 0x7f0700d1;
        public static int image_margin_right = 0x7f0700d2;
        public static int margin10 = 0x7f07025a;
        public static int margin100 = 0x7f07025b;
        public static int margin14 = 0x7f07025c;
        public static int margin150 = 0x7f07025d;
        public static int margin18 = 0x7f07025e;
        public static int margin20 = 0x7f07025f;
        public static int margin3 = 0x7f070260;
        public static int margin30 = 0x7f070261;
        public static int margin35 = 0x7f070262;
        public static int margin37dot5 = 0x7f070263;
        public static int margin4 = 0x7f070264;
        public static int margin40 = 0x7f070265;
        public static int margin45 = 0x7f070266;
        public static int margin50 = 0x7f070267;
        public static int margin8 = 0x7f070268;
        public static int margin80 = 0x7f070269;
        public static int margin90 = 0x7f07026a;
        public static int margin_bottom = 0x7f07026b;
        public static int margin_top = 0x7f07026c;
        public static int margin_top_x = 0x7f07026d;
        public static int min_card_height = 0x7f070297;
        public static int movie_button_font = 0x7f070298;
        public static int movie_description_margin_top = 0x7f070299;
        public static int movie_image_margin_bottom = 0x7f07029a;
        public static int movie_image_margin_right = 0x7f07029b;
        public static int movie_title_margin_bottom = 0x7f07029c;
        public static int overview_margin = 0x7f070382;
        public static int overview_size = 0x7f070383;
        public static int password_dialog_button_margin = 0x7f070384;
        public static int password_dialog_field_margin = 0x7f070385;
        public static int password_dialog_header = 0x7f070386;
        public static int rating_size = 0x7f070387;
        public static int search_title_margin_bottom = 0x7f070388;
        public static int search_title_size = 0x7f070389;
        public static int season_list_margin = 0x7f07038a;
        public static int season_padding = 0x7f07038b;
        public static int season_title = 0x7f07038c;
        public static int series_button_font = 0x7f07038d;
        public static int series_button_margin = 0x7f07038e;
        public static int series_details_margin = 0x7f07038f;
        public static int series_poster_margin = 0x7f070390;
        public static int series_poster_margin_right = 0x7f070391;
        public static int settings_box_padding = 0x7f070392;
        public static int settings_field_margin = 0x7f070393;
        public static int settings_font_large = 0x7f070394;
        public static int settings_font_medium = 0x7f070395;
        public static int settings_font_small = 0x7f070396;
        public static int settings_header_padding = 0x7f070397;
        public static int settings_item_padding = 0x7f070398;
        public static int space = 0x7f070399;
        public static int space_half = 0x7f07039a;
        public static int space_x2 = 0x7f07039b;
        public static int space_x3 = 0x7f07039c;
        public static int space_x4 = 0x7f07039d;
        public static int space_x5 = 0x7f07039e;
        public static int space_x6 = 0x7f07039f;
        public static int spinner_tag_size = 0x7f0703a0;
        public static int title_margin_bottom = 0x7f0703a1;
        public static int title_margin_left = 0x7f0703a2;
        public static int title_size = 0x7f0703a3;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_live = 0x7f08007a;
        public static int bg_live_channel_selected = 0x7f08007b;
        public static int bg_login = 0x7f08007c;
        public static int bg_main = 0x7f08007d;
        public static int bg_movie_info = 0x7f08007e;
        public static int bg_movies = 0x7f08007f;
        public static int bg_music_radio = 0x7f080080;
        public static int bg_search = 0x7f080081;
        public static int bg_serie_info = 0x7f080082;
        public static int bg_series = 0x7f080083;
        public static int bg_setting = 0x7f080084;
        public static int button_background = 0x7f08008d;
        public static int button_selector = 0x7f08008e;
        public static int cat_selector = 0x7f0800c7;
        public static int d_loading = 0x7f0800db;
        public static int defult_background = 0x7f0800dc;
        public static int fast_forward_selcetable = 0x7f0800e2;
        public static int fast_rewind_selcetable = 0x7f0800e3;
        public static int gray_btn_background = 0x7f0800e6;
        public static int gray_button_selector = 0x7f0800e7;
        public static int grid_selector = 0x7f0800e8;
        public static int home_selcetable = 0x7f0800e9;
        public static int ic_baseline_arrow_back_24 = 0x7f0800ed;
        public static int ic_baseline_fast_forward = 0x7f0800ee;
        public static int ic_baseline_fast_forward_selected = 0x7f0800ef;
        public static int ic_baseline_fast_rewind = 0x7f0800f0;
        public static int ic_baseline_fast_rewind_selected = 0x7f0800f1;
        public static int ic_baseline_pause_circle = 0x7f0800f2;
        public static int ic_baseline_pause_circle_selected = 0x7f0800f3;
        public static int ic_baseline_play_circle = 0x7f0800f4;
        public static int ic_baseline_play_circle_selected = 0x7f0800f5;
        public static int ic_baseline_search_24 = 0x7f0800f6;
        public static int ic_baseline_skip_next = 0x7f0800f7;
        public static int ic_baseline_skip_next_selected = 0x7f0800f8;
        public static int ic_baseline_skip_previous = 0x7f0800f9;
        public static int ic_baseline_skip_previous_selected = 0x7f0800fa;
        public static int ic_exit = 0x7f080106;
        public static int ic_exit_selected = 0x7f080107;
        public static int ic_expand = 0x7f080108;
        public static int ic_gear = 0x7f08010b;
        public static int ic_gear_selected = 0x7f08010c;
        public static int ic_history = 0x7f08012d;
        public static int ic_keyboard_arrow_left = 0x7f08012e;
        public static int ic_keyboard_arrow_right = 0x7f08012f;
        public static int ic_launcher_background = 0x7f080131;
        public static int ic_launcher_banner = 0x7f080132;
        public static int ic_launcher_foreground = 0x7f080133;
        public static int ic_live = 0x7f080134;
        public static int ic_live_white = 0x7f080135;
        public static int ic_logo = 0x7f080136;
        public static int ic_logo2 = 0x7f080137;
        public static int ic_movies = 0x7f080141;
        public static int ic_movies_white = 0x7f080142;
        public static int ic_music = 0x7f0801ca;
        public static int ic_music_white = 0x7f0801cb;
        public static int ic_ok = 0x7f0801cc;
        public static int ic_radio = 0x7f0801cf;
        public static int ic_radio_white = 0x7f0801d0;
        public static int ic_search = 0x7f0801d1;
        public static int ic_search_selected = 0x7f0801d3;
        public static int ic_series = 0x7f0801d4;
        public static int ic_series_white = 0x7f0801d5;
        public static int ic_zoom_in = 0x7f0801e1;
        public static int logout_selector = 0x7f0801e3;
        public static int pause_selcetable = 0x7f08024a;
        public static int play_selcetable = 0x7f08024b;
        public static int primary_background = 0x7f08024c;
        public static int red_background = 0x7f080276;
        public static int red_selector = 0x7f080277;
        public static int search_selector = 0x7f080278;
        public static int season_selcetable = 0x7f080279;
        public static int selected_season_background = 0x7f08027a;
        public static int settings_selector = 0x7f08027b;
        public static int skip_next_selcetable = 0x7f08027c;
        public static int skip_previous_selcetable = 0x7f08027d;
        public static int storked_background = 0x7f08027e;
        public static int storked_button_background = 0x7f08027f;
        public static int storked_edit_text_background = 0x7f080280;
        public static int storked_red_background = 0x7f080281;
        public static int trans_background = 0x7f080285;
        public static int trans_selector = 0x7f080286;
        public static int trans_storked_background = 0x7f080287;
        public static int trans_white_background = 0x7f080288;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_episode = 0x7f090070;
        public static int btn_fav = 0x7f090071;
        public static int btn_play = 0x7f090072;
        public static int category_name_text_view = 0x7f09008d;
        public static int channel_info = 0x7f090096;
        public static int channel_logo = 0x7f090097;
        public static int channel_name = 0x7f090098;
        public static int channel_number = 0x7f090099;
        public static int code_edit_text = 0x7f0900a3;
        public static int container = 0x7f0900a8;
        public static int date = 0x7f0900bc;
        public static int device_id = 0x7f0900c9;
        public static int device_identifier_text = 0x7f0900ca;
        public static int et_title = 0x7f0900ed;
        public static int ffwd = 0x7f0900f5;
        public static int grid_movie_name_text_view = 0x7f09010c;
        public static int grid_movie_picture_image_view = 0x7f09010d;
        public static int guideline = 0x7f090111;
        public static int guideline10 = 0x7f090112;
        public static int guideline2 = 0x7f090113;
        public static int guideline3 = 0x7f090114;
        public static int guideline4 = 0x7f090115;
        public static int guideline5 = 0x7f090116;
        public static int guideline6 = 0x7f090117;
        public static int guideline9 = 0x7f090118;
        public static int imageView = 0x7f090128;
        public static int imageView2 = 0x7f090129;
        public static int iv_exit = 0x7f090133;
        public static int iv_left = 0x7f090134;
        public static int iv_live = 0x7f090135;
        public static int iv_logo = 0x7f090136;
        public static int iv_movie = 0x7f090137;
        public static int iv_movie_image = 0x7f090138;
        public static int iv_music = 0x7f090139;
        public static int iv_radio = 0x7f09013a;
        public static int iv_right = 0x7f09013b;
        public static int iv_series = 0x7f09013c;
        public static int iv_settings = 0x7f09013d;
        public static int iv_zoom = 0x7f09013e;
        public static int language_text_view = 0x7f090142;
        public static int ll_category = 0x7f090150;
        public static int ll_live = 0x7f090151;
        public static int ll_movies = 0x7f090152;
        public static int ll_music = 0x7f090153;
        public static int ll_options = 0x7f090154;
        public static int ll_radio = 0x7f090155;
        public static int ll_series = 0x7f090156;
        public static int logina = 0x7f090158;
        public static int m_date = 0x7f09015a;
        public static int m_expired = 0x7f09015b;
        public static int m_subscript = 0x7f09015c;
        public static int m_time = 0x7f09015d;
        public static int media_route_menu_item = 0x7f090179;
        public static int mediacontroller_progress = 0x7f09017a;
        public static int next = 0x7f0901e4;
        public static int pause = 0x7f09020c;
        public static int player_view = 0x7f090212;
        public static int prev = 0x7f090217;
        public static int progress_bar = 0x7f090219;
        public static int recycler_category = 0x7f09021f;
        public static int relativeLayout = 0x7f090220;
        public static int relativeLayout2 = 0x7f090221;
        public static int relativeLayout3 = 0x7f090222;
        public static int rew = 0x7f090228;
        public static int rv_categories = 0x7f09022f;
        public static int rv_channels = 0x7f090230;
        public static int rv_episodes = 0x7f090231;
        public static int rv_movies = 0x7f090232;
        public static int rv_posters = 0x7f090233;
        public static int rv_seasons = 0x7f090234;
        public static int rv_series = 0x7f090235;
        public static int spCategory = 0x7f090260;
        public static int splash_image_view = 0x7f090263;
        public static int splasha = 0x7f090264;
        public static int sub_number = 0x7f09027b;
        public static int submit_button = 0x7f09027e;
        public static int textView = 0x7f09029c;
        public static int time = 0x7f0902aa;
        public static int time_current = 0x7f0902ab;
        public static int toolbar = 0x7f0902b1;
        public static int tv_cast = 0x7f0902c3;
        public static int tv_cast_title = 0x7f0902c4;
        public static int tv_category = 0x7f0902c5;
        public static int tv_duration = 0x7f0902c6;
        public static int tv_duration_title = 0x7f0902c7;
        public static int tv_genre = 0x7f0902c8;
        public static int tv_genre_title = 0x7f0902c9;
        public static int tv_live = 0x7f0902ca;
        public static int tv_movie = 0x7f0902cb;
        public static int tv_music = 0x7f0902cc;
        public static int tv_next = 0x7f0902cd;
        public static int tv_no_result = 0x7f0902ce;
        public static int tv_number = 0x7f0902cf;
        public static int tv_plot = 0x7f0902d0;
        public static int tv_plot_title = 0x7f0902d1;
        public static int tv_radio = 0x7f0902d2;
        public static int tv_select = 0x7f0902d3;
        public static int tv_series = 0x7f0902d4;
        public static int tv_title = 0x7f0902d5;
        public static int v_horizantal = 0x7f0902db;
        public static int v_vertical = 0x7f0902dc;
        public static int video_view = 0x7f0902de;
        public static int view = 0x7f0902df;
        public static int view2 = 0x7f0902e0;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_category_list = 0x7f0c001c;
        public static int activity_home = 0x7f0c001d;
        public static int activity_info = 0x7f0c001e;
        public static int activity_live_tv = 0x7f0c001f;
        public static int activity_login = 0x7f0c0020;
        public static int activity_movie_info = 0x7f0c0021;
        public static int activity_movies_selection = 0x7f0c0022;
        public static int activity_music_selection = 0x7f0c0023;
        public static int activity_player = 0x7f0c0024;
        public static int activity_radio = 0x7f0c0025;
        public static int activity_search = 0x7f0c0026;
        public static int activity_series_epiesodes = 0x7f0c0027;
        public static int activity_series_info = 0x7f0c0028;
        public static int activity_series_selection = 0x7f0c0029;
        public static int activity_splash = 0x7f0c002a;
        public static int belo_media_controller = 0x7f0c002b;
        public static int item_category = 0x7f0c0044;
        public static int item_episode = 0x7f0c0045;
        public static int item_live_category = 0x7f0c0046;
        public static int item_live_channel = 0x7f0c0047;
        public static int item_movies = 0x7f0c0048;
        public static int item_music = 0x7f0c0049;
        public static int item_music_category = 0x7f0c004a;
        public static int item_radio_category = 0x7f0c004b;
        public static int item_radio_channel = 0x7f0c004c;
        public static int item_season = 0x7f0c004d;
        public static int item_series = 0x7f0c004e;
        public static int item_series_category = 0x7f0c004f;

        private layout() {
        }
    }

    public static final class menu {
        public static int cast_menu = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int banner = 0x7f0f0000;
        public static int ic_launcher = 0x7f0f0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int access_host = 0x7f11001b;
        public static int activation_code_param = 0x7f11001c;
        public static int activation_path = 0x7f11001d;
        public static int add_to_favorite = 0x7f11001e;
        public static int app_id = 0x7f110020;
        public static int app_name = 0x7f110021;
        public static int buffering_loading_message = 0x7f110029;
        public static int cast = 0x7f110032;
        public static int category = 0x7f110060;
        public static int cipher = 0x7f110064;
        public static int code = 0x7f110066;
        public static int connection_error = 0x7f110079;
        public static int director = 0x7f11007a;
        public static int down_button = 0x7f11007b;
        public static int duration = 0x7f11007c;
        public static int empty_edit_text_error = 0x7f11007d;
        public static int empty_list_items = 0x7f11007e;
        public static int encoding = 0x7f11007f;
        public static int encryption_error = 0x7f110080;
        public static int error = 0x7f110081;
        public static int error_unable_to_connect_service = 0x7f110084;
        public static int genre = 0x7f110088;
        public static int grid_menu = 0x7f110089;
        public static int hello_blank_fragment = 0x7f11008a;
        public static int list_button = 0x7f11008f;
        public static int list_menu = 0x7f110090;
        public static int loading_progress_message = 0x7f110091;
        public static int login_access_denied_message = 0x7f110092;
        public static int login_progress_message = 0x7f110093;
        public static int mac_address = 0x7f1100a4;
        public static int mac_address_param = 0x7f1100a5;
        public static int mac_id_copied = 0x7f1100a6;
        public static int media_route_menu_title = 0x7f1100be;
        public static int movie_image_content_description = 0x7f1100bf;
        public static int movies_button = 0x7f1100c0;
        public static int movies_menu = 0x7f1100c1;
        public static int music = 0x7f110126;
        public static int next = 0x7f110127;
        public static int padding = 0x7f110128;
        public static int play = 0x7f11012e;
        public static int play_movie = 0x7f11012f;
        public static int plot = 0x7f110130;
        public static int previous = 0x7f110131;
        public static int remove_from_favorite = 0x7f110132;
        public static int search_button = 0x7f110133;
        public static int search_menu = 0x7f110134;
        public static int search_message = 0x7f110136;
        public static int serial_number_param = 0x7f11013a;
        public static int series = 0x7f11013b;
        public static int service_error = 0x7f11013c;
        public static int splash_image_content_description = 0x7f11013f;
        public static int splash_image_path = 0x7f110140;
        public static int submit = 0x7f110142;
        public static int text_categories = 0x7f110143;
        public static int title_activity_category = 0x7f110144;
        public static int title_activity_login = 0x7f110145;
        public static int title_activity_main3 = 0x7f110146;
        public static int title_activity_main_screen = 0x7f110147;
        public static int title_activity_video2 = 0x7f110148;
        public static int up_button = 0x7f110149;
        public static int update_param = 0x7f11014a;
        public static int url = 0x7f11014b;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f12000b;
        public static int YourSpinnerItemStyle = 0x7f120487;
        public static int fullscreen = 0x7f120488;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 0x7f140000;

        private xml() {
        }
    }
}
