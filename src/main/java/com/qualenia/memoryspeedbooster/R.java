package com.qualenia.memoryspeedbooster;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040002;
        public static final int line_color=0x7f040000;
        public static final int white=0x7f040001;
    }
    public static final class dimen {
        public static final int AdView_Bottom_Margin=0x7f050002;
        public static final int AdView_Left_Margin=0x7f050000;
        public static final int AdView_Right_Margin=0x7f050003;
        public static final int AdView_Top_Margin=0x7f050001;
        public static final int WebView_Padding=0x7f050004;
        public static final int survey_welcome_msg_padding_bottom=0x7f050005;
    }
    public static final class drawable {
        public static final int app_icon_amaze_memory_clear=0x7f020000;
        public static final int app_icon_auto_memory_manager=0x7f02000b;
        public static final int app_icon_autokiller_memory_optimizer=0x7f02000f;
        public static final int app_icon_memory_booster_hd=0x7f020010;
        public static final int app_icon_memory_booster_lifetime_free=0x7f02000d;
        public static final int app_icon_memory_cleaner_task_killer=0x7f020012;
        public static final int app_icon_memory_manager=0x7f02000e;
        public static final int app_icon_memory_wiper=0x7f02000c;
        public static final int blank=0x7f020001;
        public static final int header_background=0x7f020002;
        public static final int ic_action_search=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int ic_pulltorefresh_arrow=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int icon_download=0x7f020007;
        public static final int menu_indicator=0x7f020008;
        public static final int menu_item_disabled=0x7f020009;
        public static final int menu_item_text_color=0x7f02000a;
        public static final int place_holder=0x7f020011;
        public static final int splash=0x7f020013;
        public static final int tab_button_calculate=0x7f020014;
        public static final int tab_button_info=0x7f020015;
        public static final int tab_button_savings=0x7f020016;
        public static final int tab_icon_calculate_off=0x7f020017;
        public static final int tab_icon_calculate_on=0x7f020018;
        public static final int tab_icon_info_off=0x7f020019;
        public static final int tab_icon_info_on=0x7f02001a;
        public static final int tab_icon_savings_off=0x7f02001b;
        public static final int tab_icon_savings_on=0x7f02001c;
        public static final int tab_off=0x7f02001d;
        public static final int tab_on=0x7f02001e;
        public static final int top_cell_background=0x7f02001f;
        public static final int wifi=0x7f020020;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f080011;
        public static final int adViewContainer=0x7f080013;
        public static final int adWebView=0x7f080014;
        public static final int btn_download=0x7f08001c;
        public static final int icon=0x7f080015;
        public static final int imageTitle=0x7f08000b;
        public static final int imageView1=0x7f080001;
        public static final int imgBackground=0x7f080017;
        public static final int iv_background=0x7f080019;
        public static final int iv_image=0x7f08001a;
        public static final int layout_main=0x7f08001f;
        public static final int menu_settings=0x7f080021;
        public static final int myselector=0x7f080020;
        public static final int nav_title=0x7f080018;
        public static final int pull_to_refresh_header=0x7f08000c;
        public static final int pull_to_refresh_image=0x7f08000e;
        public static final int pull_to_refresh_progress=0x7f08000d;
        public static final int pull_to_refresh_text=0x7f08000f;
        public static final int pull_to_refresh_updated_at=0x7f080010;
        public static final int rl_centerItems=0x7f08001b;
        public static final int text1=0x7f080004;
        public static final int text2=0x7f080006;
        public static final int text3=0x7f080008;
        public static final int text4=0x7f08000a;
        public static final int text5=0x7f080022;
        public static final int text6=0x7f080023;
        public static final int text7=0x7f080024;
        public static final int textView1=0x7f080000;
        public static final int textView2=0x7f080002;
        public static final int title=0x7f080016;
        public static final int title1=0x7f080003;
        public static final int title2=0x7f080005;
        public static final int title3=0x7f080007;
        public static final int title4=0x7f080009;
        public static final int title_bar=0x7f080012;
        public static final int tv_description=0x7f08001e;
        public static final int tv_title=0x7f08001d;
    }
    public static final class layout {
        public static final int activity_no_internet=0x7f030000;
        public static final int info=0x7f030001;
        public static final int main=0x7f030002;
        public static final int pull_to_refresh=0x7f030003;
        public static final int pull_to_refresh_header=0x7f030004;
        public static final int tab_bar=0x7f030005;
        public static final int tab_indicator=0x7f030006;
        public static final int title_bar=0x7f030007;
        public static final int top_cell_layout=0x7f030008;
        public static final int welcome_splash=0x7f030009;
    }
    public static final class menu {
        public static final int activity_no_internet=0x7f070000;
    }
    public static final class string {
        public static final int app_id=0x7f060002;
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int hello_world=0x7f060010;
        public static final int info_text1=0x7f060009;
        public static final int info_text2=0x7f06000b;
        public static final int info_text3=0x7f06000d;
        public static final int info_text4=0x7f06000f;
        public static final int info_text5=0x7f06000a;
        public static final int info_text6=0x7f06000c;
        public static final int info_text7=0x7f06000e;
        public static final int info_title1=0x7f060008;
        public static final int menu_settings=0x7f060011;
        public static final int msg_loading_feed=0x7f060007;
        public static final int pull_to_refresh_pull_label=0x7f060003;
        public static final int pull_to_refresh_refreshing_label=0x7f060005;
        public static final int pull_to_refresh_release_label=0x7f060004;
        public static final int pull_to_refresh_tap_label=0x7f060006;
        public static final int title_activity_no_internet=0x7f060012;
    }
}
