/*
 * Gives the app's resource identifiers names, as public static final int constants sorted into
 * twelve static nested classes by kind: xml, style, string, integer, layout, id, drawable, dimen,
 * color, attr, array and anim. Nothing here runs code or holds mutable state, so no setup or call
 * order applies; callers read a value by its qualified name, such as Resources.Layout.ln4_login.
 * Within one nested class every value shares the same upper sixteen bits, for example 0x7f0b in
 * Strings and 0x7f07 in Id, and no two classes share them, so no number appears in two groups.
 * Each field is a constant variable with a literal value, so the Java language resolves a
 * reference to it when the referring class is compiled. A changed value reaches other classes only
 * after they are recompiled.
 */
package com.valrovan.resources;

/**
 * 资源自动管理类，所有通过代码使用的资源可以使用这个类进行访问
 * 
 * 使用方法：
 * 直接访问，如R.java中定义了 int ln4_auto_login_account_txt 这样的资源标识， 在自动管理类中同样有
 * Resources.Id.ln4_auto_login_account_txt这个字段定义
 */
public final class Resources {
	/**
	 * Private and empty, so no code outside this top-level class can create a Resources instance.
	 * Because the class is also final, nothing can subclass it. Every nested class is static, so
	 * Resources.Id.x and similar references need no enclosing instance. New entries belong as
	 * static constants in the matching nested class, not as members of Resources itself.
	 */
	private Resources() {
	}

	/**
	 * Declare the contents of the R.xml class.
	 */
	public static final class Xml {

		/**
		 * First of three Xml entries, which run 0x7f0e0000 to 0x7f0e0002 in listed order. Every
		 * field in Resources is a literal, not a reference to another field. Nothing at build time
		 * checks a value against any other source of ids, so a mismatched number would compile and
		 * silently name a different entry.
		 */
		public static final int file_paths = 0x7f0e0000;

		/**
		 * ln4_fileprovider and lnfusion_fileprovider differ only in prefix and hold neighbouring
		 * values, 0x7f0e0001 and 0x7f0e0002. Since the values say nothing about the prefix, code
		 * has to choose between them by field name.
		 */
		public static final int ln4_fileprovider = 0x7f0e0001;

		public static final int lnfusion_fileprovider = 0x7f0e0002;

		/**
		 * Every group in Resources uses this pattern of constructor. Only code inside the
		 * top-level Resources class may call it, and none does, so the group serves purely as a
		 * namespace for its constants.
		 */
		private Xml() {
		}
	}

	/**
	 * Declare the contents of the R.style class.
	 */
	public static final class Style {

		/**
		 * UnityThemeSelector is the only Style name that starts with an uppercase letter. It holds
		 * the lowest Style value, 0x7f0c0004, and values rise from here down the list.
		 */
		public static final int UnityThemeSelector = 0x7f0c0004;

		/**
		 * Starts a five-member family, ln4_layout_common, _dark, _green, _shine and _simple, at
		 * 0x7f0c0005 through 0x7f0c0009. The same suffixes recur in ln4_theme_* below and in many
		 * Drawable names, but not every family has all five. ln4_background has a plain form plus
		 * four suffixed ones, ln4_input exists only as _shine and _simple, and ln4_valrovan_icon
		 * only as plain, _dark and _green. Code that picks a variant by suffix must check that
		 * each needed name exists.
		 */
		public static final int ln4_layout_common = 0x7f0c0005;

		public static final int ln4_layout_dark = 0x7f0c0006;

		public static final int ln4_layout_green = 0x7f0c0007;

		public static final int ln4_layout_shine = 0x7f0c0008;

		public static final int ln4_layout_simple = 0x7f0c0009;

		/**
		 * The ln4_style_* entries run without a gap from 0x7f0c000a here to 0x7f0c0036 at
		 * ln4_style_title_layout, forty-five names with one value each. Close names still get
		 * distinct numbers, for example ln4_style_btn at 0x7f0c0012 and ln4_style_btn_countdown at
		 * 0x7f0c0013.
		 */
		public static final int ln4_style_auto_login_logining = 0x7f0c000a;

		public static final int ln4_style_auto_login_text = 0x7f0c000b;

		public static final int ln4_style_background = 0x7f0c000c;

		public static final int ln4_style_background_notice = 0x7f0c000d;

		public static final int ln4_style_base = 0x7f0c000e;

		public static final int ln4_style_bind_notice_icon = 0x7f0c000f;

		public static final int ln4_style_bind_notice_label = 0x7f0c0010;

		public static final int ln4_style_bind_notice_text = 0x7f0c0011;

		public static final int ln4_style_btn = 0x7f0c0012;

		public static final int ln4_style_btn_countdown = 0x7f0c0013;

		public static final int ln4_style_check_protocal = 0x7f0c0014;

		public static final int ln4_style_edt = 0x7f0c0015;

		public static final int ln4_style_edt_account = 0x7f0c0016;

		public static final int ln4_style_edt_code = 0x7f0c0017;

		public static final int ln4_style_edt_mobile = 0x7f0c0018;

		public static final int ln4_style_edt_password = 0x7f0c0019;

		public static final int ln4_style_index_icon = 0x7f0c001a;

		public static final int ln4_style_index_title = 0x7f0c001b;

		public static final int ln4_style_inline_back = 0x7f0c001c;

		public static final int ln4_style_inline_btn = 0x7f0c001d;

		public static final int ln4_style_inline_close = 0x7f0c001e;

		public static final int ln4_style_inline_ibtn = 0x7f0c001f;

		public static final int ln4_style_inline_link = 0x7f0c0020;

		public static final int ln4_style_inline_toggle = 0x7f0c0021;

		public static final int ln4_style_line = 0x7f0c0022;

		public static final int ln4_style_login_record_row_remove = 0x7f0c0023;

		public static final int ln4_style_login_record_row_text = 0x7f0c0024;

		public static final int ln4_style_login_record_window = 0x7f0c0025;

		public static final int ln4_style_options = 0x7f0c0026;

		public static final int ln4_style_options_layout = 0x7f0c0027;

		public static final int ln4_style_options_primary = 0x7f0c0028;

		public static final int ln4_style_protocal_layout = 0x7f0c0029;

		public static final int ln4_style_py_account = 0x7f0c002a;

		public static final int ln4_style_py_amount = 0x7f0c002b;

		public static final int ln4_style_py_btn = 0x7f0c002c;

		public static final int ln4_style_py_goodname = 0x7f0c002d;

		public static final int ln4_style_py_left = 0x7f0c002e;

		public static final int ln4_style_py_right = 0x7f0c002f;

		public static final int ln4_style_py_selector_text = 0x7f0c0030;

		public static final int ln4_style_small_btn = 0x7f0c0031;

		public static final int ln4_style_submit_layout = 0x7f0c0032;

		public static final int ln4_style_tips = 0x7f0c0033;

		public static final int ln4_style_tips_contact = 0x7f0c0034;

		public static final int ln4_style_title = 0x7f0c0035;

		public static final int ln4_style_title_layout = 0x7f0c0036;

		/**
		 * ln4_theme_common through ln4_theme_simple (0x7f0c0038 to 0x7f0c003c) reuse the five
		 * suffixes of ln4_layout_* but not its values: ln4_layout_dark is 0x7f0c0006 while
		 * ln4_theme_dark is 0x7f0c0039. Both are plain ints, so passing one where the other is
		 * meant still compiles, and only the name guards against it.
		 */
		public static final int ln4_theme_common = 0x7f0c0038;

		public static final int ln4_theme_dark = 0x7f0c0039;

		public static final int ln4_theme_green = 0x7f0c003a;

		public static final int ln4_theme_shine = 0x7f0c003b;

		public static final int ln4_theme_simple = 0x7f0c003c;

		/**
		 * ln_poupwindow and lnsdk_progress_bar_large close the group at 0x7f0c0040 and 0x7f0c0042.
		 * They carry other prefixes than the ln4_ entries above but share the Style group and its
		 * upper bits with them.
		 */
		public static final int ln_poupwindow = 0x7f0c0040;

		public static final int lnsdk_progress_bar_large = 0x7f0c0042;

		/**
		 * Private constructor; Style is never instantiated inside Resources.
		 */
		private Style() {
		}

	}

	/**
	 * Declare the contents of the R.string class.
	 */
	public static final class Strings {

		/**
		 * app_name holds the lowest Strings value, 0x7f0b0000, and the ln4_ entries begin at
		 * 0x7f0b0027. Strings values use upper bits 0x7f0b and Id values 0x7f07, so names with a
		 * shared stem still get different numbers. For example, Strings.ln4_auto_login_account is
		 * 0x7f0b0032 and Id.ln4_auto_login_account_txt is 0x7f070020.
		 */
		public static final int app_name = 0x7f0b0000;

		/**
		 * The ln4_account_regist_* strings (0x7f0b0027 to 0x7f0b0031) match the later
		 * ln4_mobile_regist_* block name for name on protocal, protocal_brief, protocal_notice,
		 * protocol_check, protocol_fail and submit. Both spellings occur in each block, so each
		 * field must be written exactly as declared.
		 */
		public static final int ln4_account_regist_account_hint = 0x7f0b0027;

		public static final int ln4_account_regist_guest = 0x7f0b0028;

		public static final int ln4_account_regist_mobile_regist = 0x7f0b0029;

		public static final int ln4_account_regist_protocal = 0x7f0b002a;

		public static final int ln4_account_regist_protocal_brief = 0x7f0b002b;

		public static final int ln4_account_regist_protocal_notice = 0x7f0b002c;

		public static final int ln4_account_regist_protocol_check = 0x7f0b002d;

		public static final int ln4_account_regist_protocol_fail = 0x7f0b002e;

		public static final int ln4_account_regist_psw_hint = 0x7f0b002f;

		public static final int ln4_account_regist_submit = 0x7f0b0030;

		public static final int ln4_account_regist_title = 0x7f0b0031;

