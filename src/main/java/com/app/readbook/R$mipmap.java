/*
 * Maps each mipmap resource name to its Android integer resource id, one public static final int
 * per resource, for code that hands these ids to Android resource lookups. Each value uses the
 * packed 0xPPTTEEEE layout: byte 0x7f names the app's own package, byte 0x0c is the resource type
 * shared by every field here, and the low 16 bits are an entry index. The indices start at 0x0000
 * and rise by one per field in declaration order. Because the fields are compile-time constants,
 * Java copies their values into every class that reads them, so those callers must be recompiled
 * whenever an id here changes.
 */
package com.app.readbook;

/**
 * Final with a private constructor, so it serves only as a holder for the constants and can be
 * neither subclassed nor instantiated.
 */
public final class R$mipmap {
  /**
   * Entry index 0x0000. The id only means something against the resource table built together with
   * this class, and another build may assign different numbers.
   */
  public static final int bg_my = 0x7f0c0000;

  public static final int bg_update_top = 0x7f0c0001;

  public static final int book_d_iv_yp = 0x7f0c0002;

  public static final int book_detail_iv_bzt = 0x7f0c0003;

  public static final int book_detail_iv_ds = 0x7f0c0004;

  public static final int book_detail_iv_fx = 0x7f0c0005;

  public static final int book_detail_iv_govip = 0x7f0c0006;

  public static final int book_detail_iv_hyp = 0x7f0c0007;

  public static final int book_detail_iv_tj = 0x7f0c0008;

  public static final int book_detail_iv_tp = 0x7f0c0009;

  /**
   * The hex a in the low bits is index 10, the eleventh field, which matches its place after the
   * entries 0x0000 through 0x0009.
   */
  public static final int book_detail_iv_x1 = 0x7f0c000a;

  public static final int book_detail_iv_x2 = 0x7f0c000b;

  public static final int book_detail_iv_xsp = 0x7f0c000c;

  public static final int book_detail_iv_zt = 0x7f0c000d;

  public static final int bookshelf_iv_bj = 0x7f0c000e;

  public static final int bookshelf_iv_ls = 0x7f0c000f;

  public static final int bookshelf_iv_qd_bg = 0x7f0c0010;

  public static final int bookshelf_iv_qd_l = 0x7f0c0011;

  public static final int bookslf_qd_close = 0x7f0c0012;

  public static final int bookslf_qd_lq = 0x7f0c0013;

  public static final int bookslf_qd_title_bg = 0x7f0c0014;

  public static final int btn_back = 0x7f0c0015;

  public static final int btn_gouxuan_n = 0x7f0c0016;

  public static final int btn_gouxuan_p = 0x7f0c0017;

  public static final int btn_more = 0x7f0c0018;

  public static final int empty = 0x7f0c0019;

  public static final int end = 0x7f0c001a;

  public static final int home_book_r = 0x7f0c001b;

  public static final int home_ranking_tp_g = 0x7f0c001c;

  public static final int home_ranking_tp_red = 0x7f0c001d;

  public static final int ic_back = 0x7f0c001e;

  public static final int ic_book_add_black = 0x7f0c001f;

  public static final int ic_book_down = 0x7f0c0020;

  public static final int ic_book_download_black = 0x7f0c0021;

  public static final int ic_book_light_left = 0x7f0c0022;

  public static final int ic_book_light_right = 0x7f0c0023;

  public static final int ic_book_light_select = 0x7f0c0024;

  public static final int ic_book_light_unselect = 0x7f0c0025;

  public static final int ic_book_list_default = 0x7f0c0026;

  public static final int ic_book_menu_select = 0x7f0c0027;

  public static final int ic_book_menu_unselect = 0x7f0c0028;

  public static final int ic_book_progress_select = 0x7f0c0029;

  public static final int ic_book_progress_unselect = 0x7f0c002a;

  public static final int ic_book_set_left = 0x7f0c002b;

  public static final int ic_book_set_right = 0x7f0c002c;

  public static final int ic_book_set_select = 0x7f0c002d;

  public static final int ic_book_set_unselect = 0x7f0c002e;

  public static final int ic_book_up = 0x7f0c002f;

  public static final int ic_button_back = 0x7f0c0030;

  public static final int ic_button_reload_thin = 0x7f0c0031;

  public static final int ic_categories_first = 0x7f0c0032;

