/*
 * Maps each color resource name to the integer ID under which the packaged resource table stores
 * it, so Java code can name a color through a checked constant instead of a string lookup. The
 * class holds only static final int constants and a private constructor, so nothing is computed at
 * run time and no state is shared or changed. Callers hand one of these IDs to a resource lookup
 * such as Resources.getColor or getColorStateList, which returns the real color or state list for
 * the current configuration. The 475 IDs run without gaps from 0x7f050000 to 0x7f0501da.
 */
package com.app.readbook;

/** @noinspection ALL*/
public final class R$color {
    /**
     * Each value follows the standard Android resource ID layout 0xPPTTEEEE: the top byte is the
     * package, the next byte is the resource type and the low 16 bits are the entry index within
     * that type. Here 0x7f050000 splits into package 0x7f, type 0x05 and entry 0x0000, the first
     * entry of the type. All fields in this class share the 0x7f05 prefix, so only the low 16 bits
     * tell them apart.
     */
    public static final int _000000 = 0x7f050000;
    public static final int _5e60 = 0x7f050001;
    public static final int _aae4 = 0x7f050002;
    public static final int _b838 = 0x7f050003;
    public static final int _e2e2 = 0x7f050004;
    public static final int _f0f0 = 0x7f050005;
    /**
     * The value is an identifier, not a color. Passing it straight to a method that expects an
     * ARGB int, such as View.setBackgroundColor, would paint whatever color those 32 bits happen
     * to encode. It must first be resolved through Resources or a Context so the packaged color,
     * or a selector that changes with view state, is read for the active theme and configuration.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050006;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050007;
    public static final int abc_btn_colored_borderless_text_material = 0x7f050008;
    public static final int abc_btn_colored_text_material = 0x7f050009;
    public static final int abc_color_highlight_material = 0x7f05000a;
    public static final int abc_decor_view_status_guard = 0x7f05000b;
    public static final int abc_decor_view_status_guard_light = 0x7f05000c;
    public static final int abc_hint_foreground_material_dark = 0x7f05000d;
    public static final int abc_hint_foreground_material_light = 0x7f05000e;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f05000f;
    public static final int abc_primary_text_disable_only_material_light = 0x7f050010;
    public static final int abc_primary_text_material_dark = 0x7f050011;
    public static final int abc_primary_text_material_light = 0x7f050012;
    public static final int abc_search_url_text = 0x7f050013;
    public static final int abc_search_url_text_normal = 0x7f050014;
    public static final int abc_search_url_text_pressed = 0x7f050015;
    public static final int abc_search_url_text_selected = 0x7f050016;
    public static final int abc_secondary_text_material_dark = 0x7f050017;
    public static final int abc_secondary_text_material_light = 0x7f050018;
    public static final int abc_tint_btn_checkable = 0x7f050019;
    public static final int abc_tint_default = 0x7f05001a;
    public static final int abc_tint_edittext = 0x7f05001b;
    public static final int abc_tint_seek_thumb = 0x7f05001c;
    public static final int abc_tint_spinner = 0x7f05001d;
    public static final int abc_tint_switch_track = 0x7f05001e;
    /**
     * The listing is in ascending name order, comparing character codes, and the entry numbers
     * mostly follow that order. This name sorts after abc_tint_switch_track, so its index is one
     * higher: 0x001e + 1 = 0x001f.
     */
    public static final int accent_material_dark = 0x7f05001f;
    public static final int accent_material_light = 0x7f050020;
    public static final int addsubutils_text = 0x7f050021;
    public static final int androidx_core_ripple_material_light = 0x7f050022;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f050023;
    /**
     * Index arithmetic shows the position of an entry within the type. For 0x7f050024 the low 16
     * bits are 0x0024, which is 36, so 36 color entries come before this one, from _000000 at 0
     * through androidx_core_secondary_text_default_material_light at 35.
     */
    public static final int background_color = 0x7f050024;
    public static final int background_floating_material_dark = 0x7f050025;
    public static final int background_floating_material_light = 0x7f050026;
    public static final int background_material_dark = 0x7f050027;
    public static final int background_material_light = 0x7f050028;
    /**
     * The bg1 through bg7 entries take seven consecutive indices, 0x29 through 0x2f. Code that
     * picks one of them from a number has to map that number to the named field explicitly; it
     * cannot add an offset to bg1 unless it relies on this exact consecutive layout.
     */
    public static final int bg1 = 0x7f050029;
    public static final int bg2 = 0x7f05002a;
    public static final int bg3 = 0x7f05002b;
    public static final int bg4 = 0x7f05002c;
    public static final int bg5 = 0x7f05002d;
    public static final int bg6 = 0x7f05002e;
    public static final int bg7 = 0x7f05002f;
    public static final int bg_f5f5f9 = 0x7f050030;
    public static final int bg_library = 0x7f050031;
    /**
     * The black_ entries with percent suffixes and black_half are separate resources with their
     * own IDs. Nothing in this class ties one to another, so each must be resolved on its own.
     */
    public static final int black = 0x7f050032;
    public static final int black_20_percent = 0x7f050033;
    public static final int black_30_percent = 0x7f050034;
    public static final int black_40_percent = 0x7f050035;
    public static final int black_60_percent = 0x7f050036;
    public static final int black_70_percent = 0x7f050037;
    public static final int black_80_percent = 0x7f050038;
    public static final int black_90_percent = 0x7f050039;
    public static final int black_95_percent = 0x7f05003a;
    public static final int black_96_percent = 0x7f05003b;
    public static final int black_half = 0x7f05003c;
    public static final int book_name_color = 0x7f05003d;
    public static final int bright_foreground_disabled_material_dark = 0x7f05003e;
    public static final int bright_foreground_disabled_material_light = 0x7f05003f;
    public static final int bright_foreground_inverse_material_dark = 0x7f050040;
    public static final int bright_foreground_inverse_material_light = 0x7f050041;
    public static final int bright_foreground_material_dark = 0x7f050042;
    public static final int bright_foreground_material_light = 0x7f050043;
    public static final int button_material_dark = 0x7f050044;
    public static final int button_material_light = 0x7f050045;
    /**
     * Names that look like hex digits, as in this c_ group, are just identifiers. The number a
     * field holds has no link to the digits in its name: the field's value is an entry ID, and the
     * color itself sits in the resource table. Reading a name as a color does not tell what
     * getColor will return.
     */
    public static final int c_000000 = 0x7f050046;
    public static final int c_0090ff = 0x7f050047;
    public static final int c_00eee5 = 0x7f050048;
    public static final int c_00eee5_11 = 0x7f050049;
    public static final int c_017bae = 0x7f05004a;
    public static final int c_0bc2c6 = 0x7f05004b;
    /**
     * Character-code order puts digits before letters, so within the c_ group names starting with
     * 0 come first. c_0d000000 sorts after c_0bc2c6 because '0' equals '0' and 'd' comes after
     * 'b', giving it the next index, 0x4c.
     */
    public static final int c_0d000000 = 0x7f05004c;
    public static final int c_0dff0074 = 0x7f05004d;
    public static final int c_1a000000 = 0x7f05004e;
    public static final int c_1a00eee5 = 0x7f05004f;
    public static final int c_1a0f0335 = 0x7f050050;
    public static final int c_1ae0e0e0 = 0x7f050051;
    public static final int c_1aff0074 = 0x7f050052;
    public static final int c_1afff = 0x7f050053;
    public static final int c_1f2a38 = 0x7f050054;
    public static final int c_2100eee5 = 0x7f050055;
    public static final int c_21ff0074 = 0x7f050056;
    /**
     * Uppercase letters sort before lowercase in character-code order, which is why c_28280D and
     * c_3C4858 sit where they do and why, further down, the names starting with uppercase B and F
     * come before those starting with lowercase a. The index always follows the field's position
     * in this ordering, so finding a field by scanning for a value works only if one reads the
     * numbers, not the alphabet.
     */
    public static final int c_28280D = 0x7f050057;
    public static final int c_2a66fd = 0x7f050058;
    public static final int c_2a66fd_a_80 = 0x7f050059;
    public static final int c_2a66fd_a_90 = 0x7f05005a;
    public static final int c_2a66fd_a_95 = 0x7f05005b;
    public static final int c_33000000 = 0x7f05005c;
    public static final int c_333333 = 0x7f05005d;
    public static final int c_360000 = 0x7f05005e;
    public static final int c_383838 = 0x7f05005f;
    public static final int c_38c4ff = 0x7f050060;
    public static final int c_38c4ff_87 = 0x7f050061;
    public static final int c_3C4858 = 0x7f050062;
    public static final int c_3b5998 = 0x7f050063;
    public static final int c_3c3c3c = 0x7f050064;
    public static final int c_404040 = 0x7f050065;
    public static final int c_4d00eee5 = 0x7f050066;
    public static final int c_4d38c4ff = 0x7f050067;
    public static final int c_4d8652f8 = 0x7f050068;
    public static final int c_4dff0074 = 0x7f050069;
    public static final int c_4dfff = 0x7f05006a;
    public static final int c_505050 = 0x7f05006b;
    public static final int c_5FC5B6 = 0x7f05006c;
    public static final int c_66000000 = 0x7f05006d;
    public static final int c_666666 = 0x7f05006e;
    public static final int c_6b4dae = 0x7f05006f;
    public static final int c_6b4dae_15 = 0x7f050070;
    public static final int c_6ccafa = 0x7f050071;
    public static final int c_6ecbf3 = 0x7f050072;
    public static final int c_7142da = 0x7f050073;
    public static final int c_80000000 = 0x7f050074;
    public static final int c_808080 = 0x7f050075;
    public static final int c_8492A6 = 0x7f050076;
    public static final int c_8652f8 = 0x7f050077;
    public static final int c_8658f8 = 0x7f050078;
    public static final int c_8e65f0 = 0x7f050079;
    public static final int c_924c0f = 0x7f05007a;
    public static final int c_949494 = 0x7f05007b;
    public static final int c_989A8F = 0x7f05007c;
    public static final int c_999999 = 0x7f05007d;
    public static final int c_9fe3ff = 0x7f05007e;
    public static final int c_B7B7B7 = 0x7f05007f;
    public static final int c_BC4851 = 0x7f050080;
    public static final int c_F2D959 = 0x7f050081;
    public static final int c_F3F3F3 = 0x7f050082;
    public static final int c_F4E2C0 = 0x7f050083;
    public static final int c_F5F5F5 = 0x7f050084;
    public static final int c_aa05b4 = 0x7f050085;
    public static final int c_b30000 = 0x7f050086;
    public static final int c_b3fff = 0x7f050087;
    public static final int c_b697fa = 0x7f050088;
    public static final int c_c4a9ff = 0x7f050089;
    public static final int c_cacaca = 0x7f05008a;
    public static final int c_cc8652f8 = 0x7f05008b;
    public static final int c_d1d5db = 0x7f05008c;
    public static final int c_d9163376 = 0x7f05008d;
    public static final int c_e0e0e0 = 0x7f05008e;
    public static final int c_e5e5e5 = 0x7f05008f;
    public static final int c_e6e0e0e0 = 0x7f050090;
    public static final int c_e6e6e6 = 0x7f050091;
    public static final int c_e94335 = 0x7f050092;
    public static final int c_eeeeee = 0x7f050093;
    public static final int c_eef1f6 = 0x7f050094;
    public static final int c_f0f0f0 = 0x7f050095;
    public static final int c_f4a1fa = 0x7f050096;
    public static final int c_f5222d = 0x7f050097;
    public static final int c_f6f7f8 = 0x7f050098;
    public static final int c_f7f7f8 = 0x7f050099;
    public static final int c_f8faff = 0x7f05009a;
    public static final int c_f9d5af = 0x7f05009b;
    public static final int c_fafafa = 0x7f05009c;
    public static final int c_fc5555 = 0x7f05009d;
    public static final int c_fec5df = 0x7f05009e;
    public static final int c_fecfe4 = 0x7f05009f;
    public static final int c_ff0074 = 0x7f0500a0;
    public static final int c_ff4d4d = 0x7f0500a1;
    public static final int c_ff4d4d_80 = 0x7f0500a2;
    public static final int c_ffc2ac80 = 0x7f0500a3;
    public static final int c_ffc415 = 0x7f0500a4;
    public static final int c_ffdc0b = 0x7f0500a5;
    /**
     * c_fff takes index 0xa6 after c_ffdc0b because the shorter name is compared character by
     * character and runs out later in the sort than ffdc. The next field, c_transparent, at 0xa7,
     * is the last entry of the c_ group.
     */
    public static final int c_fff = 0x7f0500a6;
    public static final int c_transparent = 0x7f0500a7;
    public static final int cardview_dark_background = 0x7f0500a8;
    public static final int cardview_light_background = 0x7f0500a9;
    public static final int cardview_shadow_end_color = 0x7f0500aa;
    public static final int cardview_shadow_start_color = 0x7f0500ab;
    public static final int checkbox_themeable_attribute_color = 0x7f0500ac;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark use camel case while most of their neighbors
     * use underscores; both forms are plain resource names and sort by character code, where 'A'
     * comes before 'P' so colorAccent takes the lower index, 0xad.
     */
    public static final int colorAccent = 0x7f0500ad;
    public static final int colorPrimary = 0x7f0500ae;
    public static final int colorPrimaryDark = 0x7f0500af;
    public static final int color_333333 = 0x7f0500b0;
    public static final int color_666666 = 0x7f0500b1;
    public static final int color_999999 = 0x7f0500b2;
    public static final int color_cccccc = 0x7f0500b3;
    public static final int color_eeeeee = 0x7f0500b4;
    public static final int content_background_color = 0x7f0500b5;
    /**
     * The design_ group runs from 0xb6 to 0xdb without gaps. Within it the
     * design_dark_default_color_ names come before design_default_color_ because 'a' in dark sorts
     * before 'e' in default.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0500b6;
    public static final int design_box_stroke_color = 0x7f0500b7;
    public static final int design_dark_default_color_background = 0x7f0500b8;
    public static final int design_dark_default_color_error = 0x7f0500b9;
    public static final int design_dark_default_color_on_background = 0x7f0500ba;
    public static final int design_dark_default_color_on_error = 0x7f0500bb;
    public static final int design_dark_default_color_on_primary = 0x7f0500bc;
    public static final int design_dark_default_color_on_secondary = 0x7f0500bd;
    public static final int design_dark_default_color_on_surface = 0x7f0500be;
    public static final int design_dark_default_color_primary = 0x7f0500bf;
    public static final int design_dark_default_color_primary_dark = 0x7f0500c0;
    public static final int design_dark_default_color_primary_variant = 0x7f0500c1;
    public static final int design_dark_default_color_secondary = 0x7f0500c2;
    public static final int design_dark_default_color_secondary_variant = 0x7f0500c3;
    public static final int design_dark_default_color_surface = 0x7f0500c4;
    /**
     * Entries that share a suffix but differ in a dark or light marker, such as this one and
     * design_dark_default_color_background at 0xb8, are distinct resources with distinct IDs.
     * Choosing between them is up to the calling code or the theme that references them; this
     * class does not link them.
     */
    public static final int design_default_color_background = 0x7f0500c5;
    public static final int design_default_color_error = 0x7f0500c6;
    public static final int design_default_color_on_background = 0x7f0500c7;
    public static final int design_default_color_on_error = 0x7f0500c8;
    public static final int design_default_color_on_primary = 0x7f0500c9;
    public static final int design_default_color_on_secondary = 0x7f0500ca;
    public static final int design_default_color_on_surface = 0x7f0500cb;
    public static final int design_default_color_primary = 0x7f0500cc;
    public static final int design_default_color_primary_dark = 0x7f0500cd;
    public static final int design_default_color_primary_variant = 0x7f0500ce;
    public static final int design_default_color_secondary = 0x7f0500cf;
    public static final int design_default_color_secondary_variant = 0x7f0500d0;
    public static final int design_default_color_surface = 0x7f0500d1;
    public static final int design_error = 0x7f0500d2;
    public static final int design_fab_shadow_end_color = 0x7f0500d3;
    public static final int design_fab_shadow_mid_color = 0x7f0500d4;
    public static final int design_fab_shadow_start_color = 0x7f0500d5;
    public static final int design_fab_stroke_end_inner_color = 0x7f0500d6;
    public static final int design_fab_stroke_end_outer_color = 0x7f0500d7;
    public static final int design_fab_stroke_top_inner_color = 0x7f0500d8;
    public static final int design_fab_stroke_top_outer_color = 0x7f0500d9;
    public static final int design_icon_tint = 0x7f0500da;
    public static final int design_snackbar_background_color = 0x7f0500db;
    public static final int dim_foreground_disabled_material_dark = 0x7f0500dc;
    public static final int dim_foreground_disabled_material_light = 0x7f0500dd;
    public static final int dim_foreground_material_dark = 0x7f0500de;
    public static final int dim_foreground_material_light = 0x7f0500df;
    public static final int divider = 0x7f0500e0;
    public static final int divider_color = 0x7f0500e1;
    public static final int error_color_material_dark = 0x7f0500e2;
    public static final int error_color_material_light = 0x7f0500e3;
    public static final int foreground_material_dark = 0x7f0500e4;
    public static final int foreground_material_light = 0x7f0500e5;
    /**
     * The gray_ names use underscores and decimal channel triples, gray_150_150_150 and
     * gray_200_200_200, as well as four-hex-digit tails. Both kinds are only names, and they sort
     * by character code like everything else, so the digit 1 puts this one first in the group.
     */
    public static final int gray_150_150_150 = 0x7f0500e6;
    public static final int gray_200_200_200 = 0x7f0500e7;
    public static final int gray_2d2d = 0x7f0500e8;
    public static final int gray_3333 = 0x7f0500e9;
    public static final int gray_3f4c = 0x7f0500ea;
    public static final int gray_442e = 0x7f0500eb;
    public static final int gray_6666 = 0x7f0500ec;
    public static final int gray_9999 = 0x7f0500ed;
    public static final int gray_cacc = 0x7f0500ee;
    public static final int gray_ebeb = 0x7f0500ef;
    public static final int grey_f1f2 = 0x7f0500f0;
    public static final int grey_f1f6 = 0x7f0500f1;
    public static final int grey_f6fd = 0x7f0500f2;
    public static final int highlighted_text_material_dark = 0x7f0500f3;
    public static final int highlighted_text_material_light = 0x7f0500f4;
    /**
     * The material_ entries fill 0xf5 through 0x119 in name order, so this block holds 0x119 -
     * 0xf5 + 1 = 37 IDs.
     */
    public static final int material_amber_200 = 0x7f0500f5;
    public static final int material_amber_300 = 0x7f0500f6;
    public static final int material_amber_400 = 0x7f0500f7;
    public static final int material_blue_grey_800 = 0x7f0500f8;
    public static final int material_blue_grey_900 = 0x7f0500f9;
    public static final int material_blue_grey_950 = 0x7f0500fa;
    public static final int material_deep_teal_200 = 0x7f0500fb;
    public static final int material_deep_teal_500 = 0x7f0500fc;
    public static final int material_grey_100 = 0x7f0500fd;
    public static final int material_grey_300 = 0x7f0500fe;
    public static final int material_grey_50 = 0x7f0500ff;
    public static final int material_grey_600 = 0x7f050100;
    public static final int material_grey_800 = 0x7f050101;
    public static final int material_grey_850 = 0x7f050102;
    public static final int material_grey_900 = 0x7f050103;
    public static final int material_light_green_200 = 0x7f050104;
    public static final int material_light_green_300 = 0x7f050105;
    public static final int material_light_green_400 = 0x7f050106;
    /**
     * Names such as emphasis_high_type and emphasis_medium differ only in their suffix. Each
     * suffix yields its own entry, so reading the wrong field compiles cleanly yet resolves a
     * different resource.
     */
    public static final int material_on_background_disabled = 0x7f050107;
    public static final int material_on_background_emphasis_high_type = 0x7f050108;
    public static final int material_on_background_emphasis_medium = 0x7f050109;
    public static final int material_on_primary_disabled = 0x7f05010a;
    public static final int material_on_primary_emphasis_high_type = 0x7f05010b;
    public static final int material_on_primary_emphasis_medium = 0x7f05010c;
    public static final int material_on_surface_disabled = 0x7f05010d;
    public static final int material_on_surface_emphasis_high_type = 0x7f05010e;
    public static final int material_on_surface_emphasis_medium = 0x7f05010f;
    public static final int material_on_surface_stroke = 0x7f050110;
    public static final int material_slider_active_tick_marks_color = 0x7f050111;
    public static final int material_slider_active_track_color = 0x7f050112;
    public static final int material_slider_halo_color = 0x7f050113;
    public static final int material_slider_inactive_tick_marks_color = 0x7f050114;
    public static final int material_slider_inactive_track_color = 0x7f050115;
    public static final int material_slider_thumb_color = 0x7f050116;
    public static final int material_teal_200 = 0x7f050117;
    public static final int material_teal_300 = 0x7f050118;
    public static final int material_teal_400 = 0x7f050119;
    /**
     * The mtrl_ group begins here at 0x11a and ends at 0x14c with
     * mtrl_textinput_hovered_box_stroke_color. Many of these names end in selector, ripple or
     * tint; such entries may resolve to a color state list rather than a single color, so
     * getColorStateList is the lookup that returns every state.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f05011a;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f05011b;
    public static final int mtrl_bottom_nav_item_tint = 0x7f05011c;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f05011d;
    public static final int mtrl_btn_bg_color_selector = 0x7f05011e;
    public static final int mtrl_btn_ripple_color = 0x7f05011f;
    public static final int mtrl_btn_stroke_color_selector = 0x7f050120;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f050121;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f050122;
    public static final int mtrl_btn_text_color_disabled = 0x7f050123;
    public static final int mtrl_btn_text_color_selector = 0x7f050124;
    public static final int mtrl_btn_transparent_bg_color = 0x7f050125;
    public static final int mtrl_calendar_item_stroke_color = 0x7f050126;
    public static final int mtrl_calendar_selected_range = 0x7f050127;
    public static final int mtrl_card_view_foreground = 0x7f050128;
    public static final int mtrl_card_view_ripple = 0x7f050129;
    public static final int mtrl_chip_background_color = 0x7f05012a;
    public static final int mtrl_chip_close_icon_tint = 0x7f05012b;
    public static final int mtrl_chip_ripple_color = 0x7f05012c;
    public static final int mtrl_chip_surface_color = 0x7f05012d;
    public static final int mtrl_chip_text_color = 0x7f05012e;
    public static final int mtrl_choice_chip_background_color = 0x7f05012f;
    public static final int mtrl_choice_chip_ripple_color = 0x7f050130;
    public static final int mtrl_choice_chip_text_color = 0x7f050131;
    public static final int mtrl_error = 0x7f050132;
    public static final int mtrl_fab_bg_color_selector = 0x7f050133;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f050134;
    public static final int mtrl_fab_ripple_color = 0x7f050135;
    public static final int mtrl_filled_background_color = 0x7f050136;
    public static final int mtrl_filled_icon_tint = 0x7f050137;
    public static final int mtrl_filled_stroke_color = 0x7f050138;
    public static final int mtrl_indicator_text_color = 0x7f050139;
    public static final int mtrl_navigation_item_background_color = 0x7f05013a;
    public static final int mtrl_navigation_item_icon_tint = 0x7f05013b;
    public static final int mtrl_navigation_item_text_color = 0x7f05013c;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f05013d;
    public static final int mtrl_outlined_icon_tint = 0x7f05013e;
    public static final int mtrl_outlined_stroke_color = 0x7f05013f;
    public static final int mtrl_popupmenu_overlay_color = 0x7f050140;
    public static final int mtrl_scrim_color = 0x7f050141;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f050142;
    public static final int mtrl_tabs_icon_color_selector = 0x7f050143;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050144;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050145;
    public static final int mtrl_tabs_ripple_color = 0x7f050146;
    public static final int mtrl_text_btn_text_color_selector = 0x7f050147;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f050148;
    public static final int mtrl_textinput_disabled_color = 0x7f050149;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f05014a;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f05014b;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f05014c;
    /**
     * The nb_read_ group is where source order and number order part ways. This entry holds 0x14d,
     * the next index, 0x14e, is held by nb_read_bg_night further down, and numbering resumes at
     * 0x14f with nb_read_bg_1.
     */
    public static final int nb_read_bar_translucent = 0x7f05014d;
    /**
     * The background entries numbered 1 to 12 are listed in character-code order, so bg_10, bg_11
     * and bg_12 fall between bg_1 and bg_2. Their indices follow that listing: bg_1 is 0x14f,
     * bg_10 is 0x150 and bg_2 is 0x153, which means the trailing number in a name cannot be turned
     * into an ID by adding it to a base.
     */
    public static final int nb_read_bg_1 = 0x7f05014f;
    public static final int nb_read_bg_10 = 0x7f050150;
    public static final int nb_read_bg_11 = 0x7f050151;
    public static final int nb_read_bg_12 = 0x7f050152;
    public static final int nb_read_bg_2 = 0x7f050153;
    public static final int nb_read_bg_3 = 0x7f050154;
    public static final int nb_read_bg_4 = 0x7f050155;
    public static final int nb_read_bg_5 = 0x7f050156;
    public static final int nb_read_bg_6 = 0x7f050157;
    public static final int nb_read_bg_7 = 0x7f050158;
    public static final int nb_read_bg_8 = 0x7f050159;
    public static final int nb_read_bg_9 = 0x7f05015a;
    /**
     * Although it is listed after nb_read_bg_9, this entry holds 0x14e, placing it numerically
     * between nb_read_bar_translucent at 0x14d and nb_read_bg_1 at 0x14f. Code that sorts these
     * fields by name and expects rising IDs, or that derives the background IDs as a block
     * starting from this one, would be off by one or pick the wrong entry.
     */
    public static final int nb_read_bg_night = 0x7f05014e;
    /**
     * Unlike the background entries, the font entries do follow listing order exactly: 1 at 0x15b,
     * 10 to 12 at 0x15c to 0x15e, 2 to 9 at 0x15f to 0x166. A code that pairs a background with a
     * font by shared suffix must still look both up by name, since the background for suffix 1 is
     * 0x14f and the font for the same suffix is 0x15b, and the gap between paired IDs is not the
     * same for every suffix.
     */
    public static final int nb_read_font_1 = 0x7f05015b;
    public static final int nb_read_font_10 = 0x7f05015c;
    public static final int nb_read_font_11 = 0x7f05015d;
    public static final int nb_read_font_12 = 0x7f05015e;
    public static final int nb_read_font_2 = 0x7f05015f;
    public static final int nb_read_font_3 = 0x7f050160;
    public static final int nb_read_font_4 = 0x7f050161;
    public static final int nb_read_font_5 = 0x7f050162;
    public static final int nb_read_font_6 = 0x7f050163;
    public static final int nb_read_font_7 = 0x7f050164;
    public static final int nb_read_font_8 = 0x7f050165;
    public static final int nb_read_font_9 = 0x7f050166;
    /**
     * The night font entry sits last in this group at 0x167, unlike the night background, which
     * sits first at 0x14e. Anything that reads the night pair must use both fields directly.
     */
    public static final int nb_read_font_night = 0x7f050167;
    /**
     * The two menu entries close the nb_read_ group at 0x168 and 0x169. From
     * nb_read_bar_translucent at 0x14d to here the group spans 0x169 - 0x14d + 1 = 29 IDs: one
     * bar, twelve plus one backgrounds, twelve plus one fonts and two menu entries.
     */
    public static final int nb_read_menu_bg = 0x7f050168;
    public static final int nb_read_menu_text = 0x7f050169;
    public static final int notification_action_color_filter = 0x7f05016a;
    public static final int notification_icon_bg_color = 0x7f05016b;
    public static final int primary_dark_material_dark = 0x7f05016c;
    public static final int primary_dark_material_light = 0x7f05016d;
    public static final int primary_material_dark = 0x7f05016e;
    public static final int primary_material_light = 0x7f05016f;
    public static final int primary_text_default_material_dark = 0x7f050170;
    public static final int primary_text_default_material_light = 0x7f050171;
    public static final int primary_text_disabled_material_dark = 0x7f050172;
    public static final int primary_text_disabled_material_light = 0x7f050173;
    public static final int radiobutton_themeable_attribute_color = 0x7f050174;
    public static final int red_240_40_40 = 0x7f050175;
    public static final int ripple_material_dark = 0x7f050176;
    public static final int ripple_material_light = 0x7f050177;
    public static final int secondary_text_default_material_dark = 0x7f050178;
    public static final int secondary_text_default_material_light = 0x7f050179;
    public static final int secondary_text_disabled_material_dark = 0x7f05017a;
    public static final int secondary_text_disabled_material_light = 0x7f05017b;
    public static final int switch_thumb_disabled_material_dark = 0x7f05017c;
    public static final int switch_thumb_disabled_material_light = 0x7f05017d;
    public static final int switch_thumb_material_dark = 0x7f05017e;
    public static final int switch_thumb_material_light = 0x7f05017f;
    public static final int switch_thumb_normal_material_dark = 0x7f050180;
    public static final int switch_thumb_normal_material_light = 0x7f050181;
    /**
     * The tc_ names come before test_ because 'c' sorts before 'e'. They take 0x182 to 0x184.
     */
    public static final int tc_3f3f3f = 0x7f050182;
    public static final int tc_aaaaaa = 0x7f050183;
    public static final int tc_ebf1ff = 0x7f050184;
    public static final int test_mtrl_calendar_day = 0x7f050185;
    public static final int test_mtrl_calendar_day_selected = 0x7f050186;
    public static final int tooltip_background_dark = 0x7f050187;
    public static final int tooltip_background_light = 0x7f050188;
    /**
     * transparent at 0x189 is a separate entry from c_transparent at 0xa7, and from the
     * tt_transparent, tt_dislike_transparent, tt_video_transparent and ttdownloader_transparent
     * entries below. Each has its own ID, and this class does not say whether they resolve to the
     * same color.
     */
    public static final int transparent = 0x7f050189;
    /**
     * The tt_ group is the largest run of shared prefix here, from 0x18a to 0x1ca. Names inside it
     * such as tt_ssxin... are kept exactly as given; only their order and numbers can be read from
     * this class.
     */
    public static final int tt_app_detail_bg = 0x7f05018a;
    public static final int tt_app_detail_line_bg = 0x7f05018b;
    public static final int tt_app_detail_privacy_text_bg = 0x7f05018c;
    public static final int tt_app_detail_stroke_bg = 0x7f05018d;
    public static final int tt_appdownloader_notification_material_background_color = 0x7f05018e;
    public static final int tt_appdownloader_notification_title_color = 0x7f05018f;
    public static final int tt_appdownloader_s1 = 0x7f050190;
    public static final int tt_appdownloader_s13 = 0x7f050191;
    public static final int tt_appdownloader_s18 = 0x7f050192;
    public static final int tt_appdownloader_s4 = 0x7f050193;
    public static final int tt_appdownloader_s8 = 0x7f050194;
    public static final int tt_cancle_bg = 0x7f050195;
    public static final int tt_common_download_bg = 0x7f050196;
    public static final int tt_common_download_btn_bg = 0x7f050197;
    public static final int tt_dislike_dialog_background = 0x7f050198;
    public static final int tt_dislike_transparent = 0x7f050199;
    public static final int tt_divider = 0x7f05019a;
    public static final int tt_download_app_name = 0x7f05019b;
    public static final int tt_download_bar_background = 0x7f05019c;
    public static final int tt_download_bar_background_new = 0x7f05019d;
    public static final int tt_download_text_background = 0x7f05019e;
    public static final int tt_draw_btn_back = 0x7f05019f;
    public static final int tt_full_screen_skip_bg = 0x7f0501a0;
    public static final int tt_header_font = 0x7f0501a1;
    public static final int tt_heise3 = 0x7f0501a2;
    public static final int tt_listview = 0x7f0501a3;
    public static final int tt_listview_press = 0x7f0501a4;
    public static final int tt_rating_comment = 0x7f0501a5;
    public static final int tt_rating_comment_vertical = 0x7f0501a6;
    public static final int tt_rating_star = 0x7f0501a7;
    public static final int tt_skip_red = 0x7f0501a8;
    public static final int tt_ssxinbaise4 = 0x7f0501a9;
    public static final int tt_ssxinbaise4_press = 0x7f0501aa;
    public static final int tt_ssxinheihui3 = 0x7f0501ab;
    public static final int tt_ssxinhongse1 = 0x7f0501ac;
    public static final int tt_ssxinmian1 = 0x7f0501ad;
    public static final int tt_ssxinmian11 = 0x7f0501ae;
    public static final int tt_ssxinmian15 = 0x7f0501af;
    public static final int tt_ssxinmian6 = 0x7f0501b0;
    public static final int tt_ssxinmian7 = 0x7f0501b1;
    public static final int tt_ssxinmian8 = 0x7f0501b2;
    public static final int tt_ssxinxian11 = 0x7f0501b3;
    public static final int tt_ssxinxian11_selected = 0x7f0501b4;
    public static final int tt_ssxinxian3 = 0x7f0501b5;
    public static final int tt_ssxinxian3_press = 0x7f0501b6;
    public static final int tt_ssxinzi12 = 0x7f0501b7;
    public static final int tt_ssxinzi15 = 0x7f0501b8;
    public static final int tt_ssxinzi4 = 0x7f0501b9;
    public static final int tt_ssxinzi9 = 0x7f0501ba;
    public static final int tt_text_font = 0x7f0501bb;
    public static final int tt_titlebar_background_dark = 0x7f0501bc;
    public static final int tt_titlebar_background_ffffff = 0x7f0501bd;
    public static final int tt_titlebar_background_light = 0x7f0501be;
    public static final int tt_trans_black = 0x7f0501bf;
    public static final int tt_trans_half_black = 0x7f0501c0;
    public static final int tt_transparent = 0x7f0501c1;
    public static final int tt_video_player_text = 0x7f0501c2;
    public static final int tt_video_player_text_withoutnight = 0x7f0501c3;
    public static final int tt_video_playerbg_color = 0x7f0501c4;
    public static final int tt_video_shadow_color = 0x7f0501c5;
    public static final int tt_video_shaoow_color_fullscreen = 0x7f0501c6;
    public static final int tt_video_time_color = 0x7f0501c7;
    public static final int tt_video_traffic_tip_background_color = 0x7f0501c8;
    public static final int tt_video_transparent = 0x7f0501c9;
    public static final int tt_white = 0x7f0501ca;
    public static final int ttdownloader_transparent = 0x7f0501cb;
    /**
     * ttdownloader_transparent at 0x1cb comes after every tt_ name because '_' is compared against
     * 'd', and '_' has the lower character code. The tv_btn_ entries then follow at 0x1cc to
     * 0x1ce.
     */
    public static final int tv_btn_black = 0x7f0501cc;
    public static final int tv_btn_normal_black = 0x7f0501cd;
    public static final int tv_btn_press_black = 0x7f0501ce;
    /**
     * white and the white_ percent and half entries take 0x1cf to 0x1d4. As with the black_ set
     * near the top, every shade is its own entry, and picking one by percentage needs an explicit
     * mapping to these fields.
     */
    public static final int white = 0x7f0501cf;
    public static final int white_20_percent = 0x7f0501d0;
    public static final int white_70_percent = 0x7f0501d1;
    public static final int white_80_percent = 0x7f0501d2;
    public static final int white_90_percent = 0x7f0501d3;
    public static final int white_half = 0x7f0501d4;
    /**
     * The xupdate_ entries close the table at 0x1d5 through 0x1da, the highest index in the type.
     */
    public static final int xupdate_button_text_color = 0x7f0501d5;
    public static final int xupdate_close_line_color = 0x7f0501d6;
    public static final int xupdate_content_text_color = 0x7f0501d7;
    public static final int xupdate_default_bg_color = 0x7f0501d8;
    public static final int xupdate_default_theme_color = 0x7f0501d9;
    /**
     * This is the last entry. Its low 16 bits, 0x01da, equal 474, so together with index 0 the
     * class holds 475 distinct IDs, one per field, with each index from 0 to 474 used exactly
     * once.
     */
    public static final int xupdate_title_text_color = 0x7f0501da;

    /**
     * Private so that no instance of the class can be created; all access goes through the static
     * fields.
     */
    private R$color() {
    }
}