		public static final int ln4_auto_login_account = 0x7f0b0032;

		/**
		 * left_bracket and right_bracket come as a pair here and again in the ln4_bind_notice_*
		 * block. Id has ln4_auto_login_left_bracket_txt and ln4_auto_login_right_bracket_txt at
		 * 0x7f070021 and 0x7f070025, so the string and the Id entry each have their own number in
		 * their own group.
		 */
		public static final int ln4_auto_login_left_bracket = 0x7f0b0033;

		public static final int ln4_auto_login_logining = 0x7f0b0034;

		public static final int ln4_auto_login_message = 0x7f0b0035;

		public static final int ln4_auto_login_right_bracket = 0x7f0b0036;

		public static final int ln4_auto_login_switch = 0x7f0b0037;

		public static final int ln4_auto_login_timer = 0x7f0b0038;

		public static final int ln4_bind_code_hint = 0x7f0b0039;

		public static final int ln4_bind_notice_account = 0x7f0b003a;

		public static final int ln4_bind_notice_alert = 0x7f0b003b;

		public static final int ln4_bind_notice_left_bracket = 0x7f0b003c;

		public static final int ln4_bind_notice_password = 0x7f0b003d;

		public static final int ln4_bind_notice_right_bracket = 0x7f0b003e;

		public static final int ln4_bind_notice_screen_done = 0x7f0b003f;

		public static final int ln4_bind_notice_skip = 0x7f0b0040;

		public static final int ln4_bind_notice_submit = 0x7f0b0041;

		public static final int ln4_bind_notice_timer = 0x7f0b0042;

		public static final int ln4_bind_phone_hint = 0x7f0b0043;

		public static final int ln4_bind_sms = 0x7f0b0044;

		public static final int ln4_bind_submit = 0x7f0b0045;

		public static final int ln4_bind_success = 0x7f0b0046;

		public static final int ln4_bind_title = 0x7f0b0047;

		public static final int ln4_bulletin = 0x7f0b0048;

		/**
		 * ln4_cert_type_idcard and ln4_cert_type_passport sit in this block. Array has a single
		 * cert_type at 0x7f020000 and Id has ln4_cert_type_spinner at 0x7f070047, which makes
		 * three unrelated numbers on one cert_type stem, one per group.
		 */
		public static final int ln4_cert_hint = 0x7f0b0049;

		public static final int ln4_cert_id_no = 0x7f0b004a;

		public static final int ln4_cert_mobile_no = 0x7f0b004b;

		public static final int ln4_cert_no = 0x7f0b004c;

		public static final int ln4_cert_realname = 0x7f0b004d;

		public static final int ln4_cert_submit = 0x7f0b004e;

		public static final int ln4_cert_tips = 0x7f0b004f;

		public static final int ln4_cert_title = 0x7f0b0050;

		public static final int ln4_cert_type_idcard = 0x7f0b0051;

		public static final int ln4_cert_type_passport = 0x7f0b0052;

		public static final int ln4_cert_warning_login = 0x7f0b0053;

		public static final int ln4_cert_warning_py = 0x7f0b0054;

		public static final int ln4_cert_yes = 0x7f0b0055;

		public static final int ln4_float_title = 0x7f0b0056;

		public static final int ln4_forget_password_account_hint = 0x7f0b0057;

		public static final int ln4_forget_password_code_hint = 0x7f0b0058;

		public static final int ln4_forget_password_copied = 0x7f0b0059;

		public static final int ln4_forget_password_phone_title = 0x7f0b005a;

		public static final int ln4_forget_password_psw_hint = 0x7f0b005b;

		public static final int ln4_forget_password_qq_title = 0x7f0b005c;

		public static final int ln4_forget_password_send_code = 0x7f0b005d;

		public static final int ln4_forget_password_submit = 0x7f0b005e;

		public static final int ln4_forget_password_tips = 0x7f0b005f;

		public static final int ln4_forget_password_title = 0x7f0b0060;

		public static final int ln4_forget_password_weixin_title = 0x7f0b0061;

		public static final int ln4_index_cancel = 0x7f0b0062;

		public static final int ln4_index_copied = 0x7f0b0063;

		public static final int ln4_index_guest = 0x7f0b0064;

		public static final int ln4_index_login = 0x7f0b0065;

		public static final int ln4_index_phone_title = 0x7f0b0066;

		public static final int ln4_index_qq_title = 0x7f0b0067;

		public static final int ln4_index_quit_notice = 0x7f0b0068;

		public static final int ln4_index_regist = 0x7f0b0069;

		public static final int ln4_index_title = 0x7f0b006a;

		public static final int ln4_index_weixin_title = 0x7f0b006b;

		/**
		 * ln4_init_not_init and ln4_init_null (0x7f0b006c, 0x7f0b006d) are unrelated to
		 * lnfusion_not_init at 0x7f0b00bd further down. Similar names here carry no shared meaning
		 * in their values.
		 */
		public static final int ln4_init_not_init = 0x7f0b006c;

		public static final int ln4_init_null = 0x7f0b006d;

		public static final int ln4_login_account_hint = 0x7f0b006e;

		public static final int ln4_login_disable_message = 0x7f0b006f;

		public static final int ln4_login_disable_title = 0x7f0b0070;

		public static final int ln4_login_forget_psw = 0x7f0b0071;

		public static final int ln4_login_guest = 0x7f0b0072;

		public static final int ln4_login_init_fail = 0x7f0b0073;

		public static final int ln4_login_psw_hint = 0x7f0b0074;

		public static final int ln4_login_submit = 0x7f0b0075;

		public static final int ln4_login_title = 0x7f0b0076;

		public static final int ln4_mobile_regist_account_hint = 0x7f0b0077;

		public static final int ln4_mobile_regist_account_regist = 0x7f0b0078;

		public static final int ln4_mobile_regist_code_hint = 0x7f0b0079;

		public static final int ln4_mobile_regist_guest = 0x7f0b007a;

		public static final int ln4_mobile_regist_password_hint = 0x7f0b007b;

		public static final int ln4_mobile_regist_protocal = 0x7f0b007c;

		public static final int ln4_mobile_regist_protocal_brief = 0x7f0b007d;

		public static final int ln4_mobile_regist_protocal_notice = 0x7f0b007e;

		public static final int ln4_mobile_regist_protocol_check = 0x7f0b007f;

		public static final int ln4_mobile_regist_protocol_fail = 0x7f0b0080;

		public static final int ln4_mobile_regist_sms = 0x7f0b0081;

		public static final int ln4_mobile_regist_submit = 0x7f0b0082;

		public static final int ln4_mobile_regist_title = 0x7f0b0083;

		/**
		 * The ln4_py_* strings run from 0x7f0b0085 to 0x7f0b0096. ln4_py_tips (0x7f0b0092) and
		 * ln4_py_py_tips (0x7f0b0090) are two separate entries. Id.ln4_py_tips_txt (0x7f07009b)
		 * and Layout.ln4_py (0x7f080010) carry the same stem with still other numbers.
		 */
		public static final int ln4_py_amount_invalid = 0x7f0b0085;

		public static final int ln4_py_amount_negative = 0x7f0b0086;

		public static final int ln4_py_ap_not_support = 0x7f0b0087;

		public static final int ln4_py_bulletin = 0x7f0b0088;

		public static final int ln4_py_call_fail = 0x7f0b0089;

		public static final int ln4_py_cancel = 0x7f0b008a;

		public static final int ln4_py_copied = 0x7f0b008b;

		public static final int ln4_py_disable_message = 0x7f0b008c;

		public static final int ln4_py_disable_title = 0x7f0b008d;

		public static final int ln4_py_fail = 0x7f0b008e;

		public static final int ln4_py_phone_title = 0x7f0b008f;

		public static final int ln4_py_py_tips = 0x7f0b0090;

		public static final int ln4_py_qq_title = 0x7f0b0091;

		public static final int ln4_py_tips = 0x7f0b0092;

		public static final int ln4_py_title = 0x7f0b0093;

		public static final int ln4_py_up_not_support = 0x7f0b0094;

		public static final int ln4_py_weixin_title = 0x7f0b0095;

		public static final int ln4_py_wx_not_install = 0x7f0b0096;

		public static final int ln4_user_account_format = 0x7f0b0097;

		public static final int ln4_user_account_overlong = 0x7f0b0098;

		public static final int ln4_user_authcode_invalid = 0x7f0b0099;

		public static final int ln4_user_ban_login = 0x7f0b009a;

		/**
		 * ln4_user_ban_login2 is its own entry at 0x7f0b009b, one above ln4_user_ban_login. The
		 * trailing digit is part of the name, so the two must not be merged or confused when this
		 * block is edited.
		 */
		public static final int ln4_user_ban_login2 = 0x7f0b009b;

		public static final int ln4_user_cert_fail = 0x7f0b009c;

		public static final int ln4_user_check_ok = 0x7f0b009d;

		public static final int ln4_user_email_invalid = 0x7f0b009e;

		public static final int ln4_user_email_null = 0x7f0b009f;

		public static final int ln4_user_mobile_invalid = 0x7f0b00a0;

		public static final int ln4_user_mobile_null = 0x7f0b00a1;

		public static final int ln4_user_psw_format = 0x7f0b00a2;

		public static final int ln4_user_psw_invalid = 0x7f0b00a3;

		public static final int ln4_version = 0x7f0b00a4;

		/**
		 * ln_notice_protocol (0x7f0b00ab) falls between the ln4_ and lnfusion_ blocks because in
		 * Strings the values rise in the order the names compare character by character. ln4_
		 * comes before ln_ since '4' sorts before '_', ln_ before lnfusion_ since '_' sorts before
		 * 'f', and lnfusion_ before lnsdk_. So neighbouring values only mean neighbouring names,
		 * not related features.
		 */
		public static final int ln_notice_protocol = 0x7f0b00ab;