  public static final int ic_categories_search = 0x7f0c0033;

  public static final int ic_faxian_bangdan = 0x7f0c0034;

  public static final int ic_faxian_wanben = 0x7f0c0035;

  public static final int ic_faxian_zhuanti = 0x7f0c0036;

  public static final int ic_female = 0x7f0c0037;

  public static final int ic_findindex_item_title_icon = 0x7f0c0038;

  /**
   * The numerals in ic_img_num1 to ic_img_num3 do not show up in the ids: their entry indices are
   * 0x39 to 0x3b, that is 57 to 59. Code that maps a rank to one of these must use an explicit
   * lookup, not arithmetic on the number.
   */
  public static final int ic_img_num1 = 0x7f0c0039;

  public static final int ic_img_num2 = 0x7f0c003a;

  public static final int ic_img_num3 = 0x7f0c003b;

  public static final int ic_infor_popshare_weixing_nor = 0x7f0c003c;

  /**
   * Index 0x003d is 61. The three launcher entries sit at 61, 62 and 63 only because of their
   * order in this list, so code should name each one rather than reach it by an offset from
   * another.
   */
  public static final int ic_launcher = 0x7f0c003d;

  public static final int ic_launcher_foreground = 0x7f0c003e;

  public static final int ic_launcher_round = 0x7f0c003f;

  public static final int ic_left_arrow = 0x7f0c0040;

  public static final int ic_light_process_point = 0x7f0c0041;

  public static final int ic_right_arrow = 0x7f0c0042;

  public static final int ic_tab_xc_normal = 0x7f0c0043;

  public static final int ic_theme1_border = 0x7f0c0044;

  /**
   * Index 0x45 is 69. The five numbered theme pairs take 0x44 through 0x4d, with border before
   * read_bg in each pair.
   */
  public static final int ic_theme1_read_bg = 0x7f0c0045;

  public static final int ic_theme2_border = 0x7f0c0046;

  public static final int ic_theme2_read_bg = 0x7f0c0047;

  public static final int ic_theme3_border = 0x7f0c0048;

  public static final int ic_theme3_read_bg = 0x7f0c0049;

  public static final int ic_theme4_border = 0x7f0c004a;

  public static final int ic_theme4_read_bg = 0x7f0c004b;

  public static final int ic_theme5_border = 0x7f0c004c;

  public static final int ic_theme5_read_bg = 0x7f0c004d;

  public static final int ic_theme_eye = 0x7f0c004e;

  public static final int ic_theme_moon = 0x7f0c004f;

  public static final int ic_title_back = 0x7f0c0050;

  public static final int ic_wode_favor = 0x7f0c0051;

  public static final int ic_wode_fqa = 0x7f0c0052;

  public static final int ic_wode_help = 0x7f0c0053;

  public static final int icon_close = 0x7f0c0054;

  public static final int icon_close_selected = 0x7f0c0055;

  public static final int icon_tianjia = 0x7f0c0056;

  public static final int img_cover_default = 0x7f0c0057;

  public static final int img_shelf_other = 0x7f0c0058;

  public static final int index_search = 0x7f0c0059;

  public static final int iv_add_book = 0x7f0c005a;

  public static final int iv_add_book_list_x1 = 0x7f0c005b;

  public static final int iv_add_book_list_x2 = 0x7f0c005c;

  public static final int iv_book_sp_no = 0x7f0c005d;

  public static final int iv_book_sp_yes = 0x7f0c005e;

  public static final int iv_bookcity = 0x7f0c005f;

  public static final int iv_bookcity_selected = 0x7f0c0060;

  public static final int iv_bookph = 0x7f0c0061;

  public static final int iv_bookph_selected = 0x7f0c0062;

  public static final int iv_bookshelf = 0x7f0c0063;

  public static final int iv_bookshelf_selected = 0x7f0c0064;

  public static final int iv_bzt = 0x7f0c0065;

  public static final int iv_bzt_no = 0x7f0c0066;

  /**
   * Paired states such as off and on get the adjacent ids 0x67 and 0x68 here, but that follows
   * only from declaration order. A toggle should choose between the two constants, not add or
   * subtract one.
   */
  public static final int iv_check_off = 0x7f0c0067;

  public static final int iv_check_on = 0x7f0c0068;

  public static final int iv_classification = 0x7f0c0069;

  public static final int iv_classification_selected = 0x7f0c006a;

