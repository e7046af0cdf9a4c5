/*
 * Gives layouts int identifiers as public static final fields, so other code can refer to them by
 * name; the class has no methods. There are two kinds of field. Sixteen _xpopup_ fields are
 * declared without a value and assigned once in the static block. Every other field gets a literal
 * in its declaration. The difference matters to the compiler: literal-initialized finals are
 * constant variables whose values javac copies into each class that reads them. The blank finals
 * are read from this class at run time, after its static block has run.
 */
package app.popup;

public final class LayoutIds {

    // 这些 ID 在静态块中赋值，不作为编译期常量内联
    public static final int _xpopup_attach_impl_list;
    /**
     * These fields, like the one above and the rest of this group, are blank finals. Java requires
     * the static block to assign each of them exactly once. Adding one here without an assignment
     * there, or assigning one twice, fails to compile.
     */
    public static final int _xpopup_center_impl_list;
    public static final int _xpopup_bottom_impl_list;
    public static final int _xpopup_adapter_text_match;
    public static final int _xpopup_adapter_text;

    /**
     * Because these are not constants, changing a value in the static block reaches callers
     * without recompiling them. The first read of any of them from another class initializes
     * LayoutIds.
     */
    public static final int _xpopup_center_popup_view;
    public static final int _xpopup_bottom_popup_view;
    public static final int _xpopup_drawer_popup_view;
    public static final int _xpopup_fullscreen_popup_view;
    public static final int _xpopup_attach_popup_view;
    public static final int _xpopup_bubble_attach_popup_view;
    public static final int _xpopup_position_popup_view;
    public static final int _xpopup_partshadow_popup_view;
    public static final int _xpopup_image_viewer_popup_view;

    /**
     * Two more blank finals. They are assigned in the static block like the rest of this group.
     */
    public static final int _xpopup_center_impl_confirm;
    public static final int _xpopup_center_impl_loading;
    /**
     * This is the only _xpopup_ field with an initializer, so unlike its neighbours it is a
     * compile-time constant copied into callers. The static block must not assign it again.
     */
    public static final int _xpopup_divider = 2131558411;