		/**
		 * The lnfusion_* strings run 0x7f0b00ac to 0x7f0b00d6. Several come in pairs with a _tips
		 * form one value higher, for example lnfusion_init_no_appid at 0x7f0b00b8 and
		 * lnfusion_init_no_appid_tips at 0x7f0b00b9; the same holds for ad, adversion and
		 * appsecret.
		 */
		public static final int lnfusion_auto_login_fail = 0x7f0b00ac;

		public static final int lnfusion_default_appname = 0x7f0b00ad;

		public static final int lnfusion_force_update = 0x7f0b00ae;

		public static final int lnfusion_fusionnotice_ok = 0x7f0b00af;

		public static final int lnfusion_fusionnotice_protocol = 0x7f0b00b0;

		public static final int lnfusion_fusionnotice_screen_done = 0x7f0b00b1;

		public static final int lnfusion_fusionnotice_screenshot = 0x7f0b00b2;

		public static final int lnfusion_global_notice = 0x7f0b00b3;

		public static final int lnfusion_init_no_ad = 0x7f0b00b4;

		public static final int lnfusion_init_no_ad_tips = 0x7f0b00b5;

		public static final int lnfusion_init_no_adversion = 0x7f0b00b6;

		public static final int lnfusion_init_no_adversion_tips = 0x7f0b00b7;

		public static final int lnfusion_init_no_appid = 0x7f0b00b8;

		public static final int lnfusion_init_no_appid_tips = 0x7f0b00b9;

		public static final int lnfusion_init_no_appsecret = 0x7f0b00ba;

		public static final int lnfusion_init_no_appsecret_tips = 0x7f0b00bb;

		public static final int lnfusion_no_payment = 0x7f0b00bc;

		public static final int lnfusion_not_init = 0x7f0b00bd;

		public static final int lnfusion_order_fail = 0x7f0b00be;

		public static final int lnfusion_pay_request_fail = 0x7f0b00bf;

		public static final int lnfusion_platform_init_fail = 0x7f0b00c0;

		public static final int lnfusion_platform_login_fail = 0x7f0b00c1;

		public static final int lnfusion_platform_pay_fail = 0x7f0b00c2;

		/**
		 * The lnfusion_update_* strings fill 0x7f0b00c3 to 0x7f0b00d5. Id has its own
		 * lnfusion_update_* entries at 0x7f070143 to 0x7f07014c, and Layout has
		 * lnfusion_compatupdate_layout and lnfusion_diffupdate_layout, so names built on update
		 * span three groups with unrelated number ranges.
		 */
		public static final int lnfusion_update_cancel = 0x7f0b00c3;

		public static final int lnfusion_update_check_fail = 0x7f0b00c4;

		/**
		 * lnfusion_update_downloadBrowser has a capital B and sits before
		 * lnfusion_update_downloadfull (0x7f0b00c5, 0x7f0b00c6), since 'B' sorts before 'f'. Java
		 * names are case-sensitive, so the casing must match exactly.
		 */
		public static final int lnfusion_update_downloadBrowser = 0x7f0b00c5;

		public static final int lnfusion_update_downloadfull = 0x7f0b00c6;

		public static final int lnfusion_update_exit = 0x7f0b00c7;

		public static final int lnfusion_update_install = 0x7f0b00c8;

		public static final int lnfusion_update_install_fail = 0x7f0b00c9;

		public static final int lnfusion_update_md5_fail = 0x7f0b00ca;

		public static final int lnfusion_update_network_fail = 0x7f0b00cb;

		public static final int lnfusion_update_ok = 0x7f0b00cc;

		public static final int lnfusion_update_patch_fail = 0x7f0b00cd;

		public static final int lnfusion_update_patching = 0x7f0b00ce;

		public static final int lnfusion_update_pause = 0x7f0b00cf;

		public static final int lnfusion_update_restart = 0x7f0b00d0;

		public static final int lnfusion_update_retry = 0x7f0b00d1;

		public static final int lnfusion_update_submit = 0x7f0b00d2;

		public static final int lnfusion_update_title = 0x7f0b00d3;

		public static final int lnfusion_update_updating = 0x7f0b00d4;

		public static final int lnfusion_update_verify_fail = 0x7f0b00d5;

		public static final int lnfusion_version = 0x7f0b00d6;

		/**
		 * The lnsdk_http_* strings (0x7f0b00d8 to 0x7f0b00e4) hold a general lnsdk_http_error next
		 * to narrower forms such as lnsdk_http_json_error and lnsdk_http_parse_error. Each is a
		 * separate constant, so matching one value never matches another.
		 */
		public static final int lnsdk_http_cancel = 0x7f0b00d8;

		public static final int lnsdk_http_connect_error = 0x7f0b00d9;

		public static final int lnsdk_http_download_error = 0x7f0b00da;

		public static final int lnsdk_http_error = 0x7f0b00db;

		public static final int lnsdk_http_json_error = 0x7f0b00dc;

		public static final int lnsdk_http_parse_error = 0x7f0b00dd;

		public static final int lnsdk_http_server_error = 0x7f0b00de;

		public static final int lnsdk_http_status_error = 0x7f0b00df;

		public static final int lnsdk_http_tips_cancel = 0x7f0b00e0;

		public static final int lnsdk_http_tips_message = 0x7f0b00e1;

		public static final int lnsdk_http_tips_retry = 0x7f0b00e2;

		public static final int lnsdk_http_tips_title = 0x7f0b00e3;

		public static final int lnsdk_http_unknow_error = 0x7f0b00e4;

		public static final int lnsdk_loading = 0x7f0b00e5;

		/**
		 * The three lnsdk_mcrypt_* entries end the group, with lnsdk_mcrypt_null_error at
		 * 0x7f0b00e8, the highest Strings value.
		 */
		public static final int lnsdk_mcrypt_decrypt_error = 0x7f0b00e6;

		public static final int lnsdk_mcrypt_encrypt_error = 0x7f0b00e7;

		public static final int lnsdk_mcrypt_null_error = 0x7f0b00e8;

		/**
		 * Private constructor. The class is named Strings, not String; a nested class named String
		 * would shadow java.lang.String for all code inside Resources.
		 */
		private Strings() {
		}

	}

	/**
	 * Declare the contents of the R.integer class.
	 */
	public static final class Integers {

		/**
		 * Integers holds one entry, ln4_py_h at 0x7f0a0001. It shares the ln4_py stem with
		 * Layout.ln4_py (0x7f080010) and Strings.ln4_py_title (0x7f0b0093). Using the wrong
		 * group's constant compiles and yields a different number.
		 */
		public static final int ln4_py_h = 0x7f0a0001;

		/**
		 * Private constructor. Because the name is plural, java.lang.Integer stays reachable by
		 * its simple name throughout Resources.
		 */
		private Integers() {
		}

	}

	/**
	 * Declare the contents of the R.layout class.
	 */
	public static final class Layout {

		/**
		 * Layout values use upper bits 0x7f08 and run from 0x7f080006 here to 0x7f080030. Id
		 * entries with the same stem, such as ln4_login_submit_btn for ln4_login, are separate
		 * numbers in the 0x7f07 range. One cannot stand in for the other even though both are
		 * ints.
		 */
		public static final int ln4_account_regist = 0x7f080006;

		public static final int ln4_auto_login = 0x7f080007;

		public static final int ln4_bind = 0x7f080008;

		public static final int ln4_bind_notice = 0x7f080009;

		public static final int ln4_forget_password = 0x7f08000a;

		public static final int ln4_index = 0x7f08000b;

		public static final int ln4_login = 0x7f08000c;

		/**
		 * ln4_login_record_row and ln4_login_record_window are distinct Layout entries at
		 * 0x7f08000d and 0x7f08000e. Style has ln4_style_login_record_window at 0x7f0c0025, and Id
		 * has ln_login_record_row_layout at 0x7f070129 with an ln_ prefix rather than ln4_.
		 * Matching these across groups means following each exact spelling.
		 */
		public static final int ln4_login_record_row = 0x7f08000d;

		public static final int ln4_login_record_window = 0x7f08000e;

		public static final int ln4_mobile_regist = 0x7f08000f;

		public static final int ln4_py = 0x7f080010;

		public static final int ln4_py_selector = 0x7f080011;

		/**
		 * From ln_cert at 0x7f080023 the ln_ and lnfusion_ layouts follow, after the ln4_ block
		 * ended at 0x7f080011. lnsdk_progress_layout closes the group at 0x7f080030.
		 */
		public static final int ln_cert = 0x7f080023;

		public static final int ln_floatmenu_webview_layout = 0x7f080024;

		public static final int ln_notice_layout = 0x7f080026;

		public static final int ln_permission_view = 0x7f080027;

		public static final int ln_protocal_layout = 0x7f080028;

		public static final int ln_splash_activity = 0x7f080029;

		public static final int ln_welcome_layout = 0x7f08002b;

		public static final int lnfusion_bulletin_layout = 0x7f08002c;

		public static final int lnfusion_compatupdate_layout = 0x7f08002d;

		public static final int lnfusion_diffupdate_layout = 0x7f08002e;

		public static final int lnfusion_notice_layout = 0x7f08002f;

		public static final int lnsdk_progress_layout = 0x7f080030;

		/**
		 * Private constructor; Layout is never instantiated.
		 */
		private Layout() {
		}

	}

	/**
	 * Declare the contents of the R.id class.
	 */
	public static final class Id {

		/**
		 * Id is the largest group, with upper bits 0x7f07, and its values rise in the order the
		 * names compare as strings. btn_per_quit and btn_per_setting take the first values,
		 * 0x7f070004 and 0x7f070005, while tv_per_content, sorting last, holds the highest,
		 * 0x7f070167. As constant variables these fields may appear as case labels in a switch on
		 * an int.
		 */
		public static final int btn_per_quit = 0x7f070004;

		public static final int btn_per_setting = 0x7f070005;

		public static final int ln4_account_regist_accout_edt = 0x7f070012;

		public static final int ln4_account_regist_back_ibtn = 0x7f070013;

