/*
 * Holds a flat table of named int values, one per drawable name, so other code can refer to each
 * value by field name rather than by number. There are no methods, instance fields or mutable
 * state, so nothing depends on call order or setup. Every initializer is a constant expression,
 * which makes every field a compile-time constant that can serve as a switch case label or an
 * annotation value. Fields appear in lexical name order, and their values climb strictly in that
 * same order, which keeps every value distinct.
 */
package app.drawables;

/**
 * Marked final so nothing can extend it, and every member is static, so callers reach values as
 * DrawableIds.name without an instance. Because each field is a constant variable, reading one
 * does not by itself start initialization of this class. Code that uses a field keeps the value it
 * had when that code was compiled, so changing a number here means rebuilding the code that reads
 * it.
 */
public final class DrawableIds {

  /**
   * The first run starts here at 0x7f080007 and rises by exactly one per field, with no skips,
   * down to abc_vector_test at 0x7f080055. Within the run a field's value is the start plus its
   * position: abc_btn_check_material is fourth, so 0x7f080007 + 3 = 0x7f08000a.
   */
  public final static int abc_ab_share_pack_mtrl_alpha            = 0x7f080007;
  public final static int abc_action_bar_item_background_material = 0x7f080008;
  public final static int abc_btn_borderless_material             = 0x7f080009;
  public final static int abc_btn_check_material                  = 0x7f08000a;
  /**
   * A name with an added suffix such as _anim sorts right after its base name, because the base is
   * a prefix of it, and so takes the next value: abc_btn_check_material is 0x7f08000a and
   * abc_btn_check_material_anim is 0x7f08000b.
   */
  public final static int abc_btn_check_material_anim             = 0x7f08000b;
  public final static int abc_btn_check_to_on_mtrl_000            = 0x7f08000c;
  public final static int abc_btn_check_to_on_mtrl_015            = 0x7f08000d;
  public final static int abc_btn_colored_material                = 0x7f08000e;
  public final static int abc_btn_default_mtrl_shape              = 0x7f08000f;
  public final static int abc_btn_radio_material                  = 0x7f080010;
  public final static int abc_btn_radio_material_anim             = 0x7f080011;
  public final static int abc_btn_radio_to_on_mtrl_000            = 0x7f080012;
  public final static int abc_btn_radio_to_on_mtrl_015            = 0x7f080013;
  /**
   * The digit suffixes are part of the names as they stand and have no effect on the values, which
   * still rise by one, 0x7f080014 then 0x7f080015.
   */
  public final static int abc_btn_switch_to_on_mtrl_00001         = 0x7f080014;
  public final static int abc_btn_switch_to_on_mtrl_00012         = 0x7f080015;
  public final static int abc_cab_background_internal_bg          = 0x7f080016;
  public final static int abc_cab_background_top_material         = 0x7f080017;
  public final static int abc_cab_background_top_mtrl_alpha       = 0x7f080018;
  public final static int abc_control_background_material         = 0x7f080019;
  public final static int abc_dialog_material_background          = 0x7f08001a;
  public final static int abc_edit_text_material                  = 0x7f08001b;
  public final static int abc_ic_ab_back_material                 = 0x7f08001c;
  public final static int abc_ic_arrow_drop_right_black_24dp      = 0x7f08001d;
  public final static int abc_ic_clear_material                   = 0x7f08001e;
  public final static int abc_ic_commit_search_api_mtrl_alpha     = 0x7f08001f;
  public final static int abc_ic_go_search_api_material           = 0x7f080020;
  public final static int abc_ic_menu_copy_mtrl_am_alpha          = 0x7f080021;
  public final static int abc_ic_menu_cut_mtrl_alpha              = 0x7f080022;
  public final static int abc_ic_menu_overflow_material           = 0x7f080023;
  public final static int abc_ic_menu_paste_mtrl_am_alpha         = 0x7f080024;
  public final static int abc_ic_menu_selectall_mtrl_alpha        = 0x7f080025;
  public final static int abc_ic_menu_share_mtrl_alpha            = 0x7f080026;
  public final static int abc_ic_search_api_material              = 0x7f080027;
  public final static int abc_ic_voice_search_api_material        = 0x7f080028;
  public final static int abc_item_background_holo_dark           = 0x7f080029;
  public final static int abc_item_background_holo_light          = 0x7f08002a;
  public final static int abc_list_divider_material               = 0x7f08002b;
  public final static int abc_list_divider_mtrl_alpha             = 0x7f08002c;
  public final static int abc_list_focused_holo                   = 0x7f08002d;
  public final static int abc_list_longpressed_holo               = 0x7f08002e;
  public final static int abc_list_pressed_holo_dark              = 0x7f08002f;
  public final static int abc_list_pressed_holo_light             = 0x7f080030;
  /**
   * The declaration wraps only because the name is long, and it compiles the same as the one-line
   * fields around it. Its value, 0x7f080031, continues the unbroken run one above
   * abc_list_pressed_holo_light at 0x7f080030.
   */
  public final static int abc_list_selector_background_transition_holo_dark =
       0x7f080031;
  public final static int abc_list_selector_background_transition_holo_light =
       0x7f080032;
  public final static int abc_list_selector_disabled_holo_dark   = 0x7f080033;
  public final static int abc_list_selector_disabled_holo_light  = 0x7f080034;
  public final static int abc_list_selector_holo_dark            = 0x7f080035;
  public final static int abc_list_selector_holo_light           = 0x7f080036;
  public final static int abc_menu_hardkey_panel_mtrl_mult       = 0x7f080037;
  public final static int abc_popup_background_mtrl_mult         = 0x7f080038;
  public final static int abc_ratingbar_indicator_material       = 0x7f080039;
  public final static int abc_ratingbar_material                 = 0x7f08003a;
  public final static int abc_ratingbar_small_material           = 0x7f08003b;
  public final static int abc_scrubber_control_off_mtrl_alpha    = 0x7f08003c;
  /**
   * This line break is also layout only. The field ending in 000 is 0x7f08003d, and the next
   * wrapped field, ending in 005, is 0x7f08003e, so the run still steps by one.
   */
  public final static int abc_scrubber_control_to_pressed_mtrl_000 =
       0x7f08003d;
  public final static int abc_scrubber_control_to_pressed_mtrl_005 =
       0x7f08003e;
  public final static int abc_scrubber_primary_mtrl_alpha       = 0x7f08003f;
  public final static int abc_scrubber_track_mtrl_alpha         = 0x7f080040;
  public final static int abc_seekbar_thumb_material            = 0x7f080041;
  public final static int abc_seekbar_tick_mark_material        = 0x7f080042;
  public final static int abc_seekbar_track_material            = 0x7f080043;
  public final static int abc_spinner_mtrl_am_alpha             = 0x7f080044;
  public final static int abc_spinner_textfield_background_material =
       0x7f080045;
  /**
   * The aligned fields carry on without a gap. abc_star_black_48dp at 0x7f080046 sits one above
   * abc_spinner_textfield_background_material, whose value 0x7f080045 is on the wrapped line just
   * before.
   */
  public final static int abc_star_black_48dp                 = 0x7f080046;
  public final static int abc_star_half_black_48dp            = 0x7f080047;
  public final static int abc_switch_thumb_material           = 0x7f080048;
  public final static int abc_switch_track_mtrl_alpha         = 0x7f080049;
  public final static int abc_tab_indicator_material          = 0x7f08004a;
  public final static int abc_tab_indicator_mtrl_alpha        = 0x7f08004b;
  public final static int abc_text_cursor_material            = 0x7f08004c;
  public final static int abc_text_select_handle_left_mtrl    = 0x7f08004d;
  public final static int abc_text_select_handle_middle_mtrl  = 0x7f08004e;
  public final static int abc_text_select_handle_right_mtrl   = 0x7f08004f;
  public final static int abc_textfield_activated_mtrl_alpha  = 0x7f080050;
  public final static int abc_textfield_default_mtrl_alpha    = 0x7f080051;
  public final static int abc_textfield_search_activated_mtrl_alpha =
       0x7f080052;
  public final static int abc_textfield_search_default_mtrl_alpha =
       0x7f080053;
  public final static int abc_textfield_search_material  = 0x7f080054;
  /**
   * abc_vector_test closes the first run at 0x7f080055. To keep the climbing order, a field placed
   * after it by name would need a value above this one and below 0x7f080071.
   */
  public final static int abc_vector_test                = 0x7f080055;
  /**
   * The first gap opens here. After 0x7f080055 the next value held is 0x7f080071, so the 27 values
   * 0x56 through 0x70 (0x1b of them) belong to no field in this class.
   */
  public final static int avd_hide_password              = 0x7f080071;
  public final static int avd_show_password              = 0x7f080072;
  /**
   * Another gap: avd_show_password ends at 0x7f080072 and btn_checkbox_checked_mtrl starts at
   * 0x7f080093, so the 32 values 0x73 through 0x92 are held by no field.
   */
  public final static int btn_checkbox_checked_mtrl      = 0x7f080093;
  public final static int btn_checkbox_checked_to_unchecked_mtrl_animation =
       0x7f080094;
  public final static int btn_checkbox_unchecked_mtrl  = 0x7f080095;
  public final static int btn_checkbox_unchecked_to_checked_mtrl_animation =
       0x7f080096;
  /**
   * One value is skipped between the checkbox fields and the radio fields. 0x7f080096 is followed
   * by 0x7f080098, so 0x7f080097 belongs to no field here.
   */
  public final static int btn_radio_off_mtrl  = 0x7f080098;
  public final static int btn_radio_off_to_on_mtrl_animation = 0x7f080099;
  public final static int btn_radio_on_mtrl                  = 0x7f08009a;
  public final static int btn_radio_on_to_off_mtrl_animation = 0x7f08009b;
  /**
   * From 0x7f08009b the values jump to 0x7f0800ac, skipping the 16 values 0x9c through 0xab. The
   * ddm and design fields then run unbroken from 0xac to 0xb2.
   */
  public final static int ddm_ic_arrow_down                  = 0x7f0800ac;
  public final static int ddm_ic_arrow_up                    = 0x7f0800ad;
  public final static int design_fab_background              = 0x7f0800ae;
  public final static int design_ic_visibility               = 0x7f0800af;
  public final static int design_ic_visibility_off           = 0x7f0800b0;
  public final static int design_password_eye                = 0x7f0800b1;
  public final static int design_snackbar_background         = 0x7f0800b2;
  /**
   * This is the widest gap in the table: design_snackbar_background is 0x7f0800b2 and
   * ic_clock_black_24dp is 0x7f080122, so the 111 values 0xb3 through 0x121 are skipped. The ic_
   * fields skip again, from 0x122 to 0x128 and from 0x128 to 0x12a, before running 0x12a to 0x12d.
   */
  public final static int ic_clock_black_24dp                = 0x7f080122;
  public final static int ic_keyboard_black_24dp             = 0x7f080128;
  public final static int ic_mtrl_checked_circle             = 0x7f08012a;
  public final static int ic_mtrl_chip_checked_black         = 0x7f08012b;
  public final static int ic_mtrl_chip_checked_circle        = 0x7f08012c;
  public final static int ic_mtrl_chip_close_circle          = 0x7f08012d;
  /**
   * After 0x7f08012d the values jump to 0x7f080167, skipping 57. The material_ and md_ fields then
   * share one unbroken run of 19 values that ends at md_transparent, 0x7f080179.
   */
  public final static int material_cursor_drawable           = 0x7f080167;
  public final static int material_ic_calendar_black_24dp    = 0x7f080168;
  public final static int material_ic_clear_black_24dp       = 0x7f080169;
  public final static int material_ic_edit_black_24dp        = 0x7f08016a;
  /**
   * This field is four places after material_cursor_drawable, so its value is 0x167 + 4 = 0x16b.
   * Each long name in this group wraps, but the step is still one per field.
   */
  public final static int material_ic_keyboard_arrow_left_black_24dp =
       0x7f08016b;
  public final static int material_ic_keyboard_arrow_next_black_24dp =
       0x7f08016c;
  public final static int material_ic_keyboard_arrow_previous_black_24dp =
       0x7f08016d;
  public final static int material_ic_keyboard_arrow_right_black_24dp =
       0x7f08016e;
  public final static int material_ic_menu_arrow_down_black_24dp =
       0x7f08016f;
  public final static int material_ic_menu_arrow_up_black_24dp =
       0x7f080170;
  /**
   * The md_ names alternate between plain and _dark forms, so each such pair differs by one:
   * md_btn_selected is 0x7f080171 and md_btn_selected_dark is 0x7f080172.
   */
  public final static int md_btn_selected       = 0x7f080171;
  public final static int md_btn_selected_dark  = 0x7f080172;
  public final static int md_btn_selector       = 0x7f080173;
  public final static int md_btn_selector_dark  = 0x7f080174;
  public final static int md_item_selected      = 0x7f080175;
  public final static int md_item_selected_dark = 0x7f080176;
  public final static int md_selector           = 0x7f080177;
  public final static int md_selector_dark      = 0x7f080178;
  public final static int md_transparent        = 0x7f080179;
  /**
   * The 15 values 0x17a through 0x188 lie between md_transparent and mlet_selector_bg. From here
   * the run goes unbroken through navigation_empty_icon at 0x7f080199.
   */
  public final static int mlet_selector_bg      = 0x7f080189;
  public final static int ms_background_selector = 0x7f08018a;
  public final static int ms_drop_down_bg        = 0x7f08018b;
  public final static int ms_drop_down_bg_radius = 0x7f08018c;
  public final static int ms_ic_arrow_down       = 0x7f08018d;
  public final static int ms_ic_arrow_up         = 0x7f08018e;
  public final static int mtrl_dialog_background = 0x7f08018f;
  public final static int mtrl_dropdown_arrow    = 0x7f080190;
  public final static int mtrl_ic_arrow_drop_down = 0x7f080191;
  public final static int mtrl_ic_arrow_drop_up   = 0x7f080192;
  public final static int mtrl_ic_cancel          = 0x7f080193;
  public final static int mtrl_ic_error           = 0x7f080194;
  public final static int mtrl_navigation_bar_item_background   = 0x7f080195;
  public final static int mtrl_popupmenu_background             = 0x7f080196;
  public final static int mtrl_popupmenu_background_dark        = 0x7f080197;
  public final static int mtrl_tabs_default_indicator           = 0x7f080198;
  public final static int navigation_empty_icon                 = 0x7f080199;
  /**
   * The single value 0x7f08019a is skipped before the notification fields. They then run without a
   * break to notify_panel_notification_icon_bg at 0x7f0801a6, since notify_ sorts after
   * notification_.
   */
  public final static int notification_action_background        = 0x7f08019b;
  public final static int notification_bg                       = 0x7f08019c;
  public final static int notification_bg_low                   = 0x7f08019d;
  public final static int notification_bg_low_normal            = 0x7f08019e;
  public final static int notification_bg_low_pressed           = 0x7f08019f;
  public final static int notification_bg_normal                = 0x7f0801a0;
  public final static int notification_bg_normal_pressed        = 0x7f0801a1;
  public final static int notification_icon_background          = 0x7f0801a2;
  public final static int notification_template_icon_bg         = 0x7f0801a3;
  public final static int notification_template_icon_low_bg     = 0x7f0801a4;
  public final static int notification_tile_bg                  = 0x7f0801a5;
  public final static int notify_panel_notification_icon_bg     = 0x7f0801a6;
  /**
   * The two values 0x1a7 and 0x1a8 are skipped before pe_ic_remove. pe_ sorts before pet_ because
   * the underscore is lower than t, so the pe and pet fields together take 0x1a9 through 0x1ac.
   */
  public final static int pe_ic_remove                          = 0x7f0801a9;
  public final static int pe_rounded_border_tv                  = 0x7f0801aa;
  public final static int pet_icon_visibility_24dp              = 0x7f0801ab;
  public final static int pet_icon_visibility_off_24dp          = 0x7f0801ac;
  /**
   * The rb_ fields start after a 48-value gap, 0x1ad through 0x1dc. They hold four consecutive
   * values, up to rb_bg_selector at 0x7f0801e0.
   */
  public final static int rb_bg_disabled                        = 0x7f0801dd;
  public final static int rb_bg_normal                          = 0x7f0801de;
  public final static int rb_bg_pressed                         = 0x7f0801df;
  public final static int rb_bg_selector                        = 0x7f0801e0;
  /**
   * The srb fields follow a 26-value gap, 0x1e1 through 0x1fa. stf_ic_empty then skips two more,
   * 0x1fd and 0x1fe.
   */
  public final static int srb_ic_empty                          = 0x7f0801fb;
  public final static int srb_ic_filled                         = 0x7f0801fc;
  /**
   * The stf and stv fields take the five values 0x1ff through 0x203 in name order.
   */
  public final static int stf_ic_empty                          = 0x7f0801ff;
  public final static int stf_ic_error                          = 0x7f080200;
  public final static int stf_ic_location_off                   = 0x7f080201;
  public final static int stf_ic_offline                        = 0x7f080202;
  public final static int stv_btn_selector_white                = 0x7f080203;
  /**
   * swb_md_thumb skips 0x204. The tcv fields that follow skip 0x206 and 0x207 and then run
   * unbroken through test_custom_background at 0x20e.
   */
  public final static int swb_md_thumb                          = 0x7f080205;
  public final static int tcv_left_option                       = 0x7f080208;
  public final static int tcv_left_option_selected              = 0x7f080209;
  public final static int tcv_middle_option                     = 0x7f08020a;
  public final static int tcv_middle_option_selected            = 0x7f08020b;
  public final static int tcv_right_option                      = 0x7f08020c;
  public final static int tcv_right_option_selected             = 0x7f08020d;
  public final static int test_custom_background                = 0x7f08020e;
  /**
   * The tooltip pair skips the three values 0x20f through 0x211 and holds 0x212 and 0x213.
   */
  public final static int tooltip_frame_dark                    = 0x7f080212;
  public final static int tooltip_frame_light                   = 0x7f080213;
  /**
   * The vcet fields begin after the ten values 0x214 through 0x21d and hold 0x21e to 0x220.
   */
  public final static int vcet_shape_bg_focus                   = 0x7f08021e;
  public final static int vcet_shape_bg_normal                  = 0x7f08021f;
  public final static int vcet_shape_divider                    = 0x7f080220;
  /**
   * The nine values 0x221 through 0x229 are skipped before xtoast_frame. From here to the end of
   * the class, each field steps by exactly one, with no further gap.
   */
  public final static int xtoast_frame                          = 0x7f08022a;
  public final static int xtoast_ic_check_white_24dp                           = 0x7f08022b;
  public final static int xtoast_ic_clear_white_24dp                           = 0x7f08022c;
  public final static int xtoast_ic_error_outline_white_24dp                   = 0x7f08022d;
  public final static int xtoast_ic_info_outline_white_24dp                    = 0x7f08022e;
  /**
   * Counting from xtoast_frame at 0x7f08022a, xui_bg_bubble_blue is the sixth field, so its value
   * is 0x22a + 5 = 0x22f.
   */
  public final static int xui_bg_bubble_blue                                   = 0x7f08022f;
  public final static int xui_bg_center_popwindow                              = 0x7f080230;
  public final static int xui_config_bg_blue_btn                               = 0x7f080231;
  public final static int xui_config_bg_button_corner_black                    = 0x7f080232;
  public final static int xui_config_bg_button_corner_white                    = 0x7f080233;
  public final static int xui_config_bg_dialog_radius_black                    = 0x7f080234;
  public final static int xui_config_bg_dialog_radius_white                    = 0x7f080235;
  public final static int xui_config_bg_edittext                               = 0x7f080236;
  public final static int xui_config_bg_primary_btn                            = 0x7f080237;
  public final static int xui_config_bg_spinner                                = 0x7f080238;
  public final static int xui_config_bg_spinner_normal                         = 0x7f080239;
  public final static int xui_config_bg_spinner_touch                          = 0x7f08023a;
  public final static int xui_config_bg_splash                                 = 0x7f08023b;
  public final static int xui_config_border_separator_light                    = 0x7f08023c;
  public final static int xui_config_color_blue_btn_disable                    = 0x7f08023d;
  public final static int xui_config_color_blue_btn_normal                     = 0x7f08023e;
  public final static int xui_config_color_blue_btn_touch                      = 0x7f08023f;
  public final static int xui_config_color_edittext_disable                    = 0x7f080240;
  public final static int xui_config_color_edittext_error                      = 0x7f080241;
  public final static int xui_config_color_edittext_normal                     = 0x7f080242;
  public final static int xui_config_color_edittext_touch                      = 0x7f080243;
  public final static int xui_config_color_primary_btn_normal                  = 0x7f080244;
  public final static int xui_config_color_primary_btn_touch                   = 0x7f080245;
  public final static int xui_config_list_divider                              = 0x7f080246;
  /**
   * xui_config_list_item_selector lies 24 fields after xui_bg_bubble_blue, so it holds 0x22f +
   * 0x18 = 0x247, which matches its literal and confirms the run is unbroken.
   */
  public final static int xui_config_list_item_selector                        = 0x7f080247;
  public final static int xui_config_list_item_transparent_selector            = 0x7f080248;
  public final static int xui_config_popup_divider                             = 0x7f080249;
  public final static int xui_config_preview_window                            = 0x7f08024a;
  public final static int xui_config_selectable_item_selector                  = 0x7f08024b;
  public final static int xui_default_flow_tag_bg_rect_round                   = 0x7f08024c;
  public final static int xui_divider                                          = 0x7f08024d;
  public final static int xui_divider_top_bitmap                               = 0x7f08024e;
  public final static int xui_ic_action_navigation_arrow_back                  = 0x7f08024f;
  public final static int xui_ic_action_navigation_clear                       = 0x7f080250;
  public final static int xui_ic_action_voice_search                           = 0x7f080251;
  public final static int xui_ic_arrow_down_black                              = 0x7f080252;
  public final static int xui_ic_default_clear_btn                             = 0x7f080253;
  public final static int xui_ic_default_img                                   = 0x7f080254;
  public final static int xui_ic_default_tip_btn                               = 0x7f080255;
  public final static int xui_ic_expand_arrow_down                             = 0x7f080256;
  public final static int xui_ic_expand_arrow_up                               = 0x7f080257;
  public final static int xui_ic_expand_less_black_12dp                        = 0x7f080258;
  public final static int xui_ic_expand_more_black_12dp                        = 0x7f080259;
  public final static int xui_ic_navigation_back_white                         = 0x7f08025a;
  public final static int xui_ic_no_img                                        = 0x7f08025b;
  public final static int xui_ic_slider_icon                                   = 0x7f08025c;
  public final static int xui_ic_suggestion                                    = 0x7f08025d;
  public final static int xui_icon_check_mark                                  = 0x7f08025e;
  public final static int xui_icon_checkbox                                    = 0x7f08025f;
  /**
   * check_ sorts before checkbox, and checkbox before chevron, so the checkbox trio sits between
   * xui_icon_check_mark and xui_icon_chevron. Their values follow that order, 0x25e through 0x262.
   */
  public final static int xui_icon_checkbox_checked                            = 0x7f080260;
  public final static int xui_icon_checkbox_normal                             = 0x7f080261;
  public final static int xui_icon_chevron                                     = 0x7f080262;
  public final static int xui_icon_switch_off                                  = 0x7f080263;
  public final static int xui_icon_switch_on                                   = 0x7f080264;
  public final static int xui_icon_switch_selector                             = 0x7f080265;
  public final static int xui_icon_tip_new                                     = 0x7f080266;
  public final static int xui_icon_video                                       = 0x7f080267;
  public final static int xui_list_item_bg_with_border_bottom                  = 0x7f080268;
  public final static int xui_list_item_bg_with_border_bottom_pressed          = 0x7f080269;
  /**
   * For the bottom, double and top variants, the base, pressed and selector names take three
   * consecutive values; bottom, for example, holds 0x268, 0x269 and 0x26a. The none variant has
   * only a selector, at 0x26e.
   */
  public final static int xui_list_item_bg_with_border_bottom_selector         = 0x7f08026a;
  public final static int xui_list_item_bg_with_border_double                  = 0x7f08026b;
  public final static int xui_list_item_bg_with_border_double_pressed          = 0x7f08026c;
  public final static int xui_list_item_bg_with_border_double_selector         = 0x7f08026d;
  public final static int xui_list_item_bg_with_border_none_selector           = 0x7f08026e;
  public final static int xui_list_item_bg_with_border_top                     = 0x7f08026f;
  public final static int xui_list_item_bg_with_border_top_pressed             = 0x7f080270;
  public final static int xui_list_item_bg_with_border_top_selector            = 0x7f080271;
  public final static int xui_popup_arrow_down                                 = 0x7f080272;
  public final static int xui_popup_arrow_up                                   = 0x7f080273;
  public final static int xui_popup_bg                                         = 0x7f080274;
  public final static int xui_shape_transparent                                = 0x7f080275;
  public final static int xui_sign_count_view_bg                               = 0x7f080276;
  /**
   * xui_tips_point holds the last and largest value, 0x7f080277. Across the class every value lies
   * between 0x7f080007 and 0x7f080277 and shares the leading hex digits 7f08, so only the low
   * digits vary.
   */
  public final static int xui_tips_point                                       = 0x7f080277;
}
