/*
 * Holds only int constants and no methods. All but two are compile-time constants fixed where they
 * are declared. The other two, connect_internet and retry, are blank finals that the static
 * initializer assigns exactly once when the class is initialized.
 */
package com.gardevel.adsdk;

/**
 * String resource ids.
 */
public final class ResourceIds {

    /**
     * A blank final is not a constant variable, so other classes read this field at run time
     * instead of inlining its value. The first such read triggers class initialization, which runs
     * the static block that assigns it. It also cannot be used as a switch case label.
     */
    public static final int connect_internet;
    /**
     * Same as connect_internet: a blank final assigned only in the static block below. Until that
     * block runs, code reads it through the field rather than through a copied literal.
     */
    public static final int retry;
    /**
     * From here on, each field has a constant initializer, which makes it a compile-time constant.
     * Java copies such values into every class that uses them. If one of these numbers changes,
     * callers compiled against the old number keep it until they are recompiled.
     */
    public static final int abc_action_bar_home_description= 2131886081;
    public static final int abc_action_bar_up_description= 2131886082;
    public static final int abc_action_menu_overflow_description= 2131886083;
    public static final int abc_action_mode_done= 2131886084;
    public static final int abc_activity_chooser_view_see_all= 2131886085;
    public static final int abc_activitychooserview_choose_application= 2131886086;
    public static final int abc_capital_off= 2131886087;
    public static final int abc_capital_on= 2131886088;
    public static final int abc_menu_alt_shortcut_label= 2131886089;
    public static final int abc_menu_ctrl_shortcut_label= 2131886090;
    public static final int abc_menu_delete_shortcut_label= 2131886091;
    public static final int abc_menu_enter_shortcut_label= 2131886092;
    public static final int abc_menu_function_shortcut_label= 2131886093;
    public static final int abc_menu_meta_shortcut_label= 2131886094;
    public static final int abc_menu_shift_shortcut_label= 2131886095;
    public static final int abc_menu_space_shortcut_label= 2131886096;
    public static final int abc_menu_sym_shortcut_label= 2131886097;
    public static final int abc_prepend_shortcut_label= 2131886098;
    public static final int abc_search_hint= 2131886099;
    public static final int abc_searchview_description_clear= 2131886100;
    public static final int abc_searchview_description_query= 2131886101;
    public static final int abc_searchview_description_search= 2131886102;
    public static final int abc_searchview_description_submit= 2131886103;
    public static final int abc_searchview_description_voice= 2131886104;
    public static final int abc_shareactionprovider_share_with= 2131886105;
    public static final int abc_shareactionprovider_share_with_application= 2131886106;
    public static final int abc_toolbar_collapse_description= 2131886107;
    /**
     * No two fields in this class share a value. The inline-initialized values rise strictly in
     * declaration order, so a new entry placed by value keeps that order intact.
     */
    public static final int apnxt_which_video= 2131886181;
    public static final int app_name= 2131886182;
    public static final int appbar_scrolling_view_behavior= 2131886185;
    public static final int bottom_sheet_behavior= 2131886199;
    public static final int character_counter_content_description= 2131886324;
    public static final int character_counter_overflowed_content_description= 2131886325;
    public static final int character_counter_pattern= 2131886326;
    public static final int chip_text= 2131886329;
    public static final int clear_text_end_icon_content_description= 2131886331;
    public static final int common_google_play_services_enable_button= 2131886359;
    public static final int common_google_play_services_enable_text= 2131886360;
    public static final int common_google_play_services_enable_title= 2131886361;
    public static final int common_google_play_services_install_button= 2131886362;
    public static final int common_google_play_services_install_text= 2131886363;
    public static final int common_google_play_services_install_title= 2131886364;
    public static final int common_google_play_services_notification_channel_name= 2131886365;
    public static final int common_google_play_services_notification_ticker= 2131886366;
    public static final int common_google_play_services_unknown_issue= 2131886367;
    public static final int common_google_play_services_unsupported_text= 2131886368;
    public static final int common_google_play_services_update_button= 2131886369;
    public static final int common_google_play_services_update_text= 2131886370;
    public static final int common_google_play_services_update_title= 2131886371;
    public static final int common_google_play_services_updating_text= 2131886372;
    public static final int common_google_play_services_wear_update_text= 2131886373;
    public static final int common_open_on_phone= 2131886374;
    public static final int common_signin_button_text= 2131886375;
    public static final int common_signin_button_text_long= 2131886376;
    public static final int error_icon_content_description= 2131886432;
    public static final int exposed_dropdown_menu_content_description= 2131886491;
    public static final int fab_transformation_scrim_behavior= 2131886494;
    public static final int fab_transformation_sheet_behavior= 2131886495;
    public static final int hide_bottom_view_on_scroll_behavior= 2131886634;
    public static final int icon_content_description= 2131886636;
    public static final int item_view_role_description= 2131886648;
    public static final int material_slider_range_end= 2131886678;
    public static final int material_slider_range_start= 2131886679;
    public static final int mtrl_badge_numberless_content_description= 2131886719;
    public static final int mtrl_chip_close_icon_content_description= 2131886720;
    public static final int mtrl_exceed_max_badge_number_content_description= 2131886721;
    public static final int mtrl_exceed_max_badge_number_suffix= 2131886722;
    public static final int mtrl_picker_a11y_next_month= 2131886723;
    public static final int mtrl_picker_a11y_prev_month= 2131886724;
    public static final int mtrl_picker_announce_current_selection= 2131886725;
    public static final int mtrl_picker_cancel= 2131886726;
    public static final int mtrl_picker_confirm= 2131886727;
    public static final int mtrl_picker_date_header_selected= 2131886728;
    public static final int mtrl_picker_date_header_title= 2131886729;
    public static final int mtrl_picker_date_header_unselected= 2131886730;
    public static final int mtrl_picker_day_of_week_column_header= 2131886731;
    public static final int mtrl_picker_invalid_format= 2131886732;
    public static final int mtrl_picker_invalid_format_example= 2131886733;
    public static final int mtrl_picker_invalid_format_use= 2131886734;
    public static final int mtrl_picker_invalid_range= 2131886735;
    public static final int mtrl_picker_navigate_to_year_description= 2131886736;
    public static final int mtrl_picker_out_of_range= 2131886737;
    public static final int mtrl_picker_range_header_only_end_selected= 2131886738;
    public static final int mtrl_picker_range_header_only_start_selected= 2131886739;
    public static final int mtrl_picker_range_header_selected= 2131886740;
    public static final int mtrl_picker_range_header_title= 2131886741;
    public static final int mtrl_picker_range_header_unselected= 2131886742;
    public static final int mtrl_picker_save= 2131886743;
    public static final int mtrl_picker_text_input_date_hint= 2131886744;
    public static final int mtrl_picker_text_input_date_range_end_hint= 2131886745;
    public static final int mtrl_picker_text_input_date_range_start_hint= 2131886746;
    public static final int mtrl_picker_text_input_day_abbr= 2131886747;
    public static final int mtrl_picker_text_input_month_abbr= 2131886748;
    public static final int mtrl_picker_text_input_year_abbr= 2131886749;
    public static final int mtrl_picker_toggle_to_calendar_input_mode= 2131886750;
    public static final int mtrl_picker_toggle_to_day_selection= 2131886751;
    public static final int mtrl_picker_toggle_to_text_input_mode= 2131886752;
    public static final int mtrl_picker_toggle_to_year_selection= 2131886753;
    /**
     * The seven offline_ entries run from 2131886767 to 2131886773, one apart, continuing the
     * sequence with no repeats.
     */
    public static final int offline_notification_text= 2131886767;
    public static final int offline_notification_title= 2131886768;
    public static final int offline_opt_in_confirm= 2131886769;
    public static final int offline_opt_in_confirmation= 2131886770;
    public static final int offline_opt_in_decline= 2131886771;
    public static final int offline_opt_in_message= 2131886772;
    public static final int offline_opt_in_title= 2131886773;
    public static final int password_toggle_content_description= 2131886780;
    public static final int path_password_eye= 2131886781;
    public static final int path_password_eye_mask_strike_through= 2131886782;
    public static final int path_password_eye_mask_visible= 2131886783;
    public static final int path_password_strike_through= 2131886784;
    /**
     * Seven consecutive values, 2131886809 through 2131886815, one per field in declaration order.
     */
    public static final int s1= 2131886809;
    public static final int s2= 2131886810;
    public static final int s3= 2131886811;
    public static final int s4= 2131886812;
    public static final int s5= 2131886813;
    public static final int s6= 2131886814;
    public static final int s7= 2131886815;
    public static final int search_menu_title= 2131886819;
    /**
     * The name is used exactly as spelled. Renaming it would break every caller that refers to
     * sponser_lebel.
     */
    public static final int sponser_lebel= 2131886836;
    public static final int status_bar_notification_info_overflow= 2131886839;

    static {
        // The Java compiler requires each blank final to be assigned exactly once in this block.
        // If an assignment is missing or repeated, compilation fails. The assigned values fall
        // into gaps of the sequence above: 2131886378 lies between 2131886376 and 2131886432, and
        // 2131886808 sits just below 2131886809.
        connect_internet= 2131886378;
        retry= 2131886808;
    }
}