  public static final int iv_dz = 0x7f0c006b;

  public static final int iv_dz_no = 0x7f0c006c;

  public static final int iv_error = 0x7f0c006d;

  public static final int iv_head = 0x7f0c006e;

  public static final int iv_history = 0x7f0c006f;

  public static final int iv_home_hyh = 0x7f0c0070;

  public static final int iv_home_qd = 0x7f0c0071;

  public static final int iv_login_qq = 0x7f0c0072;

  public static final int iv_login_wb = 0x7f0c0073;

  public static final int iv_login_wx = 0x7f0c0074;

  public static final int iv_minus = 0x7f0c0075;

  public static final int iv_my = 0x7f0c0076;

  public static final int iv_my_head = 0x7f0c0077;

  public static final int iv_my_selected = 0x7f0c0078;

  public static final int iv_news = 0x7f0c0079;

  public static final int iv_nodata = 0x7f0c007a;

  public static final int iv_pay_bg = 0x7f0c007b;

  public static final int iv_plus = 0x7f0c007c;

  public static final int iv_red_down = 0x7f0c007d;

  public static final int iv_red_ds = 0x7f0c007e;

  public static final int iv_red_listen = 0x7f0c007f;

  public static final int iv_red_shuping = 0x7f0c0080;

  public static final int iv_seting = 0x7f0c0081;

  public static final int iv_shudang = 0x7f0c0082;

  public static final int iv_suo = 0x7f0c0083;

  public static final int iv_vip = 0x7f0c0084;

  public static final int iv_vip_bg = 0x7f0c0085;

  public static final int iv_vip_log = 0x7f0c0086;

  public static final int iv_writer = 0x7f0c0087;

  public static final int iv_wx = 0x7f0c0088;

  public static final int iv_zfb = 0x7f0c0089;

  /**
   * Worked example: 0x7f0c008a splits into package 0x7f, type 0x0c and entry 0x008a, which is 138,
   * the 139th field.
   */
  public static final int limited_immunity = 0x7f0c008a;

  public static final int my_cz_bg = 0x7f0c008b;

  public static final int my_cz_go = 0x7f0c008c;

  public static final int my_cz_y = 0x7f0c008d;

  public static final int my_gy_iv = 0x7f0c008e;

  public static final int my_head_iv = 0x7f0c008f;

  public static final int my_ls_iv = 0x7f0c0090;

  public static final int my_lyfk_iv = 0x7f0c0091;

  public static final int my_qd_iv = 0x7f0c0092;

  public static final int my_sd_iv = 0x7f0c0093;

  public static final int my_sj_iv = 0x7f0c0094;

  public static final int my_sp_iv = 0x7f0c0095;

  public static final int my_tj_iv = 0x7f0c0096;

  public static final int my_vip_iv = 0x7f0c0097;

  public static final int my_yq_iv = 0x7f0c0098;

  public static final int newbook = 0x7f0c0099;

  public static final int nonono = 0x7f0c009a;

  public static final int normal_loading = 0x7f0c009b;

  public static final int pay_vip_iv_hg = 0x7f0c009c;

  public static final int pay_vip_iv_mf = 0x7f0c009d;

  public static final int pay_vip_iv_mgg = 0x7f0c009e;

  public static final int pay_vip_iv_tj = 0x7f0c009f;

  public static final int pay_vip_iv_zg = 0x7f0c00a0;

  public static final int pop_type_not_selected = 0x7f0c00a1;

  public static final int pop_type_selected = 0x7f0c00a2;

  public static final int ranking = 0x7f0c00a3;

  public static final int red_t_01_bg = 0x7f0c00a4;

  public static final int search = 0x7f0c00a5;

  /**
   * Like every field, this is a plain int. An id used from code that has no matching resource at
   * run time fails when Android looks it up, not when the code compiles.
   */
  public static final int startup = 0x7f0c00a6;

  public static final int title_header = 0x7f0c00a7;

  public static final int title_header_back = 0x7f0c00a8;

  public static final int title_header_back_c = 0x7f0c00a9;

  /**
   * Last entry. Index 0xaa is 170, so the 171 fields fill indices 0 through 170 with no gaps and
   * no duplicates.
   */
  public static final int title_header_bt = 0x7f0c00aa;

  /**
   * The private constructor blocks instantiation, since every member is static.
   */
  private R$mipmap() {}
}
