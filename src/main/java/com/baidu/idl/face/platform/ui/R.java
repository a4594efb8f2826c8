package com.baidu.idl.face.platform.ui;

public final class R {

    public static final class mipmap {
        public static final int bg_face_round = 2131558410;
        public static final int ic_close = 2131558432;
        public static final int ic_close_ext = 2131558433;
        public static final int ic_disable_sound = 2131558434;
        public static final int ic_disable_sound_ext = 2131558435;
        public static final int ic_enable_sound = 2131558436;
        public static final int ic_enable_sound_ext = 2131558437;
        public static final int ic_success = 2131558441;
        public static final int ic_warning = 2131558442;
        public static final int icon_nav_back_b = 2131558489;
        public static final int icon_new_down = 2131558494;
        public static final int nav_back = 2131558535;

    private mipmap() {
        }
    }

    public static final class raw {
        public static final int detect_face_in = 2131623937;
        public static final int face_good = 2131623938;
        public static final int liveness_eye = 2131623939;
        public static final int liveness_head_down = 2131623940;
        public static final int liveness_head_left = 2131623941;
        public static final int liveness_head_left_right = 2131623942;
        public static final int liveness_head_right = 2131623943;
        public static final int liveness_head_up = 2131623944;
        public static final int liveness_mouth = 2131623945;

    private raw() {
        }
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 2131689472;
        public static final int abc_action_bar_up_description = 2131689473;
        public static final int abc_action_menu_overflow_description = 2131689474;
        public static final int abc_action_mode_done = 2131689475;
        public static final int abc_activity_chooser_view_see_all = 2131689476;
        public static final int abc_activitychooserview_choose_application = 2131689477;
        public static final int abc_capital_off = 2131689478;
        public static final int abc_capital_on = 2131689479;
        public static final int abc_font_family_body_1_material = 2131689480;
        public static final int abc_font_family_body_2_material = 2131689481;
        public static final int abc_font_family_button_material = 2131689482;
        public static final int abc_font_family_caption_material = 2131689483;
        public static final int abc_font_family_display_1_material = 2131689484;
        public static final int abc_font_family_display_2_material = 2131689485;
        public static final int abc_font_family_display_3_material = 2131689486;
        public static final int abc_font_family_display_4_material = 2131689487;
        public static final int abc_font_family_headline_material = 2131689488;
        public static final int abc_font_family_menu_material = 2131689489;
        public static final int abc_font_family_subhead_material = 2131689490;
        public static final int abc_font_family_title_material = 2131689491;
        public static final int abc_menu_alt_shortcut_label = 2131689492;
        public static final int abc_menu_ctrl_shortcut_label = 2131689493;
        public static final int abc_menu_delete_shortcut_label = 2131689494;
        public static final int abc_menu_enter_shortcut_label = 2131689495;
        public static final int abc_menu_function_shortcut_label = 2131689496;
        public static final int abc_menu_meta_shortcut_label = 2131689497;
        public static final int abc_menu_shift_shortcut_label = 2131689498;
        public static final int abc_menu_space_shortcut_label = 2131689499;
        public static final int abc_menu_sym_shortcut_label = 2131689500;
        public static final int abc_prepend_shortcut_label = 2131689501;
        public static final int abc_search_hint = 2131689502;
        public static final int abc_searchview_description_clear = 2131689503;
        public static final int abc_searchview_description_query = 2131689504;
        public static final int abc_searchview_description_search = 2131689505;
        public static final int abc_searchview_description_submit = 2131689506;
        public static final int abc_searchview_description_voice = 2131689507;
        public static final int abc_shareactionprovider_share_with = 2131689508;
        public static final int abc_shareactionprovider_share_with_application = 2131689509;
        public static final int abc_toolbar_collapse_description = 2131689510;
        public static final int app_name = 2131689552;
        public static final int detect_face_in = 2131689604;
        public static final int detect_head_down = 2131689605;
        public static final int detect_head_left = 2131689606;
        public static final int detect_head_right = 2131689607;
        public static final int detect_head_up = 2131689608;
        public static final int detect_keep = 2131689609;
        public static final int detect_low_light = 2131689610;
        public static final int detect_no_face = 2131689611;
        public static final int detect_occ_face = 2131689612;
        public static final int detect_standard = 2131689613;
        public static final int detect_timeout = 2131689614;
        public static final int detect_zoom_in = 2131689615;
        public static final int detect_zoom_out = 2131689616;
        public static final int filed_message = 2131689623;
        public static final int filed_title = 2131689624;
        public static final int liveness_eye = 2131689667;
        public static final int liveness_eye_left = 2131689668;
        public static final int liveness_eye_right = 2131689669;
        public static final int liveness_good = 2131689670;
        public static final int liveness_head_down = 2131689671;
        public static final int liveness_head_left = 2131689672;
        public static final int liveness_head_left_right = 2131689673;
        public static final int liveness_head_right = 2131689674;
        public static final int liveness_head_up = 2131689675;
        public static final int liveness_mouth = 2131689676;
        public static final int search_menu_title = 2131689718;
        public static final int status_bar_notification_info_overflow = 2131689725;
        public static final int tip_clear = 2131689730;
        public static final int tips = 2131689732;
        public static final int title = 2131689734;

    private string() {
        }
    }
}