		public static final int ln4_account_regist_core_layout = 0x7f070014;

		public static final int ln4_account_regist_guest_txt = 0x7f070015;

		public static final int ln4_account_regist_mobile_regist_txt = 0x7f070016;

		public static final int ln4_account_regist_option_layout = 0x7f070017;

		public static final int ln4_account_regist_protocal_chk = 0x7f070018;

		public static final int ln4_account_regist_protocal_txt = 0x7f070019;

		public static final int ln4_account_regist_psw_chk = 0x7f07001a;

		public static final int ln4_account_regist_psw_edt = 0x7f07001b;

		public static final int ln4_account_regist_psw_layout = 0x7f07001c;

		public static final int ln4_account_regist_submit_btn = 0x7f07001d;

		public static final int ln4_account_regist_title_layout = 0x7f07001e;

		public static final int ln4_account_regist_title_txt = 0x7f07001f;

		public static final int ln4_auto_login_account_txt = 0x7f070020;

		public static final int ln4_auto_login_left_bracket_txt = 0x7f070021;

		public static final int ln4_auto_login_loading = 0x7f070022;

		public static final int ln4_auto_login_logining_txt = 0x7f070023;

		public static final int ln4_auto_login_message_txt = 0x7f070024;

		public static final int ln4_auto_login_right_bracket_txt = 0x7f070025;

		public static final int ln4_auto_login_submit_layout = 0x7f070026;

		public static final int ln4_auto_login_switch_txt = 0x7f070027;

		public static final int ln4_auto_login_timer_txt = 0x7f070028;

		public static final int ln4_bind_close_ibtn = 0x7f070029;

		public static final int ln4_bind_code_btn = 0x7f07002a;

		public static final int ln4_bind_code_edt = 0x7f07002b;

		public static final int ln4_bind_code_layout = 0x7f07002c;

		public static final int ln4_bind_core_layout = 0x7f07002d;

		public static final int ln4_bind_notice_account_layout = 0x7f07002e;

		public static final int ln4_bind_notice_account_txt = 0x7f07002f;

		public static final int ln4_bind_notice_alert_img = 0x7f070030;

		public static final int ln4_bind_notice_alert_txt = 0x7f070031;

		public static final int ln4_bind_notice_btn_layout = 0x7f070032;

		public static final int ln4_bind_notice_left_bracket_txt = 0x7f070033;

		public static final int ln4_bind_notice_password_txt = 0x7f070034;

		public static final int ln4_bind_notice_psw_layout = 0x7f070035;

		public static final int ln4_bind_notice_right_bracket_txt = 0x7f070036;

		public static final int ln4_bind_notice_skip_btn = 0x7f070037;

		public static final int ln4_bind_notice_skip_timer_txt = 0x7f070038;

		public static final int ln4_bind_notice_skip_txt = 0x7f070039;

		public static final int ln4_bind_notice_submit_btn = 0x7f07003a;

		public static final int ln4_bind_phone_edt = 0x7f07003b;

		public static final int ln4_bind_submit_btn = 0x7f07003c;

		public static final int ln4_bind_title_layout = 0x7f07003d;

		public static final int ln4_bind_title_txt = 0x7f07003e;

		public static final int ln4_cert_back_ibtn = 0x7f07003f;

		public static final int ln4_cert_core_layout = 0x7f070040;

		public static final int ln4_cert_mobile_edt = 0x7f070041;

		public static final int ln4_cert_name_edt = 0x7f070042;

		public static final int ln4_cert_num_edt = 0x7f070043;

		public static final int ln4_cert_submit_btn = 0x7f070044;

		public static final int ln4_cert_title_layout = 0x7f070045;

		public static final int ln4_cert_title_txt = 0x7f070046;

		public static final int ln4_cert_type_spinner = 0x7f070047;

		public static final int ln4_forget_password_accout_edt = 0x7f070048;

		public static final int ln4_forget_password_back_ibtn = 0x7f070049;

		public static final int ln4_forget_password_code_btn = 0x7f07004a;

		public static final int ln4_forget_password_code_edt = 0x7f07004b;

		public static final int ln4_forget_password_code_layout = 0x7f07004c;

		public static final int ln4_forget_password_contact_layout = 0x7f07004d;

		public static final int ln4_forget_password_core_layout = 0x7f07004e;

		public static final int ln4_forget_password_message_layout = 0x7f07004f;

		public static final int ln4_forget_password_phone_txt = 0x7f070050;

		public static final int ln4_forget_password_psw_chk = 0x7f070051;

		public static final int ln4_forget_password_psw_edt = 0x7f070052;

		public static final int ln4_forget_password_psw_layout = 0x7f070053;

		public static final int ln4_forget_password_qq_txt = 0x7f070054;

		public static final int ln4_forget_password_submit_btn = 0x7f070055;

		public static final int ln4_forget_password_tips_txt = 0x7f070056;

		public static final int ln4_forget_password_title_layout = 0x7f070057;

		public static final int ln4_forget_password_title_txt = 0x7f070058;

		public static final int ln4_forget_password_weixin_txt = 0x7f070059;

		public static final int ln4_index_account_btn = 0x7f07005a;

		public static final int ln4_index_contact_layout = 0x7f07005b;

		public static final int ln4_index_guest_btn = 0x7f07005c;

		public static final int ln4_index_logo_img = 0x7f07005d;

		public static final int ln4_index_phone_txt = 0x7f07005e;

		public static final int ln4_index_qq_txt = 0x7f07005f;

		public static final int ln4_index_quick_reg_btn = 0x7f070060;

		public static final int ln4_index_title_layout = 0x7f070061;

		public static final int ln4_index_title_txt = 0x7f070062;

		public static final int ln4_index_weixin_txt = 0x7f070063;

		public static final int ln4_login_account_chk = 0x7f070064;

		public static final int ln4_login_account_layout = 0x7f070065;

		public static final int ln4_login_accout_edt = 0x7f070066;

		public static final int ln4_login_back_ibtn = 0x7f070067;

		public static final int ln4_login_core_layout = 0x7f070068;

		public static final int ln4_login_forget_psw_txt = 0x7f070069;

		public static final int ln4_login_guest_txt = 0x7f07006a;

		public static final int ln4_login_option_layout = 0x7f07006b;

		public static final int ln4_login_psw_chk = 0x7f07006c;

		public static final int ln4_login_psw_edt = 0x7f07006d;

		public static final int ln4_login_psw_layout = 0x7f07006e;

		public static final int ln4_login_record_layout = 0x7f07006f;

		public static final int ln4_login_record_list = 0x7f070070;

		public static final int ln4_login_record_remove_ibtn = 0x7f070071;

		public static final int ln4_login_record_txt = 0x7f070072;

		public static final int ln4_login_submit_btn = 0x7f070073;

		public static final int ln4_login_title_layout = 0x7f070074;

		public static final int ln4_login_title_txt = 0x7f070075;

		public static final int ln4_mobile_regist_account_regist_txt = 0x7f070076;

		public static final int ln4_mobile_regist_accout_edt = 0x7f070077;

		public static final int ln4_mobile_regist_back_ibtn = 0x7f070078;

		public static final int ln4_mobile_regist_code_btn = 0x7f070079;

		public static final int ln4_mobile_regist_code_edt = 0x7f07007a;

		public static final int ln4_mobile_regist_code_layout = 0x7f07007b;

		public static final int ln4_mobile_regist_core_layout = 0x7f07007c;

		public static final int ln4_mobile_regist_guest_txt = 0x7f07007d;

		public static final int ln4_mobile_regist_option_layout = 0x7f07007e;

		public static final int ln4_mobile_regist_protocal_chk = 0x7f07007f;

		public static final int ln4_mobile_regist_protocal_txt = 0x7f070080;

		public static final int ln4_mobile_regist_psw_chk = 0x7f070081;

		public static final int ln4_mobile_regist_psw_edt = 0x7f070082;

		public static final int ln4_mobile_regist_psw_layout = 0x7f070083;

		public static final int ln4_mobile_regist_submit_btn = 0x7f070084;

		public static final int ln4_mobile_regist_title_layout = 0x7f070085;

		public static final int ln4_mobile_regist_title_txt = 0x7f070086;

		public static final int ln4_protocal_agree = 0x7f070087;

		public static final int ln4_protocal_cancel = 0x7f070088;

		public static final int ln4_py_bg_layout = 0x7f070089;

		public static final int ln4_py_close_btn = 0x7f07008a;

		public static final int ln4_py_contact_txt = 0x7f07008b;

		public static final int ln4_py_core_layout = 0x7f07008c;

		public static final int ln4_py_info_account_txt = 0x7f07008d;

		public static final int ln4_py_info_amount_txt = 0x7f07008e;

		public static final int ln4_py_info_goodname_txt = 0x7f07008f;

		public static final int ln4_py_info_layout = 0x7f070090;

		public static final int ln4_py_left_btn = 0x7f070091;

		public static final int ln4_py_message_layout = 0x7f070092;

		public static final int ln4_py_phone_txt = 0x7f070093;

		public static final int ln4_py_qq_txt = 0x7f070094;

		public static final int ln4_py_right_btn = 0x7f070095;

		public static final int ln4_py_scroll = 0x7f070096;

		public static final int ln4_py_scroll_layout = 0x7f070097;

		public static final int ln4_py_selector_img = 0x7f070098;

		public static final int ln4_py_selector_layout = 0x7f070099;

		public static final int ln4_py_selector_txt = 0x7f07009a;

		public static final int ln4_py_tips_txt = 0x7f07009b;

		public static final int ln4_py_title_layout = 0x7f07009c;

		public static final int ln4_py_title_txt = 0x7f07009d;

		public static final int ln4_py_weixin_txt = 0x7f07009e;

		public static final int ln4_webview_back_ibtn = 0x7f07009f;

		public static final int ln4_webview_close_ibtn = 0x7f0700a0;