    /**
     * From here to the end of the declarations every field is a constant variable. A class that
     * reads one keeps its own copy of the literal, so editing a value here reaches other classes
     * only when they are recompiled. Reading only these fields does not trigger the static block.
     */
    public static final int abc_action_bar_title_item = 2131558417;
    public static final int abc_action_bar_up_container = 2131558418;
    public static final int abc_action_menu_item_layout = 2131558419;
    public static final int abc_action_menu_layout = 2131558420;
    public static final int abc_action_mode_bar = 2131558421;
    public static final int abc_action_mode_close_item_material = 2131558422;
    public static final int abc_activity_chooser_view = 2131558423;
    public static final int abc_activity_chooser_view_list_item = 2131558424;
    public static final int abc_alert_dialog_button_bar_material = 2131558425;
    public static final int abc_alert_dialog_material = 2131558426;
    public static final int abc_alert_dialog_title_material = 2131558427;
    public static final int abc_cascading_menu_item_layout = 2131558428;
    public static final int abc_dialog_title_material = 2131558429;
    public static final int abc_expanded_menu_layout = 2131558430;
    public static final int abc_list_menu_item_checkbox = 2131558431;
    public static final int abc_list_menu_item_icon = 2131558432;
    public static final int abc_list_menu_item_layout = 2131558433;
    public static final int abc_list_menu_item_radio = 2131558434;
    public static final int abc_popup_menu_header_item_layout = 2131558435;
    public static final int abc_popup_menu_item_layout = 2131558436;
    public static final int abc_screen_content_include = 2131558437;
    public static final int abc_screen_simple = 2131558438;
    public static final int abc_screen_simple_overlay_action_mode = 2131558439;
    public static final int abc_screen_toolbar = 2131558440;
    public static final int abc_search_dropdown_item_icons_2line = 2131558441;
    public static final int abc_search_view = 2131558442;
    public static final int abc_select_dialog_material = 2131558443;
    public static final int abc_tooltip = 2131558444;
    /**
     * The values rise in declaration order but are not contiguous; this one jumps well past
     * abc_tooltip. A missing or new entry therefore cannot be derived by counting from its
     * neighbour.
     */
    public static final int custom_dialog = 2131558508;
    public static final int design_bottom_navigation_item = 2131558511;
    public static final int design_bottom_sheet_dialog = 2131558512;
    public static final int design_layout_snackbar = 2131558513;
    public static final int design_layout_snackbar_include = 2131558514;
    public static final int design_layout_tab_icon = 2131558515;
    public static final int design_layout_tab_text = 2131558516;
    public static final int design_menu_item_action_area = 2131558517;
    public static final int design_navigation_item = 2131558518;
    public static final int design_navigation_item_header = 2131558519;
    public static final int design_navigation_item_separator = 2131558520;
    public static final int design_navigation_item_subheader = 2131558521;
    public static final int design_navigation_menu = 2131558522;
    public static final int design_navigation_menu_item = 2131558523;
    public static final int design_text_input_end_icon = 2131558524;
    public static final int design_text_input_start_icon = 2131558525;
    /**
     * Another jump in value separates this group from the design_ entries above, and the next
     * group follows after a further gap.
     */
    public static final int material_chip_input_combo = 2131558620;
    public static final int material_clock_display = 2131558621;
    public static final int material_clock_display_divider = 2131558622;
    public static final int material_clock_period_toggle = 2131558623;
    public static final int material_clock_period_toggle_land = 2131558624;
    public static final int material_clockface_textview = 2131558625;
    public static final int material_clockface_view = 2131558626;
    public static final int material_radial_view_group = 2131558627;
    public static final int material_textinput_timepicker = 2131558628;
    public static final int material_time_chip = 2131558629;
    public static final int material_time_input = 2131558630;
    public static final int material_timepicker = 2131558631;
    public static final int material_timepicker_dialog = 2131558632;
    public static final int material_timepicker_textinput_display = 2131558633;
    public static final int mtrl_alert_dialog = 2131558640;
    public static final int mtrl_alert_dialog_actions = 2131558641;
    public static final int mtrl_alert_dialog_title = 2131558642;
    public static final int mtrl_alert_select_dialog_item = 2131558643;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558644;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558645;
    public static final int mtrl_calendar_day = 2131558646;
    public static final int mtrl_calendar_day_of_week = 2131558647;
    public static final int mtrl_calendar_days_of_week = 2131558648;
    public static final int mtrl_calendar_horizontal = 2131558649;
    public static final int mtrl_calendar_month = 2131558650;
    public static final int mtrl_calendar_month_labeled = 2131558651;
    public static final int mtrl_calendar_month_navigation = 2131558652;
    public static final int mtrl_calendar_months = 2131558653;
    public static final int mtrl_calendar_vertical = 2131558654;
    public static final int mtrl_calendar_year = 2131558655;
    public static final int mtrl_layout_snackbar = 2131558656;
    public static final int mtrl_layout_snackbar_include = 2131558657;
    public static final int mtrl_navigation_rail_item = 2131558658;
    public static final int mtrl_picker_actions = 2131558659;
    public static final int mtrl_picker_dialog = 2131558660;
    public static final int mtrl_picker_fullscreen = 2131558661;
    public static final int mtrl_picker_header_dialog = 2131558662;
    public static final int mtrl_picker_header_fullscreen = 2131558663;
    public static final int mtrl_picker_header_selection_text = 2131558664;
    public static final int mtrl_picker_header_title_text = 2131558665;
    public static final int mtrl_picker_header_toggle = 2131558666;
    public static final int mtrl_picker_text_input_date = 2131558667;
    public static final int mtrl_picker_text_input_date_range = 2131558668;
    /**
     * Gaps also appear between single entries from here on. For example,
     * notification_action_tombstone is followed by a value seven higher, so nearby numbers need
     * not belong to any field in this class.
     */
    public static final int notification_action = 2131558670;
    public static final int notification_action_tombstone = 2131558671;
    public static final int notification_template_custom_big = 2131558678;
    public static final int notification_template_icon_group = 2131558679;
    public static final int notification_template_part_chronometer = 2131558683;
    public static final int notification_template_part_time = 2131558684;
    public static final int select_dialog_item_material = 2131558719;
    public static final int select_dialog_multichoice_material = 2131558720;
    public static final int select_dialog_singlechoice_material = 2131558721;
    public static final int support_simple_spinner_dropdown_item = 2131558723;
    /**
     * These entries continue the ascending sequence with unit steps up to the last field.
     */
    public static final int test_action_chip = 2131558725;
    public static final int test_chip_zero_corner_radius = 2131558726;
    public static final int test_design_checkbox = 2131558727;
    public static final int test_design_radiobutton = 2131558728;
    public static final int test_navigation_bar_item_layout = 2131558729;
    public static final int test_reflow_chipgroup = 2131558730;
    public static final int test_toolbar = 2131558731;
    public static final int test_toolbar_custom_background = 2131558732;
    public static final int test_toolbar_elevation = 2131558733;
    public static final int test_toolbar_surface = 2131558734;
    public static final int text_view_with_line_height_from_appearance = 2131558735;
    public static final int text_view_with_line_height_from_layout = 2131558736;
    public static final int text_view_with_line_height_from_style = 2131558737;
    public static final int text_view_with_theme_line_height = 2131558738;
    public static final int text_view_without_line_height = 2131558739;

    static {
        // Runs once, when LayoutIds is first initialized, for example on the first read of
        // _xpopup_center_popup_view from another class. The assignments go in alphabetical order
        // of name rather than declaration order. That order has no effect, because nothing in this
        // block reads a field. The values rise by one at each step, skipping only the number given
        // to _xpopup_divider in its declaration.
        _xpopup_adapter_text = 2131558400;
        _xpopup_adapter_text_match = 2131558401;
        _xpopup_attach_impl_list = 2131558402;
        _xpopup_attach_popup_view = 2131558403;
        _xpopup_bottom_impl_list = 2131558404;
        _xpopup_bottom_popup_view = 2131558405;
        _xpopup_bubble_attach_popup_view = 2131558406;
        _xpopup_center_impl_confirm = 2131558407;
        _xpopup_center_impl_list = 2131558408;
        _xpopup_center_impl_loading = 2131558409;
        _xpopup_center_popup_view = 2131558410;
        _xpopup_drawer_popup_view = 2131558412;
        _xpopup_fullscreen_popup_view = 2131558413;
        _xpopup_image_viewer_popup_view = 2131558414;
        _xpopup_partshadow_popup_view = 2131558415;
        _xpopup_position_popup_view = 2131558416;
    }
}
