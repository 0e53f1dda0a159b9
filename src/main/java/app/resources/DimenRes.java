/*
 * Holds int identifiers as public static final fields of one final class with no methods, so
 * callers just read a field by name. Most fields get their value where they are declared and are
 * compile-time constants. Fifteen are declared blank and assigned once in the static initializer,
 * so reading them is an ordinary runtime field read. Values rise strictly in declaration order, so
 * no two fields share a value, and within each name-prefix group they step by one.
 */
package app.resources;

/**
 * Declaring the class final stops subclassing. It declares no constructor, so the compiler still
 * supplies a public no-argument one, but an instance would carry no state because every field is
 * static.
 */
public final class DimenRes {

    /**
     * A field with a literal initializer like this is a constant expression. javac copies the
     * literal into every class that reads it, so changing a value here does not reach those
     * callers until they are recompiled. Such fields may also serve as switch case labels, and
     * reading them does not trigger initialization of this class.
     */
    public static final int abc_action_bar_content_inset_material = 2131165846;
    public static final int abc_action_bar_content_inset_with_nav = 2131165847;
    public static final int abc_action_bar_default_height_material = 2131165848;
    public static final int abc_action_bar_default_padding_end_material = 2131165849;
    public static final int abc_action_bar_default_padding_start_material = 2131165850;
    public static final int abc_action_bar_elevation_material = 2131165851;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165852;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165853;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165854;
    /**
     * A blank final with no initializer is not a constant expression: readers fetch it at runtime,
     * and the first such read triggers class initialization. It cannot be used as a switch case
     * label. The static block sets it to 2131165855, filling the gap between 2131165854 above and
     * 2131165857 below.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165857;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165858;
    public static final int abc_action_button_min_height_material = 2131165859;
    public static final int abc_action_button_min_width_material = 2131165860;
    public static final int abc_action_button_min_width_overflow_material = 2131165861;
    public static final int abc_alert_dialog_button_bar_height = 2131165862;
    public static final int abc_alert_dialog_button_dimen = 2131165863;
    public static final int abc_button_inset_horizontal_material = 2131165864;
    public static final int abc_button_inset_vertical_material = 2131165865;
    public static final int abc_button_padding_horizontal_material = 2131165866;
    public static final int abc_button_padding_vertical_material = 2131165867;
    /**
     * The same blank-final pattern: this pair takes 2131165868 and 2131165869 in the static block,
     * between 2131165867 and 2131165870.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165870;
    public static final int abc_control_inset_material = 2131165871;
    public static final int abc_control_padding_material = 2131165872;
    public static final int abc_dialog_corner_radius_material = 2131165873;
    public static final int abc_dialog_fixed_height_major = 2131165874;
    public static final int abc_dialog_fixed_height_minor = 2131165875;
    public static final int abc_dialog_fixed_width_major = 2131165876;
    public static final int abc_dialog_fixed_width_minor = 2131165877;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165878;
    public static final int abc_dialog_list_padding_top_no_title = 2131165879;
    public static final int abc_dialog_min_width_major = 2131165880;
    public static final int abc_dialog_min_width_minor = 2131165881;
    public static final int abc_dialog_padding_material = 2131165882;
    public static final int abc_dialog_padding_top_material = 2131165883;
    public static final int abc_dialog_title_divider_material = 2131165884;
    public static final int abc_disabled_alpha_material_dark = 2131165885;
    public static final int abc_disabled_alpha_material_light = 2131165886;
    /**
     * These two are assigned 2131165887 and 2131165888 in the static block, so the right-padding
     * field that follows keeps the next value, 2131165889.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165889;
    public static final int abc_edit_text_inset_bottom_material = 2131165890;
    public static final int abc_edit_text_inset_horizontal_material = 2131165891;
    public static final int abc_edit_text_inset_top_material = 2131165892;
    public static final int abc_floating_window_z = 2131165893;
    public static final int abc_list_item_height_large_material = 2131165894;
    public static final int abc_list_item_height_material = 2131165895;
    public static final int abc_list_item_height_small_material = 2131165896;
    public static final int abc_list_item_padding_horizontal_material = 2131165897;
    public static final int abc_panel_menu_list_width = 2131165898;
    public static final int abc_progress_bar_height_material = 2131165899;
    /**
     * The static block gives this pair 2131165900 and 2131165901, just after the progress bar
     * height at 2131165899.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165902;
    public static final int abc_seekbar_track_progress_height_material = 2131165903;
    public static final int abc_select_dialog_padding_start_material = 2131165904;
    /**
     * The three star fields take the consecutive values 2131165905 to 2131165907 from the static
     * block, immediately before abc_switch_padding at 2131165908.
     */
    public static final int abc_star_big;
    public static final int abc_star_medium;
    public static final int abc_star_small;
    public static final int abc_switch_padding = 2131165908;
    public static final int abc_text_size_body_1_material = 2131165909;
    public static final int abc_text_size_body_2_material = 2131165910;
    public static final int abc_text_size_button_material = 2131165911;
    public static final int abc_text_size_caption_material = 2131165912;
    public static final int abc_text_size_display_1_material = 2131165913;
    public static final int abc_text_size_display_2_material = 2131165914;
    public static final int abc_text_size_display_3_material = 2131165915;
    public static final int abc_text_size_display_4_material = 2131165916;
    public static final int abc_text_size_headline_material = 2131165917;
    public static final int abc_text_size_large_material = 2131165918;
    public static final int abc_text_size_medium_material = 2131165919;
    public static final int abc_text_size_menu_header_material = 2131165920;
    public static final int abc_text_size_menu_material = 2131165921;
    public static final int abc_text_size_small_material = 2131165922;
    public static final int abc_text_size_subhead_material = 2131165923;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165924;
    public static final int abc_text_size_title_material = 2131165925;
    public static final int abc_text_size_title_material_toolbar = 2131165926;
    /**
     * Values jump here from 2131165926 to 2131166010, skipping 83 values this class does not use.
     * The compat group then runs without a break to 2131166016.
     */
    public static final int compat_button_inset_horizontal_material = 2131166010;
    public static final int compat_button_inset_vertical_material = 2131166011;
    public static final int compat_button_padding_horizontal_material = 2131166012;
    public static final int compat_button_padding_vertical_material = 2131166013;
    public static final int compat_control_corner_material = 2131166014;
    public static final int compat_notification_large_icon_max_height = 2131166015;
    public static final int compat_notification_large_icon_max_width = 2131166016;
    /**
     * Another jump, to 2131166080. The disabled pair ends at 2131166081, and the highlight and
     * hint groups then run unbroken from 2131166133 through 2131166139.
     */
    public static final int disabled_alpha_material_dark = 2131166080;
    public static final int disabled_alpha_material_light = 2131166081;
    public static final int highlight_alpha_material_colored = 2131166133;
    public static final int highlight_alpha_material_dark = 2131166134;
    public static final int highlight_alpha_material_light = 2131166135;
    public static final int hint_alpha_material_dark = 2131166136;
    public static final int hint_alpha_material_light = 2131166137;
    public static final int hint_pressed_alpha_material_dark = 2131166138;
    public static final int hint_pressed_alpha_material_light = 2131166139;
    /**
     * The notification group fills 15 consecutive values, 2131166363 through 2131166377, all
     * assigned inline.
     */
    public static final int notification_action_icon_size = 2131166363;
    public static final int notification_action_text_size = 2131166364;
    public static final int notification_big_circle_margin = 2131166365;
    public static final int notification_content_margin_start = 2131166366;
    public static final int notification_large_icon_height = 2131166367;
    public static final int notification_large_icon_width = 2131166368;
    public static final int notification_main_column_padding_top = 2131166369;
    public static final int notification_media_narrow_margin = 2131166370;
    public static final int notification_right_icon_size = 2131166371;
    public static final int notification_right_side_padding_top = 2131166372;
    public static final int notification_small_icon_background_padding = 2131166373;
    public static final int notification_small_icon_size_as_large = 2131166374;
    public static final int notification_subtext_size = 2131166375;
    public static final int notification_top_pad = 2131166376;
    public static final int notification_top_pad_large_text = 2131166377;
    /**
     * The tooltip group spans 2131166444 through 2131166451, eight values. Four of them, ending in
     * 447, 448, 450 and 451, are assigned in the static block rather than here.
     */
    public static final int tooltip_corner_radius = 2131166444;
    public static final int tooltip_horizontal_padding = 2131166445;
    public static final int tooltip_margin = 2131166446;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131166449;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // This runs once when the class is initialized, before any read of these fields completes.
        // Java's definite-assignment rule requires each blank final above to be assigned exactly
        // once here, so removing or duplicating a line is a compile error.
        abc_action_bar_stacked_max_height = 2131165855;
        abc_action_bar_stacked_tab_max_width = 2131165856;
        abc_cascading_menus_min_smallest_width = 2131165868;
        abc_config_prefDialogWidth = 2131165869;
        abc_dropdownitem_icon_width = 2131165887;
        abc_dropdownitem_text_padding_left = 2131165888;
        abc_search_view_preferred_height = 2131165900;
        abc_search_view_preferred_width = 2131165901;
        abc_star_big = 2131165905;
        abc_star_medium = 2131165906;
        abc_star_small = 2131165907;
        // The assignments follow the same ascending order as the declarations. That order is only
        // for readability: no assignment reads another field, so reordering them changes nothing.
        tooltip_precise_anchor_extra_offset = 2131166447;
        tooltip_precise_anchor_threshold = 2131166448;
        tooltip_y_offset_non_touch = 2131166450;
        tooltip_y_offset_touch = 2131166451;
    }
}