		public static final int ln4_webview_progress = 0x7f0700a1;

		public static final int ln4_webview_title_layout = 0x7f0700a2;

		public static final int ln4_webview_title_txt = 0x7f0700a3;

		public static final int ln4_webview_webview = 0x7f0700a4;

		/**
		 * ln_bulletin_*, ln_notice_* and lnfusion_notice_* form three parallel sets that each have
		 * content_txt, content_web and title_txt, all at different numbers. content_web alone is
		 * 0x7f070117, 0x7f07012b and 0x7f07013c respectively, so the prefix decides which set is
		 * meant.
		 */
		public static final int ln_bulletin_content_txt = 0x7f070116;

		public static final int ln_bulletin_content_web = 0x7f070117;

		public static final int ln_bulletin_ibtn_close = 0x7f070118;

		public static final int ln_bulletin_title_txt = 0x7f070119;

		/**
		 * The ln_fusion_* ids have an underscore between ln and fusion, unlike the lnfusion_* ids
		 * further down. ln_fusion_diffupdate_title_txt (0x7f07011f) and lnfusion_update_title_txt
		 * (0x7f07014b) are different entries.
		 */
		public static final int ln_fusion_diffupdate_content_txt = 0x7f07011a;

		public static final int ln_fusion_diffupdate_content_web = 0x7f07011b;

		public static final int ln_fusion_diffupdate_exit_btn = 0x7f07011c;

		public static final int ln_fusion_diffupdate_ok_btn = 0x7f07011d;

		public static final int ln_fusion_diffupdate_progressbar = 0x7f07011e;

		public static final int ln_fusion_diffupdate_title_txt = 0x7f07011f;

		public static final int ln_fusion_floatmenu_back_btn = 0x7f070120;

		public static final int ln_fusion_floatmenu_close = 0x7f070121;

		public static final int ln_fusion_floatmenu_title = 0x7f070122;

		/**
		 * ln_fusion_floatmenu_webView has an uppercase V while ln_fusion_floatmenu_webview_pb
		 * below is all lowercase. Java field names are case-sensitive, so each must be written
		 * exactly as declared.
		 */
		public static final int ln_fusion_floatmenu_webView = 0x7f070123;

		public static final int ln_fusion_floatmenu_webview_pb = 0x7f070124;

		public static final int ln_login_record_row_layout = 0x7f070129;

		public static final int ln_notice_content_txt = 0x7f07012a;

		public static final int ln_notice_content_web = 0x7f07012b;

		public static final int ln_notice_ibtn_close = 0x7f07012c;

		public static final int ln_notice_title_txt = 0x7f07012d;

		public static final int ln_splash_img = 0x7f07012e;

		public static final int ln_welcome_txt_account = 0x7f070131;

		/**
		 * lnfusion_cert_* repeats back_ibtn, core_layout, name_edt, num_edt, submit_btn,
		 * title_layout and title_txt from the ln4_cert_* set at 0x7f07003f upward, with its own
		 * values starting here. ln4_cert also has mobile_edt and type_spinner, which have no
		 * lnfusion_cert_ counterpart.
		 */
		public static final int lnfusion_cert_back_ibtn = 0x7f070132;

		public static final int lnfusion_cert_core_layout = 0x7f070134;

		public static final int lnfusion_cert_name_edt = 0x7f070135;

		public static final int lnfusion_cert_num_edt = 0x7f070136;

		public static final int lnfusion_cert_submit_btn = 0x7f070137;

		public static final int lnfusion_cert_title_layout = 0x7f070138;

		public static final int lnfusion_cert_title_txt = 0x7f070139;

		public static final int lnfusion_notice_buttons = 0x7f07013a;

		public static final int lnfusion_notice_content_txt = 0x7f07013b;

		public static final int lnfusion_notice_content_web = 0x7f07013c;

		public static final int lnfusion_notice_exit_btn = 0x7f07013d;

		public static final int lnfusion_notice_ok_btn = 0x7f07013e;

		public static final int lnfusion_notice_screenshot_btn = 0x7f07013f;

		public static final int lnfusion_notice_title_txt = 0x7f070140;

		public static final int lnfusion_show_msg = 0x7f070141;

		public static final int lnfusion_show_time = 0x7f070142;

		public static final int lnfusion_update_content_txt = 0x7f070143;

		public static final int lnfusion_update_content_web = 0x7f070144;

		public static final int lnfusion_update_control_layout = 0x7f070145;

		public static final int lnfusion_update_no_btn = 0x7f070146;

		public static final int lnfusion_update_notice_txt = 0x7f070147;

		public static final int lnfusion_update_progress_txt = 0x7f070148;

		public static final int lnfusion_update_progressbar = 0x7f070149;

		public static final int lnfusion_update_title_layout = 0x7f07014a;

		public static final int lnfusion_update_title_txt = 0x7f07014b;

		public static final int lnfusion_update_yes_btn = 0x7f07014c;

		public static final int lnsdk_progress_txt = 0x7f07014d;

		/**
		 * progressBar1 mixes case and ends in a digit. It sorts after lnsdk_progress_txt and takes
		 * 0x7f070158.
		 */
		public static final int progressBar1 = 0x7f070158;

		public static final int tv_per_content = 0x7f070167;

		/**
		 * Private constructor. If code statically imports these fields, the group prefix is lost,
		 * and a name present in two groups then has to be qualified again.
		 */
		private Id() {
		}

	}

	/**
	 * Declare the contents of the R.drawable class.
	 */
	public static final class Drawable {

		/**
		 * Drawable values use upper bits 0x7f06 and rise down the list from app_banner at
		 * 0x7f060000 to lnsdk_progress_shape at 0x7f0600c7. Unlike Strings and Id, list order here
		 * does not fully follow name order.
		 */
		public static final int app_banner = 0x7f060000;
		
		public static final int app_icon = 0x7f060001;
		
		public static final int bg_circle_view = 0x7f060002;
		
		public static final int bg_left_button_view = 0x7f060003;
		
		public static final int bg_right_button_view = 0x7f060004;
		
		/**
		 * float_image_left (0x7f060008) and ln4_float_image_left (0x7f060058) agree in everything
		 * after the ln4_ prefix, yet they are separate entries with separate values.
		 */
		public static final int float_image_left = 0x7f060008;
		
		public static final int ic_del_grey = 0x7f060009;
		
		/**
		 * ln4_background is the plain form of a family whose _dark, _green, _shine and _simple
		 * forms follow at consecutive values, 0x7f06000d to 0x7f060011. ln4_checked, ln4_close,
		 * ln4_down, ln4_left, ln4_notice, ln4_right, ln4_unchecked and ln4_up below are laid out
		 * the same way.
		 */
		public static final int ln4_background = 0x7f06000d;

		public static final int ln4_background_dark = 0x7f06000e;

		public static final int ln4_background_green = 0x7f06000f;

		public static final int ln4_background_shine = 0x7f060010;

		public static final int ln4_background_simple = 0x7f060011;

		/**
		 * ln4_button_inline_* goes beyond that pattern. Besides plain and the four suffixed forms
		 * it has _clicked_shine, _clicked_simple, _disable_shine and _disable_simple, plus a
		 * _selector form for each of the five variants. A variant picked by suffix must be checked
		 * against these exact names.
		 */
		public static final int ln4_button_inline = 0x7f060012;

		public static final int ln4_button_inline_clicked_shine = 0x7f060013;

		public static final int ln4_button_inline_clicked_simple = 0x7f060014;

		public static final int ln4_button_inline_dark = 0x7f060015;

		public static final int ln4_button_inline_disable_shine = 0x7f060016;

		public static final int ln4_button_inline_disable_simple = 0x7f060017;

		public static final int ln4_button_inline_green = 0x7f060018;

		public static final int ln4_button_inline_selector = 0x7f060019;

		public static final int ln4_button_inline_selector_dark = 0x7f06001a;

		public static final int ln4_button_inline_selector_green = 0x7f06001b;

		public static final int ln4_button_inline_selector_shine = 0x7f06001c;

		public static final int ln4_button_inline_selector_simple = 0x7f06001d;

		public static final int ln4_button_inline_shine = 0x7f06001e;

		public static final int ln4_button_inline_simple = 0x7f06001f;

		/**
		 * ln4_button_light_* has _clicked forms for all five variants and no _disable forms.
		 * ln4_button_under_* further down has _clicked only for _shine and _simple, and likewise
		 * no _disable forms.
		 */
		public static final int ln4_button_light = 0x7f060020;

		public static final int ln4_button_light_clicked = 0x7f060021;

		public static final int ln4_button_light_clicked_dark = 0x7f060022;

		public static final int ln4_button_light_clicked_green = 0x7f060023;

		public static final int ln4_button_light_clicked_shine = 0x7f060024;

		public static final int ln4_button_light_clicked_simple = 0x7f060025;

		public static final int ln4_button_light_dark = 0x7f060026;

		public static final int ln4_button_light_green = 0x7f060027;

		public static final int ln4_button_light_selector = 0x7f060028;

		public static final int ln4_button_light_selector_dark = 0x7f060029;

		public static final int ln4_button_light_selector_green = 0x7f06002a;

		public static final int ln4_button_light_selector_shine = 0x7f06002b;

		public static final int ln4_button_light_selector_simple = 0x7f06002c;

		public static final int ln4_button_light_shine = 0x7f06002d;

		public static final int ln4_button_light_simple = 0x7f06002e;

		public static final int ln4_button_under = 0x7f06002f;

		public static final int ln4_button_under_clicked_shine = 0x7f060030;

		public static final int ln4_button_under_clicked_simple = 0x7f060031;

		public static final int ln4_button_under_dark = 0x7f060032;

		public static final int ln4_button_under_green = 0x7f060033;

		public static final int ln4_button_under_selector = 0x7f060034;

		public static final int ln4_button_under_selector_dark = 0x7f060035;

		public static final int ln4_button_under_selector_green = 0x7f060036;

