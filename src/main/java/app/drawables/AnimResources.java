/*
 * Defines int ids for animation resources as public static final constants in a final class with
 * no instance members, so callers refer to an animation by field name alone. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it; changing a value
 * here reaches those classes only when they are recompiled. Fields are listed alphabetically by
 * name, and their values rise in the same order, though not by one at every step.
 */
package app.drawables;

/**
 * Animation resource ids.
 */
public final class AnimResources {

    /**
     * Neighbouring ids here differ by one, 0x7f010000 then 0x7f010001, but that does not hold
     * across the whole class.
     */
    public final static int abc_fade_in = 0x7f010000;

    public final static int abc_fade_out = 0x7f010001;

    public final static int abc_grow_fade_in_from_bottom = 0x7f010002;

    public final static int abc_popup_enter = 0x7f010003;

    public final static int abc_popup_exit = 0x7f010004;

    public final static int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public final static int abc_slide_in_bottom = 0x7f010006;

    public final static int abc_slide_in_top = 0x7f010007;

    public final static int abc_slide_out_bottom = 0x7f010008;

    public final static int abc_slide_out_top = 0x7f010009;

    public final static int abc_tooltip_enter = 0x7f01000a;

    public final static int abc_tooltip_exit = 0x7f01000b;

    /**
     * The value jumps from 0x7f01000b to 0x7f01000d, and no constant here holds 0x7f01000c, so an
     * id must be read from its field, never computed by adding one to a neighbour.
     */
    public final static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;

    public final static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;

    public final static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;

    public final static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;

    public final static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;

    public final static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;

    /**
     * Three to_off ids and three to_on ids mirror each other part for part, running without a gap
     * from 0x7f010013 to 0x7f010018.
     */
    public final static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;

    public final static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;

    public final static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;

    public final static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;

    public final static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;

    public final static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;

    public final static int cookiebar_interpolator_slight_anticipate = 0x7f010019;

    public final static int cookiebar_interpolator_slight_overshoot = 0x7f01001a;

    public final static int cookiebar_slide_in_from_bottom = 0x7f01001b;

    public final static int cookiebar_slide_in_from_top = 0x7f01001c;

    public final static int cookiebar_slide_out_to_bottom = 0x7f01001d;

    public final static int cookiebar_slide_out_to_top = 0x7f01001e;

    /**
     * Another gap: after 0x7f01001e the next value is 0x7f010021.
     */
    public final static int ddm_mask_in = 0x7f010021;

    public final static int ddm_mask_out = 0x7f010022;

    public final static int ddm_menu_in = 0x7f010023;

    public final static int ddm_menu_out = 0x7f010024;

    public final static int design_bottom_sheet_slide_in = 0x7f010025;

    public final static int design_bottom_sheet_slide_out = 0x7f010026;

    public final static int design_snackbar_in = 0x7f010027;

    public final static int design_snackbar_out = 0x7f010028;

    /**
     * Four values, 0x7f010029 through 0x7f01002c, are skipped between the design_snackbar_out id
     * and this one.
     */
    public final static int fragment_fast_out_extra_slow_in = 0x7f01002d;

    public final static int gcv_fade_in = 0x7f01002e;

    public final static int gcv_fade_out = 0x7f01002f;

    /**
     * Four directions, each with an in and an out id, filling 0x7f010034 to 0x7f01003b in order.
     */
    public final static int marquee_bottom_in = 0x7f010034;

    public final static int marquee_bottom_out = 0x7f010035;

    public final static int marquee_left_in = 0x7f010036;

    public final static int marquee_left_out = 0x7f010037;

    public final static int marquee_right_in = 0x7f010038;

    public final static int marquee_right_out = 0x7f010039;

    public final static int marquee_top_in = 0x7f01003a;

    public final static int marquee_top_out = 0x7f01003b;

    public final static int md_decelerate_cubic = 0x7f01003c;

    public final static int md_popup_enter = 0x7f01003d;

    public final static int md_popup_exit = 0x7f01003e;

    public final static int mtrl_bottom_sheet_slide_in = 0x7f01003f;

    public final static int mtrl_bottom_sheet_slide_out = 0x7f010040;

    public final static int mtrl_card_lowers_interpolator = 0x7f010041;

    /**
     * The largest jump in the class, from 0x7f010041 to 0x7f01004f.
     */
    public final static int picker_view_dialog_scale_in = 0x7f01004f;

    public final static int picker_view_dialog_scale_out = 0x7f010050;

    public final static int picker_view_slide_in_bottom = 0x7f010051;

    public final static int picker_view_slide_out_bottom = 0x7f010052;

    /**
     * Six grow ids followed by six shrink ids over the same six directions, twelve consecutive
     * values from 0x7f010058 to 0x7f010063.
     */
    public final static int pop_grow_from_bottom = 0x7f010058;

    public final static int pop_grow_from_bottomleft_to_topright = 0x7f010059;

    public final static int pop_grow_from_bottomright_to_topleft = 0x7f01005a;

    public final static int pop_grow_from_top = 0x7f01005b;

    public final static int pop_grow_from_topleft_to_bottomright = 0x7f01005c;

    public final static int pop_grow_from_topright_to_bottomleft = 0x7f01005d;

    public final static int pop_shrink_from_bottom = 0x7f01005e;

    public final static int pop_shrink_from_bottomleft_to_topright = 0x7f01005f;

    public final static int pop_shrink_from_bottomright_to_topleft = 0x7f010060;

    public final static int pop_shrink_from_top = 0x7f010061;

    public final static int pop_shrink_from_topleft_to_bottomright = 0x7f010062;

    public final static int pop_shrink_from_topright_to_bottomleft = 0x7f010063;

    /**
     * Values resume at 0x7f010067 after a gap of three.
     */
    public final static int srb_rotation = 0x7f010067;

    public final static int srb_scale_down = 0x7f010068;

    public final static int srb_scale_up = 0x7f010069;

    public final static int sv_slide_in = 0x7f01006a;

    /**
     * Highest id in the class, 0x7f01006b.
     */
    public final static int sv_slide_out = 0x7f01006b;
}