		public static final int ln4_button_under_selector_shine = 0x7f060037;

		public static final int ln4_button_under_selector_simple = 0x7f060038;

		public static final int ln4_button_under_shine = 0x7f060039;

		public static final int ln4_button_under_simple = 0x7f06003a;

		/**
		 * Three toggle-selector families follow: ln4_check_toggle_selector,
		 * ln4_dropdown_toggle_selector and ln4_psw_toggle_selector, each with a plain form and the
		 * four suffixed ones.
		 */
		public static final int ln4_check_toggle_selector = 0x7f06003b;

		public static final int ln4_check_toggle_selector_dark = 0x7f06003c;

		public static final int ln4_check_toggle_selector_green = 0x7f06003d;

		public static final int ln4_check_toggle_selector_shine = 0x7f06003e;

		public static final int ln4_check_toggle_selector_simple = 0x7f06003f;

		public static final int ln4_checked = 0x7f060040;

		public static final int ln4_checked_dark = 0x7f060041;

		public static final int ln4_checked_green = 0x7f060042;

		public static final int ln4_checked_shine = 0x7f060043;

		public static final int ln4_checked_simple = 0x7f060044;

		public static final int ln4_close = 0x7f060045;

		public static final int ln4_close_dark = 0x7f060046;

		public static final int ln4_close_green = 0x7f060047;

		public static final int ln4_close_shine = 0x7f060048;

		public static final int ln4_close_simple = 0x7f060049;

		public static final int ln4_down = 0x7f06004a;

		public static final int ln4_down_dark = 0x7f06004b;

		public static final int ln4_down_green = 0x7f06004c;

		public static final int ln4_down_shine = 0x7f06004d;

		public static final int ln4_down_simple = 0x7f06004e;

		public static final int ln4_dropdown_toggle_selector = 0x7f06004f;

		public static final int ln4_dropdown_toggle_selector_dark = 0x7f060050;

		public static final int ln4_dropdown_toggle_selector_green = 0x7f060051;

		public static final int ln4_dropdown_toggle_selector_shine = 0x7f060052;

		public static final int ln4_dropdown_toggle_selector_simple = 0x7f060053;

		/**
		 * The ln4_float_* drawables (0x7f060054 to 0x7f06005a) have no theme suffixes, unlike the
		 * families around them.
		 */
		public static final int ln4_float_bbs = 0x7f060054;

		public static final int ln4_float_bg = 0x7f060055;

		public static final int ln4_float_gift = 0x7f060056;

		public static final int ln4_float_icon = 0x7f060057;

		public static final int ln4_float_image_left = 0x7f060058;

		public static final int ln4_float_msg = 0x7f060059;

		public static final int ln4_float_ucenter = 0x7f06005a;

		public static final int ln4_input_shine = 0x7f06005b;

		public static final int ln4_input_simple = 0x7f06005c;

		public static final int ln4_left = 0x7f06005d;

		public static final int ln4_left_dark = 0x7f06005e;

		public static final int ln4_left_green = 0x7f06005f;

		public static final int ln4_left_shine = 0x7f060060;

		public static final int ln4_left_simple = 0x7f060061;

		/**
		 * ln4_valrovan_icon sits at 0x7f060062, between ln4_left_simple (0x7f060061) and
		 * ln4_notice (0x7f060065), although its name sorts after ln4_up_simple. So in Drawable,
		 * position follows value, not spelling. It also has only plain, _dark and _green forms.
		 */
		public static final int ln4_valrovan_icon = 0x7f060062;

		public static final int ln4_valrovan_icon_dark = 0x7f060063;

		public static final int ln4_valrovan_icon_green = 0x7f060064;

		public static final int ln4_notice = 0x7f060065;

		public static final int ln4_notice_dark = 0x7f060066;

		public static final int ln4_notice_green = 0x7f060067;

		public static final int ln4_notice_shine = 0x7f060068;

		public static final int ln4_notice_simple = 0x7f060069;

		public static final int ln4_psw_light = 0x7f06006a;

		public static final int ln4_psw_light_dark = 0x7f06006b;

		public static final int ln4_psw_light_green = 0x7f06006c;

		public static final int ln4_psw_light_shine = 0x7f06006d;

		public static final int ln4_psw_light_simple = 0x7f06006e;

		public static final int ln4_psw_toggle_selector = 0x7f06006f;

		public static final int ln4_psw_toggle_selector_dark = 0x7f060070;

		public static final int ln4_psw_toggle_selector_green = 0x7f060071;

		public static final int ln4_psw_toggle_selector_shine = 0x7f060072;

		public static final int ln4_psw_toggle_selector_simple = 0x7f060073;

		public static final int ln4_psw_under = 0x7f060074;

		public static final int ln4_psw_under_dark = 0x7f060075;

		public static final int ln4_psw_under_green = 0x7f060076;

		public static final int ln4_psw_under_shine = 0x7f060077;

		public static final int ln4_psw_under_simple = 0x7f060078;

		/**
		 * ln4_py_coin is the only ln4_py_ drawable and carries no theme suffix.
		 */
		public static final int ln4_py_coin = 0x7f060079;

		public static final int ln4_right = 0x7f06007a;

		public static final int ln4_right_dark = 0x7f06007b;

		public static final int ln4_right_green = 0x7f06007c;

		public static final int ln4_right_shine = 0x7f06007d;

		public static final int ln4_right_simple = 0x7f06007e;

		public static final int ln4_unchecked = 0x7f06007f;

		public static final int ln4_unchecked_dark = 0x7f060080;

		public static final int ln4_unchecked_green = 0x7f060081;

		public static final int ln4_unchecked_shine = 0x7f060082;

		public static final int ln4_unchecked_simple = 0x7f060083;

		public static final int ln4_up = 0x7f060084;

		public static final int ln4_up_dark = 0x7f060085;

		public static final int ln4_up_green = 0x7f060086;

		public static final int ln4_up_shine = 0x7f060087;

		public static final int ln4_up_simple = 0x7f060088;

		/**
		 * From 0x7f0600ae the ln_ and lnfusion_ drawables follow. Several names exist under both
		 * prefixes, each pair with two values: ln_back_btn and lnfusion_back_btn, ln_dialog_bg and
		 * lnfusion_dialog_bg, ln_login_colse and lnfusion_login_colse.
		 */
		public static final int ln_back_btn = 0x7f0600ae;

		public static final int ln_dialog_bg = 0x7f0600af;

		public static final int ln_edt_input_bg_single = 0x7f0600b0;

		/**
		 * ln_fusion_diffupdate_progressbar also names an Id entry, at 0x7f07011e, while this
		 * Drawable entry is 0x7f0600b1. With static imports of both Resources.Id.* and
		 * Resources.Drawable.*, the simple name would be ambiguous where used, so such code must
		 * keep the group qualifier. lnfusion_diffupdate_progressbar at 0x7f0600c0 is a third,
		 * distinct entry.
		 */
		public static final int ln_fusion_diffupdate_progressbar = 0x7f0600b1;

		public static final int ln_fusion_progress_bar_states = 0x7f0600b2;

		public static final int ln_input_bg_single = 0x7f0600b3;

		public static final int ln_login_colse = 0x7f0600b4;

		public static final int ln_login_quick_back = 0x7f0600b5;

		public static final int ln_logo = 0x7f0600b6;

		public static final int ln_red_point = 0x7f0600ba;

		public static final int ln_welcome_bar_bg = 0x7f0600bb;

		public static final int lnfusion_back_btn = 0x7f0600bc;

		public static final int lnfusion_btn_blue_bg = 0x7f0600bd;

		public static final int lnfusion_btn_white_bg = 0x7f0600be;

		public static final int lnfusion_dialog_bg = 0x7f0600bf;

		public static final int lnfusion_diffupdate_progressbar = 0x7f0600c0;

		public static final int lnfusion_edt_input_bg_single = 0x7f0600c1;

		public static final int lnfusion_input_bg_single = 0x7f0600c2;

		public static final int lnfusion_login_colse = 0x7f0600c3;

		public static final int lnfusion_login_quick_back = 0x7f0600c4;

		/**
		 * The three lnsdk_ drawables end the group. lnsdk_progress_bar_states (0x7f0600c6) is
		 * distinct from the Style entry lnsdk_progress_bar_large (0x7f0c0042) and from the
		 * drawable ln_fusion_progress_bar_states (0x7f0600b2).
		 */
		public static final int lnsdk_dialog_shape = 0x7f0600c5;

		public static final int lnsdk_progress_bar_states = 0x7f0600c6;

		public static final int lnsdk_progress_shape = 0x7f0600c7;

		private Drawable() {
		}

	}

	/**
	 * Declare the contents of the R.dimen class.
	 */
	public static final class Dimen {

		/**
		 * Dimen values use upper bits 0x7f05, and the dp entries are numbered in the order their
		 * names compare as strings, not by numeric size. dp1 is 0x7f050001, dp10 is 0x7f050002 and
		 * dp100 is 0x7f050003; only then comes dp11 at 0x7f050004, so dp2 (0x7f050010) is larger
		 * than dp19 (0x7f05000f). No dp value can be computed from its number; each has to be
		 * taken by name.
		 */
		public static final int dp1 = 0x7f050001;

		public static final int dp10 = 0x7f050002;

		public static final int dp100 = 0x7f050003;

		public static final int dp11 = 0x7f050004;

		public static final int dp12 = 0x7f050005;

		public static final int dp13 = 0x7f050006;

		/**
		 * Consecutive names do not always get consecutive values. dp13 is 0x7f050006 but dp14 is
		 * 0x7f050008, and similar steps of two occur before dp25, dp28, dp3, dp35 and dp39. Adding
		 * an offset to one dp value therefore does not reliably reach another.
		 */
		public static final int dp14 = 0x7f050008;

		/**
		 * The dp names cover every whole number from 1 to 100, then only 140, 150, 200, 250, 300,
		 * 350, 400, 450 and 500. An in-between size such as dp120 has no constant here.
		 */
		public static final int dp140 = 0x7f050009;

		public static final int dp15 = 0x7f05000a;

		public static final int dp150 = 0x7f05000b;

		public static final int dp16 = 0x7f05000c;

		public static final int dp17 = 0x7f05000d;

		public static final int dp18 = 0x7f05000e;

		public static final int dp19 = 0x7f05000f;

		public static final int dp2 = 0x7f050010;

		public static final int dp20 = 0x7f050011;

		public static final int dp200 = 0x7f050012;

		public static final int dp21 = 0x7f050013;

		public static final int dp22 = 0x7f050014;

		public static final int dp23 = 0x7f050015;

		public static final int dp24 = 0x7f050016;

		public static final int dp25 = 0x7f050018;

		public static final int dp250 = 0x7f050019;

		public static final int dp26 = 0x7f05001a;

		public static final int dp27 = 0x7f05001b;

		public static final int dp28 = 0x7f05001d;

		public static final int dp29 = 0x7f05001e;

		public static final int dp3 = 0x7f050020;

		public static final int dp30 = 0x7f050021;

		public static final int dp300 = 0x7f050022;

		public static final int dp31 = 0x7f050023;

		public static final int dp32 = 0x7f050024;

		public static final int dp33 = 0x7f050025;

		public static final int dp34 = 0x7f050026;

		public static final int dp35 = 0x7f050028;

		public static final int dp350 = 0x7f050029;

		public static final int dp36 = 0x7f05002a;

		public static final int dp37 = 0x7f05002b;

		public static final int dp38 = 0x7f05002c;

		public static final int dp39 = 0x7f05002e;

		public static final int dp4 = 0x7f05002f;

		public static final int dp40 = 0x7f050030;

		public static final int dp400 = 0x7f050031;

		public static final int dp41 = 0x7f050032;

		public static final int dp42 = 0x7f050033;

		public static final int dp43 = 0x7f050034;

		public static final int dp44 = 0x7f050035;

		public static final int dp45 = 0x7f050036;

		public static final int dp450 = 0x7f050037;

		public static final int dp46 = 0x7f050038;

		public static final int dp47 = 0x7f050039;

		public static final int dp48 = 0x7f05003a;

		public static final int dp49 = 0x7f05003b;

		public static final int dp5 = 0x7f05003c;

		public static final int dp50 = 0x7f05003d;

		public static final int dp500 = 0x7f05003e;

		public static final int dp51 = 0x7f05003f;

		public static final int dp52 = 0x7f050040;

		public static final int dp53 = 0x7f050041;

		public static final int dp54 = 0x7f050042;

		public static final int dp55 = 0x7f050043;

		public static final int dp56 = 0x7f050044;

		public static final int dp57 = 0x7f050045;

		public static final int dp58 = 0x7f050046;

		public static final int dp59 = 0x7f050047;

		public static final int dp6 = 0x7f050048;

		public static final int dp60 = 0x7f050049;

		public static final int dp61 = 0x7f05004a;

		public static final int dp62 = 0x7f05004b;

		public static final int dp63 = 0x7f05004c;

		public static final int dp64 = 0x7f05004d;

		public static final int dp65 = 0x7f05004e;

		public static final int dp66 = 0x7f05004f;

		public static final int dp67 = 0x7f050050;

		public static final int dp68 = 0x7f050051;

		public static final int dp69 = 0x7f050052;

		public static final int dp7 = 0x7f050053;

		public static final int dp70 = 0x7f050054;

		public static final int dp71 = 0x7f050055;

		public static final int dp72 = 0x7f050056;

		public static final int dp73 = 0x7f050057;

		public static final int dp74 = 0x7f050058;

		public static final int dp75 = 0x7f050059;

		public static final int dp76 = 0x7f05005a;

		public static final int dp77 = 0x7f05005b;

		public static final int dp78 = 0x7f05005c;

		public static final int dp79 = 0x7f05005d;

		public static final int dp8 = 0x7f05005e;

		public static final int dp80 = 0x7f05005f;

		public static final int dp81 = 0x7f050060;

		public static final int dp82 = 0x7f050061;

		public static final int dp83 = 0x7f050062;

		public static final int dp84 = 0x7f050063;

		public static final int dp85 = 0x7f050064;

		public static final int dp86 = 0x7f050065;

		public static final int dp87 = 0x7f050066;

		public static final int dp88 = 0x7f050067;

		public static final int dp89 = 0x7f050068;

		public static final int dp9 = 0x7f050069;

		public static final int dp90 = 0x7f05006a;

		public static final int dp91 = 0x7f05006b;

		public static final int dp92 = 0x7f05006c;

		public static final int dp93 = 0x7f05006d;

		public static final int dp94 = 0x7f05006e;

		public static final int dp95 = 0x7f05006f;

		public static final int dp96 = 0x7f050070;

		public static final int dp97 = 0x7f050071;

		public static final int dp98 = 0x7f050072;

		public static final int dp99 = 0x7f050073;

		/**
		 * sp10 to sp30 jump to 0x7f050c46 through 0x7f050c5a, far above dp99's 0x7f050073, and run
		 * without gaps. Every sp name has two digits, so unlike dp their string order and numeric
		 * order agree: sp10 is the lowest and sp30 the highest.
		 */
		public static final int sp10 = 0x7f050c46;

		public static final int sp11 = 0x7f050c47;

		public static final int sp12 = 0x7f050c48;

		public static final int sp13 = 0x7f050c49;

		public static final int sp14 = 0x7f050c4a;

		public static final int sp15 = 0x7f050c4b;

		public static final int sp16 = 0x7f050c4c;

		public static final int sp17 = 0x7f050c4d;

		public static final int sp18 = 0x7f050c4e;

		public static final int sp19 = 0x7f050c4f;

		public static final int sp20 = 0x7f050c50;

		public static final int sp21 = 0x7f050c51;

		public static final int sp22 = 0x7f050c52;

		public static final int sp23 = 0x7f050c53;

		public static final int sp24 = 0x7f050c54;

		public static final int sp25 = 0x7f050c55;

		public static final int sp26 = 0x7f050c56;

		public static final int sp27 = 0x7f050c57;

		public static final int sp28 = 0x7f050c58;

		public static final int sp29 = 0x7f050c59;

		public static final int sp30 = 0x7f050c5a;

		/**
		 * Private constructor; Dimen is never instantiated.
		 */
		private Dimen() {
		}

	}

	/**
	 * Declare the contents of the R.color class.
	 */
	public static final class Color {

		/**
		 * Color values, upper bits 0x7f04, run from 0x7f040007 here to 0x7f040015, one per name.
		 * Inside Resources the simple name Color means this class, so any other type named Color
		 * would have to be written with its full name there.
		 */
		public static final int lnsdk_background_color = 0x7f040007;

		public static final int lnsdk_blue = 0x7f040008;

		public static final int lnsdk_brack = 0x7f040009;

		public static final int lnsdk_gray = 0x7f04000a;

		public static final int lnsdk_login_text_color = 0x7f04000b;

		public static final int lnsdk_orange = 0x7f04000c;

		public static final int lnsdk_red = 0x7f04000d;

		public static final int lnsdk_text_color = 0x7f04000e;

		public static final int lnsdk_title_background_color = 0x7f04000f;

		public static final int lnsdk_title_color = 0x7f040010;

		/**
		 * The transparent_ forms pair with plain ones, and each has its own value.
		 * lnsdk_transparent_brack is 0x7f040011 against lnsdk_brack at 0x7f040009; red and white
		 * pair the same way.
		 */
		public static final int lnsdk_transparent_brack = 0x7f040011;

		public static final int lnsdk_transparent_red = 0x7f040012;

		public static final int lnsdk_transparent_white = 0x7f040013;

		public static final int lnsdk_white = 0x7f040014;

		public static final int lnsdk_yellor = 0x7f040015;

		/**
		 * Private constructor; Color is never instantiated.
		 */
		private Color() {
		}

	}

	/**
	 * Declare the contents of the R.attr class.
	 */
	public static final class Attr {

		/**
		 * Attr values, upper bits 0x7f03, run without gaps from 0x7f030008 here to 0x7f03008b, 132
		 * entries, and each name starts with ln4_theme_. They share that prefix with the five
		 * Style themes, such as Style.ln4_theme_dark at 0x7f0c0039, but are a different kind of
		 * entry with different numbers; Attr.ln4_theme_bg, for instance, is 0x7f03001b.
		 */
		public static final int ln4_theme_account_regist_back = 0x7f030008;

		public static final int ln4_theme_account_regist_check_text = 0x7f030009;

		public static final int ln4_theme_account_regist_check_toggle = 0x7f03000a;

		public static final int ln4_theme_account_regist_edt_hint = 0x7f03000b;

		public static final int ln4_theme_account_regist_edt_text = 0x7f03000c;

		public static final int ln4_theme_account_regist_input = 0x7f03000d;

		public static final int ln4_theme_account_regist_line = 0x7f03000e;

		public static final int ln4_theme_account_regist_link_text = 0x7f03000f;

		public static final int ln4_theme_account_regist_options_left = 0x7f030010;

		public static final int ln4_theme_account_regist_options_right = 0x7f030011;

		public static final int ln4_theme_account_regist_psw_toggle = 0x7f030012;

		public static final int ln4_theme_account_regist_submit_bg = 0x7f030013;

		public static final int ln4_theme_account_regist_submit_text = 0x7f030014;

		public static final int ln4_theme_account_regist_title = 0x7f030015;

		public static final int ln4_theme_auto_login_logining = 0x7f030016;

		public static final int ln4_theme_auto_login_switch_bg = 0x7f030017;

		public static final int ln4_theme_auto_login_switch_text = 0x7f030018;

		public static final int ln4_theme_auto_login_text = 0x7f030019;

		public static final int ln4_theme_auto_login_title = 0x7f03001a;

		public static final int ln4_theme_bg = 0x7f03001b;

		public static final int ln4_theme_bg_color = 0x7f03001c;

		public static final int ln4_theme_bind_close = 0x7f03001d;

		public static final int ln4_theme_bind_edt_hint = 0x7f03001e;

		public static final int ln4_theme_bind_edt_text = 0x7f03001f;

		public static final int ln4_theme_bind_input = 0x7f030020;

		public static final int ln4_theme_bind_line = 0x7f030021;

		public static final int ln4_theme_bind_notice_alert = 0x7f030022;

		public static final int ln4_theme_bind_notice_content = 0x7f030023;

		public static final int ln4_theme_bind_notice_icon = 0x7f030024;

		public static final int ln4_theme_bind_notice_label = 0x7f030025;

		public static final int ln4_theme_bind_notice_skip_bg = 0x7f030026;

		public static final int ln4_theme_bind_notice_skip_text = 0x7f030027;

		public static final int ln4_theme_bind_notice_submit_bg = 0x7f030028;

		public static final int ln4_theme_bind_notice_submit_text = 0x7f030029;

		public static final int ln4_theme_bind_sms_bg = 0x7f03002a;

		public static final int ln4_theme_bind_sms_text = 0x7f03002b;

		public static final int ln4_theme_bind_submit_bg = 0x7f03002c;

		public static final int ln4_theme_bind_submit_text = 0x7f03002d;

		public static final int ln4_theme_bind_title = 0x7f03002e;

		/**
		 * The inline, light and under button kinds have four attributes each, _bg, _clicked_bg,
		 * _disable_bg and _text, giving twelve consecutive values from 0x7f03002f to 0x7f03003a.
		 */
		public static final int ln4_theme_btn_inline_bg = 0x7f03002f;

		public static final int ln4_theme_btn_inline_clicked_bg = 0x7f030030;

		public static final int ln4_theme_btn_inline_disable_bg = 0x7f030031;

		public static final int ln4_theme_btn_inline_text = 0x7f030032;

		public static final int ln4_theme_btn_light_bg = 0x7f030033;

		public static final int ln4_theme_btn_light_clicked_bg = 0x7f030034;

		public static final int ln4_theme_btn_light_disable_bg = 0x7f030035;

		public static final int ln4_theme_btn_light_text = 0x7f030036;

		public static final int ln4_theme_btn_under_bg = 0x7f030037;

		public static final int ln4_theme_btn_under_clicked_bg = 0x7f030038;

		public static final int ln4_theme_btn_under_disable_bg = 0x7f030039;

		public static final int ln4_theme_btn_under_text = 0x7f03003a;

		public static final int ln4_theme_checked = 0x7f03003b;

		public static final int ln4_theme_close = 0x7f03003c;

		public static final int ln4_theme_down = 0x7f03003d;

		/**
		 * Generic attributes such as ln4_theme_edt_hint (0x7f03003e) sit alongside screen-specific
		 * ones such as ln4_theme_login_edt_hint (0x7f030058). They are distinct numbers, so
		 * switching a reference from one to the other changes which entry is named.
		 */
		public static final int ln4_theme_edt_hint = 0x7f03003e;

		public static final int ln4_theme_edt_text = 0x7f03003f;

		public static final int ln4_theme_forget_psw_back = 0x7f030040;

		public static final int ln4_theme_forget_psw_edt_hint = 0x7f030041;

		public static final int ln4_theme_forget_psw_edt_text = 0x7f030042;

		public static final int ln4_theme_forget_psw_input = 0x7f030043;

		public static final int ln4_theme_forget_psw_line = 0x7f030044;

		public static final int ln4_theme_forget_psw_psw_toggle = 0x7f030045;

		public static final int ln4_theme_forget_psw_sms_bg = 0x7f030046;

		public static final int ln4_theme_forget_psw_sms_text = 0x7f030047;

		public static final int ln4_theme_forget_psw_submit_bg = 0x7f030048;

		public static final int ln4_theme_forget_psw_submit_text = 0x7f030049;

		public static final int ln4_theme_forget_psw_tips = 0x7f03004a;

		public static final int ln4_theme_forget_psw_title = 0x7f03004b;

		public static final int ln4_theme_index_btn_bg = 0x7f03004c;

		public static final int ln4_theme_index_btn_primary_bg = 0x7f03004d;

		public static final int ln4_theme_index_btn_primary_text = 0x7f03004e;

		public static final int ln4_theme_index_btn_text = 0x7f03004f;

		public static final int ln4_theme_index_icon = 0x7f030050;

		public static final int ln4_theme_index_tips = 0x7f030051;

		public static final int ln4_theme_index_title = 0x7f030052;

		public static final int ln4_theme_input = 0x7f030053;

		public static final int ln4_theme_left = 0x7f030054;

		public static final int ln4_theme_line = 0x7f030055;

		public static final int ln4_theme_login_back = 0x7f030056;

		public static final int ln4_theme_login_dropdown_toggle = 0x7f030057;

		public static final int ln4_theme_login_edt_hint = 0x7f030058;

		public static final int ln4_theme_login_edt_text = 0x7f030059;

		public static final int ln4_theme_login_input = 0x7f03005a;

		public static final int ln4_theme_login_line = 0x7f03005b;

		public static final int ln4_theme_login_options_left = 0x7f03005c;

		public static final int ln4_theme_login_options_right = 0x7f03005d;

		public static final int ln4_theme_login_psw_toggle = 0x7f03005e;

		public static final int ln4_theme_login_record_bg = 0x7f03005f;

		public static final int ln4_theme_login_record_line = 0x7f030060;

		public static final int ln4_theme_login_record_remove = 0x7f030061;

		public static final int ln4_theme_login_record_text = 0x7f030062;

		public static final int ln4_theme_login_submit_bg = 0x7f030063;

		public static final int ln4_theme_login_submit_text = 0x7f030064;

		public static final int ln4_theme_login_title = 0x7f030065;

		public static final int ln4_theme_mobile_regist_back = 0x7f030066;

		public static final int ln4_theme_mobile_regist_check_text = 0x7f030067;

		public static final int ln4_theme_mobile_regist_check_toggle = 0x7f030068;

		public static final int ln4_theme_mobile_regist_edt_hint = 0x7f030069;

		public static final int ln4_theme_mobile_regist_edt_text = 0x7f03006a;

		public static final int ln4_theme_mobile_regist_input = 0x7f03006b;

		public static final int ln4_theme_mobile_regist_line = 0x7f03006c;

		public static final int ln4_theme_mobile_regist_link_text = 0x7f03006d;

		public static final int ln4_theme_mobile_regist_options_left = 0x7f03006e;

		public static final int ln4_theme_mobile_regist_options_right = 0x7f03006f;

		public static final int ln4_theme_mobile_regist_psw_toggle = 0x7f030070;

		public static final int ln4_theme_mobile_regist_sms_bg = 0x7f030071;

		public static final int ln4_theme_mobile_regist_sms_text = 0x7f030072;

		public static final int ln4_theme_mobile_regist_submit_bg = 0x7f030073;

		public static final int ln4_theme_mobile_regist_submit_text = 0x7f030074;

		public static final int ln4_theme_mobile_regist_title = 0x7f030075;

		public static final int ln4_theme_notice = 0x7f030076;

		public static final int ln4_theme_psw = 0x7f030077;

		public static final int ln4_theme_psw_under = 0x7f030078;

		public static final int ln4_theme_py_account = 0x7f030079;

		public static final int ln4_theme_py_amount = 0x7f03007a;

		public static final int ln4_theme_py_close = 0x7f03007b;

		public static final int ln4_theme_py_goodname = 0x7f03007c;

		public static final int ln4_theme_py_left = 0x7f03007d;

		public static final int ln4_theme_py_line = 0x7f03007e;

		public static final int ln4_theme_py_right = 0x7f03007f;

		public static final int ln4_theme_py_selector_text = 0x7f030080;

		public static final int ln4_theme_py_tips = 0x7f030081;

		public static final int ln4_theme_py_title = 0x7f030082;

		public static final int ln4_theme_right = 0x7f030083;

		public static final int ln4_theme_text_light = 0x7f030084;

		public static final int ln4_theme_text_under = 0x7f030085;

		public static final int ln4_theme_unchecked = 0x7f030086;

		public static final int ln4_theme_up = 0x7f030087;

		public static final int ln4_theme_webview_back = 0x7f030088;

		public static final int ln4_theme_webview_bg = 0x7f030089;

		public static final int ln4_theme_webview_close = 0x7f03008a;

		public static final int ln4_theme_webview_title = 0x7f03008b;

		/**
		 * Private constructor; Attr is never instantiated.
		 */
		private Attr() {
		}

	}

	/**
	 * Declare the contents of the R.array class.
	 */
	public static final class Array {

		/**
		 * Array holds one entry, cert_type at 0x7f020000. Inside Resources the simple name Array
		 * means this class, so java.lang.reflect.Array would have to be written in full there.
		 */
		public static final int cert_type = 0x7f020000;

		/**
		 * Private constructor; Array is never instantiated.
		 */
		private Array() {
		}

	}

	/**
	 * Declare the contents of the R.anim class.
	 */
	public static final class Anim {

		/**
		 * Anim has the smallest upper bits of any group, 0x7f01. ln4_anim_slidedown and
		 * ln4_anim_slideup take 0x7f010000 and 0x7f010001, and ln_dialog_enter and ln_dialog_exit
		 * take 0x7f010004 and 0x7f010005.
		 */
		public static final int ln4_anim_slidedown = 0x7f010000;

		public static final int ln4_anim_slideup = 0x7f010001;

		public static final int ln_dialog_enter = 0x7f010004;

		public static final int ln_dialog_exit = 0x7f010005;

		/**
		 * Private constructor closing the last group. It matches the shape of all twelve groups: a
		 * static final nested class with only static final int constants and an empty private
		 * constructor.
		 */
		private Anim() {
		}

	}

}
