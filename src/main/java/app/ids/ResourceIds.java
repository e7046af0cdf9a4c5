/*
 * Holds 1,417 named int constants, each a public static final field set from a literal, with no
 * methods and no state that changes. The values rise by exactly one from each field to the next,
 * from 2131361792 up to 2131363208, so the values follow the same order as the names. Names are
 * sorted by character code rather than by dictionary order: uppercase letters come before the
 * underscore, and the underscore comes before lowercase letters. Java treats each field as a
 * constant, so code that reads one holds the number itself. A changed value reaches that code only
 * when it is compiled again.
 */
package app.ids;

/**
 * Declared final, so no subclass can add to or hide these names, and every member is static, so
 * callers write ResourceIds.NAME without an instance. A static final int given a literal is a
 * constant variable, so reading one does not start this class's initialization. Each field can
 * also appear as a case label in a switch on an int, because each value here is fixed and
 * distinct.
 */
public final class ResourceIds {
    /**
     * This is the lowest value in the table, and it is the base for all the others. A field's
     * value is 2131361792 plus its zero-based position in the list. BOLD is five places below ALT
     * and holds 2131361797, and the last field, 1,416 places down, holds 2131363208. Because each
     * step is exactly one, no value repeats, so an equality test or switch cannot confuse two
     * fields. Keeping this layout means that a name inserted anywhere except the end shifts the
     * value of every field after it.
     */
    public static final int ALT = 2131361792;
    /**
     * The sort compares character codes, not words. After the shared "Accelerate", 'D' has a lower
     * code than 'I'. So AccelerateDecelerateInterpolator gets 2131361793, and
     * AccelerateInterpolator follows with 2131361794.
     */
    public static final int AccelerateDecelerateInterpolator = 2131361793;
    public static final int AccelerateInterpolator = 2131361794;
    /**
     * BLOCK (2131361795) comes before BL_TR (2131361796) because after "BL" the letter 'O' has a
     * lower code than the underscore. In this ordering an underscore sorts after every uppercase
     * letter. Plain letter order then places BL_TR ahead of BOLD, because 'L' comes before 'O'.
     */
    public static final int BLOCK = 2131361795;
    public static final int BL_TR = 2131361796;
    public static final int BOLD = 2131361797;
    public static final int BOLD_ITALIC = 2131361798;
    /**
     * Identifiers are case-sensitive, so BOTH (2131361799) and lowercase both (2131361950) are
     * separate fields whose values differ by 151. Reading one where the other was meant gives a
     * different number, not an error. The same uppercase and lowercase split exists for BOTTOM,
     * CENTER, ITALIC, LEFT, NONE, NORMAL, RIGHT, SELECT, TOP, TRIANGLE and UP, and for Scale and
     * scale.
     */
    public static final int BOTH = 2131361799;
    /**
     * BOTTOM (2131361800) and bottom (2131361952) are 152 apart, one more than the BOTH and both
     * gap. Nothing separates BOTH from BOTTOM. In the lowercase part, both_month_week_view sits
     * between both and bottom and takes one extra value.
     */
    public static final int BOTTOM = 2131361800;
    /**
     * A name that is a prefix of another sorts first, so BOTTOM comes just before BOTTOM_END
     * (2131361801) and BOTTOM_START (2131361802). BOTTOM_TOP closes this group at 2131361803,
     * because 'E' < 'S' < 'T'.
     */
    public static final int BOTTOM_END = 2131361801;
    public static final int BOTTOM_START = 2131361802;
    public static final int BOTTOM_TOP = 2131361803;
    public static final int BR_TL = 2131361804;
    /**
     * These four BaseQuickAdapter_ names take 2131361805 to 2131361808. They sort after the
     * all-uppercase B names such as BR_TL, because the lowercase 'a' in "Ba" has a higher code
     * than any uppercase letter or the underscore.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361805;
    public static final int BaseQuickAdapter_dragging_support = 2131361806;
    public static final int BaseQuickAdapter_swiping_support = 2131361807;
    public static final int BaseQuickAdapter_viewholder_support = 2131361808;
    /**
     * CENTER is 2131361809, while lowercase center is 2131362008, 199 further on. The case of
     * every letter counts when choosing which of the two to read.
     */
    public static final int CENTER = 2131361809;
    public static final int CORNER_RECTANGLE = 2131361810;
    public static final int CTRL = 2131361811;
    public static final int DOWN = 2131361812;
    public static final int DRAWABLE_RESOURCE = 2131361813;
    public static final int DecelerateInterpolator = 2131361814;
    public static final int FUNCTION = 2131361815;
    public static final int FixedBehind = 2131361816;
    public static final int FixedFront = 2131361817;
    public static final int ITALIC = 2131361818;
    /**
     * LEFT is 2131361819, and lowercase left is 2131362343, 524 higher. LEFT_BOTTOM, LEFT_RIGHT
     * and LEFT_TOP follow at 2131361820 to 2131361822, so all four LEFT-prefixed uppercase names
     * form one unbroken run.
     */
    public static final int LEFT = 2131361819;
    public static final int LEFT_BOTTOM = 2131361820;
    public static final int LEFT_RIGHT = 2131361821;
    public static final int LEFT_TOP = 2131361822;
    public static final int LinearInterpolator = 2131361823;
    public static final int META = 2131361824;
    public static final int MatchLayout = 2131361825;
    /**
     * NONE (2131361826) and NORMAL (2131361827) sit side by side, and so do none (2131362519) and
     * normal (2131362520). Both pairs are therefore separated by the same gap of 693.
     */
    public static final int NONE = 2131361826;
    public static final int NORMAL = 2131361827;
    /**
     * NO_DEBUG (2131361828) follows NORMAL rather than preceding it. The names differ at the third
     * character, where 'R' (code 0x52) is lower than '_' (code 0x5F).
     */
    public static final int NO_DEBUG = 2131361828;
    public static final int OvershootInterpolator = 2131361829;
    /**
     * RIGHT is 2131361830, and lowercase right is 2131362616. Its three underscore variants follow
     * it directly, up to RIGHT_TOP at 2131361833.
     */
    public static final int RIGHT = 2131361830;
    public static final int RIGHT_BOTTOM = 2131361831;
    public static final int RIGHT_LEFT = 2131361832;
    public static final int RIGHT_TOP = 2131361833;
    public static final int SELECT = 2131361834;
    public static final int SHIFT = 2131361835;
    public static final int SHOW_ALL = 2131361836;
    public static final int SHOW_PATH = 2131361837;
    public static final int SHOW_PROGRESS = 2131361838;
    public static final int SYM = 2131361839;
    /**
     * Scale (2131361840) sorts after SYM because its lowercase 'c' outranks the uppercase 'Y'. It
     * is unrelated in value to lowercase scale, which holds 2131362649.
     */
    public static final int Scale = 2131361840;
    public static final int TL_BR = 2131361841;
    /**
     * TOP is 2131361842 and lowercase top is 2131362800. TL_BR sits just before TOP because 'L' <
     * 'O', and TOP_BOTTOM, TOP_END and TOP_START follow at 2131361843 to 2131361845.
     */
    public static final int TOP = 2131361842;
    public static final int TOP_BOTTOM = 2131361843;
    public static final int TOP_END = 2131361844;
    public static final int TOP_START = 2131361845;
    public static final int TRIANGLE = 2131361846;
    public static final int TR_BL = 2131361847;
    /**
     * Translate (2131361848) comes after TR_BL (2131361847) because uppercase 'R' has a lower code
     * than lowercase 'r'.
     */
    public static final int Translate = 2131361848;
    /**
     * UP (2131361849) is the last field whose name starts with an uppercase letter. The 58
     * uppercase-initial names hold 2131361792 to 2131361849. Lowercase up sits far later at
     * 2131362917.
     */
    public static final int UP = 2131361849;
    /**
     * An identifier may start with an underscore. Because '_' (0x5F) falls between 'Z' (0x5A) and
     * 'a' (0x61), this field alone sits between UP and the first lowercase name, holding
     * 2131361850.
     */
    public static final int _ll_temp = 2131361850;
    /**
     * This is the first lowercase-initial name. From 2131361851 to the last field at 2131363208
     * there are 1,358 such names, all lower in order than none of the uppercase ones: 58 + 1 +
     * 1,358 accounts for all 1,417 fields.
     */
    public static final int accelerate = 2131361851;
    public static final int accessibility_action_clickable_span = 2131361852;
    /**
     * This run of 32 names, with suffixes 0 to 31, occupies 2131361853 to 2131361884. The suffixes
     * are sorted as text, so _10 to _19 fall between _1 and _2. Base plus suffix does not give the
     * value. For example, 2131361853 + 2 = 2131361855 is _10, not _2. Code that maps a number to
     * one of these fields has to name each field.
     */
    public static final int accessibility_custom_action_0 = 2131361853;
    public static final int accessibility_custom_action_1 = 2131361854;
    /**
     * _10 is 2131361855, directly after _1 (2131361854), because after "_1" the end of the name
     * sorts before the digit '0'.
     */
    public static final int accessibility_custom_action_10 = 2131361855;
    public static final int accessibility_custom_action_11 = 2131361856;
    public static final int accessibility_custom_action_12 = 2131361857;
    public static final int accessibility_custom_action_13 = 2131361858;
    public static final int accessibility_custom_action_14 = 2131361859;
    public static final int accessibility_custom_action_15 = 2131361860;
    public static final int accessibility_custom_action_16 = 2131361861;
    public static final int accessibility_custom_action_17 = 2131361862;
    public static final int accessibility_custom_action_18 = 2131361863;
    public static final int accessibility_custom_action_19 = 2131361864;
    /**
     * _2 is 2131361865, eleven above _1. The ten entries _10 to _19 sit between them.
     */
    public static final int accessibility_custom_action_2 = 2131361865;
    public static final int accessibility_custom_action_20 = 2131361866;
    public static final int accessibility_custom_action_21 = 2131361867;
    public static final int accessibility_custom_action_22 = 2131361868;
    public static final int accessibility_custom_action_23 = 2131361869;
    public static final int accessibility_custom_action_24 = 2131361870;
    public static final int accessibility_custom_action_25 = 2131361871;
    public static final int accessibility_custom_action_26 = 2131361872;
    public static final int accessibility_custom_action_27 = 2131361873;
    public static final int accessibility_custom_action_28 = 2131361874;
    public static final int accessibility_custom_action_29 = 2131361875;
    /**
     * _3 is 2131361876, sitting between _29 and _30 for the same text-order reason.
     */
    public static final int accessibility_custom_action_3 = 2131361876;
    public static final int accessibility_custom_action_30 = 2131361877;
    /**
     * _31 has the largest suffix, but its value 2131361878 is below that of _4 to _9.
     */
    public static final int accessibility_custom_action_31 = 2131361878;
    public static final int accessibility_custom_action_4 = 2131361879;
    public static final int accessibility_custom_action_5 = 2131361880;
    public static final int accessibility_custom_action_6 = 2131361881;
    public static final int accessibility_custom_action_7 = 2131361882;
    public static final int accessibility_custom_action_8 = 2131361883;
    /**
     * _9 closes the run with its highest value, 2131361884, even though 9 is not the largest
     * suffix.
     */
    public static final int accessibility_custom_action_9 = 2131361884;
    /**
     * action0 (2131361885) precedes action_bar because the digit '0' (0x30) has a lower code than
     * the underscore.
     */
    public static final int action0 = 2131361885;
    public static final int action_bar = 2131361886;
    public static final int action_bar_activity_content = 2131361887;
    public static final int action_bar_container = 2131361888;
    public static final int action_bar_root = 2131361889;
    public static final int action_bar_spinner = 2131361890;
    public static final int action_bar_subtitle = 2131361891;
    public static final int action_bar_title = 2131361892;
    public static final int action_clear_btn = 2131361893;
    public static final int action_container = 2131361894;
    public static final int action_context_bar = 2131361895;
    public static final int action_divider = 2131361896;
    public static final int action_image = 2131361897;
    public static final int action_menu_divider = 2131361898;
    public static final int action_menu_presenter = 2131361899;
    public static final int action_mode_bar = 2131361900;
    public static final int action_mode_bar_stub = 2131361901;
    public static final int action_mode_close_button = 2131361902;
    public static final int action_text = 2131361903;
    public static final int action_up_btn = 2131361904;
    public static final int action_voice_btn = 2131361905;
    /**
     * actions (2131361906) follows every action_ name, because '_' (0x5F) is lower than 's'
     * (0x73). That puts action_voice_btn at 2131361905 just before it.
     */
    public static final int actions = 2131361906;
    public static final int activity_chooser_view_content = 2131361907;
    public static final int add = 2131361908;
    public static final int alarmLl = 2131361909;
    public static final int album_menu_camera_image = 2131361910;
    public static final int album_menu_camera_video = 2131361911;
    public static final int album_menu_finish = 2131361912;
    public static final int alertTitle = 2131361913;
    public static final int aligned = 2131361914;
    public static final int all = 2131361915;
    public static final int always = 2131361916;
    public static final int anchored = 2131361917;
    public static final int animateToEnd = 2131361918;
    public static final int animateToStart = 2131361919;
    public static final int app_bar_layout = 2131361920;
    public static final int arc = 2131361921;
    public static final int arc_loading_view = 2131361922;
    public static final int arcgisruntime_sketcheditor_callout_textview = 2131361923;
    public static final int arrow_down = 2131361924;
    public static final int arrow_up = 2131361925;
    public static final int asConfigured = 2131361926;
    public static final int async = 2131361927;
    public static final int attachPopupContainer = 2131361928;
    public static final int auth_error = 2131361929;
    public static final int auth_hostname = 2131361930;
    public static final int auth_message = 2131361931;
    public static final int auth_password = 2131361932;
    public static final int auth_remember = 2131361933;
    public static final int auth_separator = 2131361934;
    public static final int auth_title = 2131361935;
    public static final int auth_username = 2131361936;
    /**
     * auto (2131361937) comes first as the bare prefix. Then come autoComplete, autoCompleteToEnd
     * and autoCompleteToStart, whose uppercase continuation sorts before the underscore.
     * auto_focus comes last at 2131361941.
     */
    public static final int auto = 2131361937;
    public static final int autoComplete = 2131361938;
    public static final int autoCompleteToEnd = 2131361939;
    public static final int autoCompleteToStart = 2131361940;
    public static final int auto_focus = 2131361941;
    public static final int backIv = 2131361942;
    public static final int barrier = 2131361943;
    public static final int baseMapLl = 2131361944;
    public static final int baseline = 2131361945;
    public static final int beginOnFirstDraw = 2131361946;
    public static final int beginning = 2131361947;
    public static final int bezierBannerView = 2131361948;
    public static final int blocking = 2131361949;
    public static final int both = 2131361950;
    public static final int both_month_week_view = 2131361951;
    public static final int bottom = 2131361952;
    public static final int bottomNavigationView = 2131361953;
    public static final int bottomPopupContainer = 2131361954;
    public static final int bottom_dialog_list_item_img = 2131361955;
    public static final int bottom_dialog_list_item_mark = 2131361956;
    public static final int bottom_dialog_list_item_mark_view_stub = 2131361957;
    public static final int bottom_dialog_list_item_point = 2131361958;
    public static final int bottom_dialog_list_item_title = 2131361959;
    public static final int bottom_sheet_button_container = 2131361960;
    public static final int bottom_sheet_close_button = 2131361961;
    public static final int bottom_sheet_first_linear_layout = 2131361962;
    public static final int bottom_sheet_second_linear_layout = 2131361963;
    public static final int bounce = 2131361964;
    public static final int box = 2131361965;
    public static final int browser_actions_header_text = 2131361966;
    public static final int browser_actions_menu_item_icon = 2131361967;
    public static final int browser_actions_menu_item_text = 2131361968;
    public static final int browser_actions_menu_items = 2131361969;
    public static final int browser_actions_menu_view = 2131361970;
    /**
     * The btn names run from btnCancel (2131361971) to btn_upload (2131361986), 16 fields. All
     * four camel-case forms, ending with btnVideo at 2131361975, come before btn_action at
     * 2131361976, because uppercase letters outrank the underscore.
     */
    public static final int btnCancel = 2131361971;
    public static final int btnDecrease = 2131361972;
    public static final int btnIncrease = 2131361973;
    public static final int btnSubmit = 2131361974;
    public static final int btnVideo = 2131361975;
    public static final int btn_action = 2131361976;
    public static final int btn_action_with_icon = 2131361977;
    public static final int btn_background_update = 2131361978;
    public static final int btn_camera_image = 2131361979;
    public static final int btn_camera_video = 2131361980;
    public static final int btn_cancel = 2131361981;
    public static final int btn_commit = 2131361982;
    public static final int btn_preview = 2131361983;
    public static final int btn_switch_dir = 2131361984;
    public static final int btn_update = 2131361985;
    public static final int btn_upload = 2131361986;
    public static final int bubbleContainer = 2131361987;
    public static final int buttonPanel = 2131361988;
    /**
     * The twelve names from cCenterBaseLineId (2131361989) to cRightTopTextId (2131362000) are
     * contiguous because they share the leading "c" plus an uppercase letter. The similar
     * s-prefixed set, sCenterEditTextId to sRightViewId, sits far away at 2131362637 to
     * 2131362644.
     */
    public static final int cCenterBaseLineId = 2131361989;
    public static final int cCenterBottomTextId = 2131361990;
    public static final int cCenterTextId = 2131361991;
    public static final int cCenterTopTextId = 2131361992;
    public static final int cLeftBottomTextId = 2131361993;
    public static final int cLeftImageViewId = 2131361994;
    public static final int cLeftTextId = 2131361995;
    public static final int cLeftTopTextId = 2131361996;
    public static final int cRightBottomTextId = 2131361997;
    public static final int cRightImageViewId = 2131361998;
    public static final int cRightTextId = 2131361999;
    public static final int cRightTopTextId = 2131362000;
    public static final int calligraphy_tag_id = 2131362001;
    public static final int camera = 2131362002;
    public static final int cancel = 2131362003;
    public static final int cancel_action = 2131362004;
    public static final int cancel_button = 2131362005;
    public static final int cb = 2131362006;
    public static final int cb_node_check = 2131362007;
    public static final int center = 2131362008;
    public static final int centerCrop = 2131362009;
    public static final int centerInside = 2131362010;
    public static final int centerPopupContainer = 2131362011;
    public static final int center_horizontal = 2131362012;
    public static final int center_vertical = 2131362013;
    public static final int chain = 2131362014;
    public static final int chains = 2131362015;
    public static final int check = 2131362016;
    public static final int check_box = 2131362017;
    public static final int check_view = 2131362018;
    public static final int checkbox = 2131362019;
    public static final int checked = 2131362020;
    public static final int chevron = 2131362021;
    public static final int chip = 2131362022;
    /**
     * chip1, chip2 and chip3 take 2131362023 to 2131362025, between chip (2131362022) and
     * chip_group (2131362026), because digits sort before the underscore.
     */
    public static final int chip1 = 2131362023;
    public static final int chip2 = 2131362024;
    public static final int chip3 = 2131362025;
    public static final int chip_group = 2131362026;
    public static final int chronometer = 2131362027;
    public static final int circle_center = 2131362028;
    public static final int circular = 2131362029;
    public static final int clear = 2131362030;
    public static final int clear_text = 2131362031;
    public static final int clip_horizontal = 2131362032;
    public static final int clip_vertical = 2131362033;
    public static final int clockwise = 2131362034;
    public static final int clqkEt = 2131362035;
    public static final int code_sign_unupdload = 2131362036;
    public static final int code_sign_updload = 2131362037;
    public static final int code_sign_updloadding = 2131362038;
    public static final int collapseActionView = 2131362039;
    public static final int collapsed = 2131362040;
    public static final int confirmPwdEt = 2131362041;
    public static final int confirm_button = 2131362042;
    public static final int container = 2131362043;
    public static final int content = 2131362044;
    public static final int contentFrag = 2131362045;
    public static final int contentPanel = 2131362046;
    public static final int contentTv = 2131362047;
    public static final int contentViewPager = 2131362048;
    public static final int content_container = 2131362049;
    public static final int content_view = 2131362050;
    public static final int contiguous = 2131362051;
    public static final int cookie = 2131362052;
    public static final int coordinator = 2131362053;
    public static final int cos = 2131362054;
    /**
     * countDown (2131362055) precedes counterclockwise (2131362056). Their first difference is 'D'
     * against 'e', and every uppercase letter sorts before every lowercase one.
     */
    public static final int countDown = 2131362055;
    public static final int counterclockwise = 2131362056;
    public static final int creatTv = 2131362057;
    public static final int crop_overlay_view = 2131362058;
    public static final int custom = 2131362059;
    public static final int customPanel = 2131362060;
    public static final int cut = 2131362061;
    public static final int dateTv = 2131362062;
    public static final int date_picker_actions = 2131362063;
    public static final int day = 2131362064;
    public static final int decelerate = 2131362065;
    public static final int decelerateAndComplete = 2131362066;
    public static final int decode = 2131362067;
    public static final int decode_failed = 2131362068;
    public static final int decode_succeeded = 2131362069;
    public static final int decor_content_parent = 2131362070;
    public static final int default_activity_button = 2131362071;
    /**
     * Names sharing an ending are not grouped: default_mode is 2131362072, multi_mode 2131362499,
     * range_mode 2131362601 and single_mode 2131362691. Only a shared beginning keeps fields in
     * one run.
     */
    public static final int default_mode = 2131362072;
    public static final int deltaRelative = 2131362073;
    public static final int departmentEl = 2131362074;
    public static final int departmentTv = 2131362075;
    public static final int deptNameTv = 2131362076;
    public static final int design_bottom_sheet = 2131362077;
    public static final int design_menu_item_action_area = 2131362078;
    public static final int design_menu_item_action_area_stub = 2131362079;
    public static final int design_menu_item_text = 2131362080;
    public static final int design_navigation_view = 2131362081;
    public static final int dialog_button = 2131362082;
    public static final int dialog_view = 2131362083;
    public static final int dimensions = 2131362084;
    public static final int direct = 2131362085;
    public static final int disableHome = 2131362086;
    public static final int disablePostScroll = 2131362087;
    public static final int disableScroll = 2131362088;
    public static final int disabled = 2131362089;
    public static final int disjoint = 2131362090;
    public static final int display = 2131362091;
    public static final int doubleRipple = 2131362092;
    /**
     * The six drag names take 2131362093 to 2131362098 in the order of their first capital
     * letters, D, E, L, R, S and U.
     */
    public static final int dragDown = 2131362093;
    public static final int dragEnd = 2131362094;
    public static final int dragLeft = 2131362095;
    public static final int dragRight = 2131362096;
    public static final int dragStart = 2131362097;
    public static final int dragUp = 2131362098;
    public static final int drawDl = 2131362099;
    public static final int drawerContentContainer = 2131362100;
    public static final int drawerLayout = 2131362101;
    public static final int drop_edit = 2131362102;
    public static final int drop_place = 2131362103;
    public static final int dropdown_menu = 2131362104;
    public static final int dropedit_weather = 2131362105;
    public static final int dropview_edit = 2131362106;
    public static final int dropview_image = 2131362107;
    public static final int dynamic = 2131362108;
    /**
     * easeIn (2131362109) sorts before easeInOut (2131362110) because it is a prefix of it.
     * easeOut follows at 2131362111 because 'I' < 'O'.
     */
    public static final int easeIn = 2131362109;
    public static final int easeInOut = 2131362110;
    public static final int easeOut = 2131362111;
    public static final int ed_content = 2131362112;
    public static final int ed_fill_reason = 2131362113;
    public static final int ed_search_text = 2131362114;
    public static final int ed_shift_reason = 2131362115;
    public static final int edit_query = 2131362116;
    public static final int edit_spinner_arrow = 2131362117;
    public static final int edit_spinner_edit = 2131362118;
    public static final int elastic = 2131362119;
    public static final int empty_view = 2131362120;
    public static final int empty_view_tv = 2131362121;
    public static final int encode_failed = 2131362122;
    public static final int encode_succeeded = 2131362123;
    /**
     * end (2131362124), endToStart (2131362125) and end_padder (2131362126) show the three-step
     * order that recurs throughout the table: the bare name, then an uppercase continuation, then
     * an underscore continuation.
     */
    public static final int end = 2131362124;
    public static final int endToStart = 2131362125;
    public static final int end_padder = 2131362126;
    public static final int enterAlways = 2131362127;
    public static final int enterAlwaysCollapsed = 2131362128;
    public static final int enty_lv_attendance = 2131362129;
    public static final int enty_lv_disaster = 2131362130;
    public static final int enty_lv_management = 2131362131;
    public static final int enty_lv_patrol = 2131362132;
    public static final int error_view = 2131362133;
    public static final int error_view_tv = 2131362134;
    public static final int etAmount = 2131362135;
    public static final int et_input = 2131362136;
    public static final int event_upload_describe = 2131362137;
    public static final int ewmIv = 2131362138;
    public static final int exitBtn = 2131362139;
    public static final int exitUntilCollapsed = 2131362140;
    /**
     * The 47 names beginning exo_ form one unbroken run from 2131362141 to 2131362187. So the
     * first and last values bound the group, and any name added with this prefix would fall inside
     * it.
     */
    public static final int exo_ad_overlay = 2131362141;
    public static final int exo_artwork = 2131362142;
    public static final int exo_basic_controls = 2131362143;
    public static final int exo_bottom_bar = 2131362144;
    public static final int exo_buffering = 2131362145;
    public static final int exo_center_controls = 2131362146;
    public static final int exo_check = 2131362147;
    public static final int exo_content_frame = 2131362148;
    public static final int exo_controller = 2131362149;
    public static final int exo_controller_placeholder = 2131362150;
    public static final int exo_controls_background = 2131362151;
    public static final int exo_duration = 2131362152;
    public static final int exo_error_message = 2131362153;
    public static final int exo_extra_controls = 2131362154;
    public static final int exo_extra_controls_scroll_view = 2131362155;
    /**
     * exo_ffwd (2131362156) is immediately followed by exo_ffwd_with_amount (2131362157), since
     * the shorter name is a prefix of the longer. exo_rew and exo_rew_with_amount repeat the
     * pattern at 2131362175 and 2131362176.
     */
    public static final int exo_ffwd = 2131362156;
    public static final int exo_ffwd_with_amount = 2131362157;
    public static final int exo_fullscreen = 2131362158;
    public static final int exo_icon = 2131362159;
    public static final int exo_main_text = 2131362160;
    public static final int exo_minimal_controls = 2131362161;
    public static final int exo_minimal_fullscreen = 2131362162;
    public static final int exo_next = 2131362163;
    public static final int exo_overflow_hide = 2131362164;
    public static final int exo_overflow_show = 2131362165;
    public static final int exo_overlay = 2131362166;
    public static final int exo_pause = 2131362167;
    public static final int exo_play = 2131362168;
    public static final int exo_play_pause = 2131362169;
    public static final int exo_position = 2131362170;
    public static final int exo_prev = 2131362171;
    public static final int exo_progress = 2131362172;
    public static final int exo_progress_placeholder = 2131362173;
    public static final int exo_repeat_toggle = 2131362174;
    public static final int exo_rew = 2131362175;
    public static final int exo_rew_with_amount = 2131362176;
    public static final int exo_settings = 2131362177;
    public static final int exo_settings_listview = 2131362178;
    public static final int exo_shuffle = 2131362179;
    public static final int exo_shutter = 2131362180;
    public static final int exo_sub_text = 2131362181;
    public static final int exo_subtitle = 2131362182;
    public static final int exo_subtitles = 2131362183;
    public static final int exo_text = 2131362184;
    public static final int exo_time = 2131362185;
    public static final int exo_track_selection_view = 2131362186;
    public static final int exo_vr = 2131362187;
    public static final int expand = 2131362188;
    public static final int expand_activities_button = 2131362189;
    public static final int expand_collapse = 2131362190;
    public static final int expandable_text = 2131362191;
    public static final int expanded = 2131362192;
    public static final int expanded_menu = 2131362193;
    public static final int fade = 2131362194;
    /**
     * Values follow spelling, not the amount a number word names. fifty is 2131362195, forty
     * 2131362222, hundred 2131362261, one 2131362532, ten 2131362761 and twenty 2131362912.
     * Comparing two of these fields by value says nothing about the numbers their names spell.
     */
    public static final int fifty = 2131362195;
    /**
     * fill (2131362196) and its three underscore forms, up to fill_vertical at 2131362199, come
     * before filled (2131362200), because '_' sorts before 'e'.
     */
    public static final int fill = 2131362196;
    public static final int fill_horizontal = 2131362197;
    public static final int fill_parent = 2131362198;
    public static final int fill_vertical = 2131362199;
    public static final int filled = 2131362200;
    public static final int first_day_of_month = 2131362201;
    public static final int first_image = 2131362202;
    /**
     * fit (2131362203) is followed by five names that each add an uppercase letter, ending with
     * fitXY at 2131362208. They are ordered by that letter: C, E, S, T and X.
     */
    public static final int fit = 2131362203;
    public static final int fitCenter = 2131362204;
    public static final int fitEnd = 2131362205;
    public static final int fitStart = 2131362206;
    public static final int fitToContents = 2131362207;
    public static final int fitXY = 2131362208;
    public static final int fixed = 2131362209;
    public static final int fixed_height = 2131362210;
    public static final int fixed_width = 2131362211;
    public static final int fl_border = 2131362212;
    public static final int fl_content = 2131362213;
    public static final int fl_pic_bg = 2131362214;
    public static final int fl_zxing_container = 2131362215;
    public static final int flip = 2131362216;
    public static final int floating = 2131362217;
    public static final int flow_parent = 2131362218;
    public static final int focusCrop = 2131362219;
    public static final int folder_list = 2131362220;
    public static final int forever = 2131362221;
    public static final int forty = 2131362222;
    public static final int fragment_container_view_tag = 2131362223;
    public static final int frameContent = 2131362224;
    public static final int fullPopupContainer = 2131362225;
    public static final int functionalPartitionSb = 2131362226;
    public static final int gcv_img = 2131362227;
    public static final int gcv_title = 2131362228;
    public static final int ghost_view = 2131362229;
    public static final int ghost_view_holder = 2131362230;
    public static final int glide_custom_view_target_tag = 2131362231;
    public static final int gone = 2131362232;
    public static final int graph = 2131362233;
    public static final int graph_wrap = 2131362234;
    public static final int grid = 2131362235;
    public static final int grid_item_image = 2131362236;
    public static final int grid_item_subscript = 2131362237;
    public static final int grid_item_title = 2131362238;
    public static final int group_divider = 2131362239;
    /**
     * The eight group_list_item_ names take 2131362240 to 2131362247.
     * group_list_section_header_textView follows at 2131362248 because 'i' < 's' after
     * "group_list_".
     */
    public static final int group_list_item_accessoryView = 2131362240;
    public static final int group_list_item_detailTextView = 2131362241;
    public static final int group_list_item_imageView = 2131362242;
    public static final int group_list_item_space = 2131362243;
    public static final int group_list_item_textContainer = 2131362244;
    public static final int group_list_item_textView = 2131362245;
    public static final int group_list_item_tips_dot = 2131362246;
    public static final int group_list_item_tips_new = 2131362247;
    public static final int group_list_section_header_textView = 2131362248;
    public static final int groups = 2131362249;
    public static final int guideline = 2131362250;
    public static final int header_title = 2131362251;
    public static final int hidden = 2131362252;
    public static final int hideable = 2131362253;
    public static final int hierarchy = 2131362254;
    public static final int highlight = 2131362255;
    public static final int home = 2131362256;
    /**
     * home is 2131362256 and homeAsUp 2131362257. The bare name precedes its longer form.
     */
    public static final int homeAsUp = 2131362257;
    public static final int honorRequest = 2131362258;
    public static final int horizontal = 2131362259;
    public static final int hour = 2131362260;
    public static final int hundred = 2131362261;
    public static final int hwxjEt = 2131362262;
    public static final int icon = 2131362263;
    public static final int icon_group = 2131362264;
    public static final int id_ll_ok = 2131362265;
    public static final int id_ll_root = 2131362266;
    public static final int id_titleBar = 2131362267;
    public static final int ifRoom = 2131362268;
    public static final int ignore = 2131362269;
    public static final int ignoreRequest = 2131362270;
    public static final int image = 2131362271;
    public static final int image_num = 2131362272;
    public static final int info = 2131362273;
    public static final int info_window_title = 2131362274;
    public static final int input = 2131362275;
    public static final int invisible = 2131362276;
    public static final int inward = 2131362277;
    public static final int isexpand = 2131362278;
    public static final int italic = 2131362279;
    /**
     * item_bottom_1 to item_bottom_5 hold 2131362280 to 2131362284. Here the suffix n does give
     * base + n − 1, because all suffixes are single digits, so text order and numeric order agree.
     */
    public static final int item_bottom_1 = 2131362280;
    public static final int item_bottom_2 = 2131362281;
    public static final int item_bottom_3 = 2131362282;
    public static final int item_bottom_4 = 2131362283;
    public static final int item_bottom_5 = 2131362284;
    public static final int item_image_key = 2131362285;
    public static final int item_touch_helper_previous_elevation = 2131362286;
    public static final int iv = 2131362287;
    public static final int ivDeleteImg = 2131362288;
    public static final int ivItemAdd = 2131362289;
    public static final int ivTorch = 2131362290;
    public static final int iv_album_content_button = 2131362291;
    public static final int iv_album_content_image = 2131362292;
    public static final int iv_back = 2131362293;
    public static final int iv_close = 2131362294;
    public static final int iv_content = 2131362295;
    public static final int iv_editor_close = 2131362296;
    public static final int iv_editor_image = 2131362297;
    /**
     * The five box grade names (2131362298 to 2131362302) come before the five plain grade names
     * (2131362303 to 2131362307) because 'b' < 'g'. In each group grade n holds its group's first
     * value plus n − 1. For example, iv_fire_alarm_grade3 = 2131362303 + 2 = 2131362305.
     */
    public static final int iv_fire_alarm_box_grade1 = 2131362298;
    public static final int iv_fire_alarm_box_grade2 = 2131362299;
    public static final int iv_fire_alarm_box_grade3 = 2131362300;
    public static final int iv_fire_alarm_box_grade4 = 2131362301;
    public static final int iv_fire_alarm_box_grade5 = 2131362302;
    public static final int iv_fire_alarm_grade1 = 2131362303;
    public static final int iv_fire_alarm_grade2 = 2131362304;
    public static final int iv_fire_alarm_grade3 = 2131362305;
    public static final int iv_fire_alarm_grade4 = 2131362306;
    public static final int iv_fire_alarm_grade5 = 2131362307;
    public static final int iv_flash_light = 2131362308;
    public static final int iv_gallery_preview_image = 2131362309;
    public static final int iv_icon = 2131362310;
    public static final int iv_image = 2131362311;
    public static final int iv_indicator = 2131362312;
    public static final int iv_location_data_switch = 2131362313;
    public static final int iv_map_location_marker = 2131362314;
    public static final int iv_node_expand = 2131362315;
    public static final int iv_photo = 2131362316;
    public static final int iv_photo_back = 2131362317;
    public static final int iv_picture = 2131362318;
    public static final int iv_play = 2131362319;
    public static final int iv_search_button = 2131362320;
    public static final int iv_tab_icon = 2131362321;
    public static final int iv_top = 2131362322;
    public static final int iv_update_apk_cancel = 2131362323;
    public static final int iv_update_apk_top = 2131362324;
    public static final int iv_upload = 2131362325;
    public static final int iv_work_item = 2131362326;
    public static final int jumpToEnd = 2131362327;
    public static final int jumpToStart = 2131362328;
    public static final int kkRv = 2131362329;
    public static final int labeled = 2131362330;
    public static final int last_select_day = 2131362331;
    public static final int last_select_day_ignore_current = 2131362332;
    public static final int launch_product_query = 2131362333;
    public static final int layerLl = 2131362334;
    public static final int layout = 2131362335;
    public static final int layout_audit = 2131362336;
    public static final int layout_audit_result = 2131362337;
    public static final int layout_bottom = 2131362338;
    public static final int layout_fill_audit_flow = 2131362339;
    public static final int layout_layer = 2131362340;
    public static final int layout_loading = 2131362341;
    public static final int lcTv = 2131362342;
    public static final int left = 2131362343;
    public static final int leftToRight = 2131362344;
    public static final int left_back = 2131362345;
    public static final int left_center = 2131362346;
    public static final int line = 2131362347;
    /**
     * line3 directly follows line1, holding 2131362349 against 2131362348. No line2 exists, so a
     * gap in the suffixes leaves no gap in the values.
     */
    public static final int line1 = 2131362348;
    public static final int line3 = 2131362349;
    public static final int linear = 2131362350;
    public static final int listMode = 2131362351;
    public static final int list_item = 2131362352;
    public static final int listview = 2131362353;
    /**
     * The 33 names beginning ll_ run without a break from 2131362354 to 2131362386.
     */
    public static final int ll_bhzy = 2131362354;
    public static final int ll_check = 2131362355;
    public static final int ll_close = 2131362356;
    public static final int ll_container = 2131362357;
    public static final int ll_content = 2131362358;
    public static final int ll_creat_parot = 2131362359;
    public static final int ll_creat_scan = 2131362360;
    public static final int ll_dwkh = 2131362361;
    public static final int ll_event_animal_upload = 2131362362;
    public static final int ll_event_plant_upload = 2131362363;
    public static final int ll_event_un_upload = 2131362364;
    public static final int ll_fire_inspection_upload = 2131362365;
    public static final int ll_fire_proof_un_upload = 2131362366;
    public static final int ll_fscd = 2131362367;
    public static final int ll_hqjc = 2131362368;
    public static final int ll_hxdj = 2131362369;
    public static final int ll_insect_upload = 2131362370;
    public static final int ll_item_num = 2131362371;
    public static final int ll_item_person = 2131362372;
    public static final int ll_item_time = 2131362373;
    public static final int ll_iv_upload = 2131362374;
    public static final int ll_jcqs = 2131362375;
    public static final int ll_location = 2131362376;
    public static final int ll_outsider_un_upload = 2131362377;
    public static final int ll_parent = 2131362378;
    public static final int ll_patrol_un_upload = 2131362379;
    public static final int ll_poaching_un_upload = 2131362380;
    public static final int ll_resource_destruction_un_upload = 2131362381;
    public static final int ll_root = 2131362382;
    public static final int ll_scene_condition = 2131362383;
    public static final int ll_swine_upload = 2131362384;
    public static final int ll_tap = 2131362385;
    public static final int ll_week = 2131362386;
    /**
     * loadMore (2131362387) precedes the three load_more_ names (2131362388 to 2131362390) because
     * 'M' < '_'. Those in turn precede loading (2131362391) because '_' < 'i', and loadview comes
     * last at 2131362396.
     */
    public static final int loadMore = 2131362387;
    public static final int load_more_load_end_view = 2131362388;
    public static final int load_more_load_fail_view = 2131362389;
    public static final int load_more_loading_view = 2131362390;
    public static final int loading = 2131362391;
    public static final int loading_progress = 2131362392;
    public static final int loading_text = 2131362393;
    public static final int loading_view = 2131362394;
    public static final int loading_view_tv = 2131362395;
    public static final int loadview = 2131362396;
    public static final int locationIv = 2131362397;
    public static final int locationTv = 2131362398;
    public static final int locationView = 2131362399;
    public static final int loginBtn = 2131362400;
    public static final int longImg = 2131362401;
    public static final int mFragment = 2131362402;
    public static final int managementPointSb = 2131362403;
    public static final int mapView = 2131362404;
    public static final int map_scale = 2131362405;
    public static final int mapview_esribanner_attribution_text = 2131362406;
    public static final int mapview_esribanner_container = 2131362407;
    public static final int mapview_esribanner_layout = 2131362408;
    public static final int mapview_esribanner_logotext = 2131362409;
    public static final int masked = 2131362410;
    public static final int match_parent = 2131362411;
    /**
     * The 19 material_ names span 2131362412 to 2131362430 with no foreign name between them.
     */
    public static final int material_clock_display = 2131362412;
    public static final int material_clock_face = 2131362413;
    public static final int material_clock_hand = 2131362414;
    public static final int material_clock_period_am_button = 2131362415;
    public static final int material_clock_period_pm_button = 2131362416;
    public static final int material_clock_period_toggle = 2131362417;
    public static final int material_hour_text_input = 2131362418;
    public static final int material_hour_tv = 2131362419;
    public static final int material_label = 2131362420;
    public static final int material_minute_text_input = 2131362421;
    public static final int material_minute_tv = 2131362422;
    public static final int material_textinput_timepicker = 2131362423;
    public static final int material_timepicker_cancel_button = 2131362424;
    public static final int material_timepicker_container = 2131362425;
    public static final int material_timepicker_edit_text = 2131362426;
    public static final int material_timepicker_mode_button = 2131362427;
    public static final int material_timepicker_ok_button = 2131362428;
    public static final int material_timepicker_view = 2131362429;
    public static final int material_value_index = 2131362430;
    /**
     * The 16 md_ names occupy 2131362431 to 2131362446. The three md_buttonDefault names come
     * first at 2131362431 to 2131362433, ordered Negative, Neutral, Positive by their differing
     * letters.
     */
    public static final int md_buttonDefaultNegative = 2131362431;
    public static final int md_buttonDefaultNeutral = 2131362432;
    public static final int md_buttonDefaultPositive = 2131362433;
    public static final int md_content = 2131362434;
    public static final int md_contentListViewFrame = 2131362435;
    public static final int md_contentRecyclerView = 2131362436;
    public static final int md_contentScrollView = 2131362437;
    public static final int md_control = 2131362438;
    public static final int md_customViewFrame = 2131362439;
    public static final int md_icon = 2131362440;
    public static final int md_label = 2131362441;
    public static final int md_minMax = 2131362442;
    public static final int md_promptCheckbox = 2131362443;
    public static final int md_root = 2131362444;
    public static final int md_title = 2131362445;
    public static final int md_titleFrame = 2131362446;
    public static final int media_actions = 2131362447;
    public static final int media_controller_compat_view_tag = 2131362448;
    public static final int menuLl = 2131362449;
    public static final int message = 2131362450;
    public static final int messageEt = 2131362451;
    public static final int messageLl = 2131362452;
    public static final int messageRv = 2131362453;
    public static final int middle = 2131362454;
    public static final int min = 2131362455;
    public static final int mini = 2131362456;
    public static final int mini_loading_view = 2131362457;
    public static final int minute = 2131362458;
    public static final int mlet_input = 2131362459;
    public static final int mlet_number = 2131362460;
    public static final int mode_all = 2131362461;
    public static final int mode_fix = 2131362462;
    public static final int mode_only_current = 2131362463;
    public static final int modifyBtn = 2131362464;
    public static final int modifyLl = 2131362465;
    public static final int mon = 2131362466;
    public static final int month = 2131362467;
    public static final int month_grid = 2131362468;
    public static final int month_navigation_bar = 2131362469;
    public static final int month_navigation_fragment_toggle = 2131362470;
    public static final int month_navigation_next = 2131362471;
    public static final int month_navigation_previous = 2131362472;
    public static final int month_title = 2131362473;
    public static final int motion_base = 2131362474;
    /**
     * The 23 mtrl_ names form the run from 2131362475 to 2131362497.
     */
    public static final int mtrl_anchor_parent = 2131362475;
    public static final int mtrl_calendar_day_selector_frame = 2131362476;
    public static final int mtrl_calendar_days_of_week = 2131362477;
    public static final int mtrl_calendar_frame = 2131362478;
    public static final int mtrl_calendar_main_pane = 2131362479;
    public static final int mtrl_calendar_months = 2131362480;
    public static final int mtrl_calendar_selection_frame = 2131362481;
    public static final int mtrl_calendar_text_input_frame = 2131362482;
    public static final int mtrl_calendar_year_selector_frame = 2131362483;
    public static final int mtrl_card_checked_layer_id = 2131362484;
    public static final int mtrl_child_content_container = 2131362485;
    public static final int mtrl_internal_children_alpha_tag = 2131362486;
    public static final int mtrl_motion_snapshot_view = 2131362487;
    public static final int mtrl_picker_fullscreen = 2131362488;
    public static final int mtrl_picker_header = 2131362489;
    public static final int mtrl_picker_header_selection_text = 2131362490;
    public static final int mtrl_picker_header_title_and_selection = 2131362491;
    public static final int mtrl_picker_header_toggle = 2131362492;
    public static final int mtrl_picker_text_input_date = 2131362493;
    public static final int mtrl_picker_text_input_range_end = 2131362494;
    public static final int mtrl_picker_text_input_range_start = 2131362495;
    public static final int mtrl_picker_title_text = 2131362496;
    public static final int mtrl_view_tag_bottom_padding = 2131362497;
    /**
     * multi (2131362498), multi_mode (2131362499) and multiply (2131362500) show that the
     * underscore, code 0x5F, falls below the lowercase 'p'.
     */
    public static final int multi = 2131362498;
    public static final int multi_mode = 2131362499;
    public static final int multiply = 2131362500;
    public static final int musicSeekBar = 2131362501;
    public static final int nameTv = 2131362502;
    public static final int navigation_bar_item_icon_view = 2131362503;
    public static final int navigation_bar_item_labels_group = 2131362504;
    public static final int navigation_bar_item_large_label_view = 2131362505;
    public static final int navigation_bar_item_small_label_view = 2131362506;
    public static final int navigation_header_container = 2131362507;
    public static final int never = 2131362508;
    public static final int newPwdEt = 2131362509;
    public static final int noDataMsg = 2131362510;
    public static final int noScroll = 2131362511;
    public static final int no_network_view = 2131362512;
    public static final int no_network_view_tv = 2131362513;
    public static final int nodataImg = 2131362514;
    public static final int nodeCheckBox = 2131362515;
    public static final int nodeExpandIcon = 2131362516;
    public static final int nodeIcon = 2131362517;
    public static final int nodeLabel = 2131362518;
    public static final int none = 2131362519;
    public static final int normal = 2131362520;
    public static final int notification_background = 2131362521;
    public static final int notification_main_column = 2131362522;
    public static final int notification_main_column_container = 2131362523;
    public static final int npb_progress = 2131362524;
    public static final int number = 2131362525;
    public static final int numberDecimal = 2131362526;
    public static final int numberSigned = 2131362527;
    public static final int off = 2131362528;
    public static final int oldPwdEt = 2131362529;
    public static final int on = 2131362530;
    public static final int onTouch = 2131362531;
    public static final int one = 2131362532;
    public static final int only_month_view = 2131362533;
    public static final int only_week_view = 2131362534;
    /**
     * The order runs options1 to options3 (2131362535 to 2131362537), then options_picker
     * (2131362538), then optionspicker (2131362539): digits, then underscore, then lowercase. The
     * last two names differ by one character yet are different fields.
     */
    public static final int options1 = 2131362535;
    public static final int options2 = 2131362536;
    public static final int options3 = 2131362537;
    public static final int options_picker = 2131362538;
    public static final int optionspicker = 2131362539;
    public static final int outline = 2131362540;
    public static final int outmost_container = 2131362541;
    public static final int outward = 2131362542;
    public static final int oval = 2131362543;
    public static final int packed = 2131362544;
    public static final int pager = 2131362545;
    public static final int parallax = 2131362546;
    public static final int parent = 2131362547;
    public static final int parentPanel = 2131362548;
    public static final int parentRelative = 2131362549;
    public static final int parent_matrix = 2131362550;
    public static final int password = 2131362551;
    public static final int password_toggle = 2131362552;
    public static final int path = 2131362553;
    public static final int pathRelative = 2131362554;
    public static final int patrolRouteSb = 2131362555;
    public static final int patrolSp = 2131362556;
    public static final int pauseLl = 2131362557;
    public static final int peekHeight = 2131362558;
    public static final int peopleLl = 2131362559;
    public static final int percent = 2131362560;
    /**
     * phoneLl (2131362561) and phone_ll (2131362562) are adjacent but distinct. Mixing them up
     * passes the wrong number silently.
     */
    public static final int phoneLl = 2131362561;
    public static final int phone_ll = 2131362562;
    public static final int phonenumberTv = 2131362563;
    public static final int photoIv = 2131362564;
    public static final int photoView = 2131362565;
    public static final int photoViewContainer = 2131362566;
    /**
     * The ten picture_ names run from 2131362567 to 2131362576.
     */
    public static final int picture_id_preview = 2131362567;
    public static final int picture_left_back = 2131362568;
    public static final int picture_recycler = 2131362569;
    public static final int picture_right = 2131362570;
    public static final int picture_title = 2131362571;
    public static final int picture_tv_cancel = 2131362572;
    public static final int picture_tv_img_num = 2131362573;
    public static final int picture_tv_ok = 2131362574;
    public static final int picture_tv_photo = 2131362575;
    public static final int picture_tv_video = 2131362576;
    public static final int pin = 2131362577;
    public static final int placeholderView = 2131362578;
    public static final int playerView = 2131362579;
    public static final int position = 2131362580;
    public static final int positionPopupContainer = 2131362581;
    public static final int postLayout = 2131362582;
    public static final int preview_image = 2131362583;
    public static final int preview_pager = 2131362584;
    public static final int preview_view = 2131362585;
    public static final int progress_bar = 2131362586;
    public static final int progress_circular = 2131362587;
    public static final int progress_horizontal = 2131362588;
    /**
     * The bare ptr_classic_header_rotate_view (2131362589) leads its four longer forms, which end
     * at 2131362593.
     */
    public static final int ptr_classic_header_rotate_view = 2131362589;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131362590;
    public static final int ptr_classic_header_rotate_view_header_text = 2131362591;
    public static final int ptr_classic_header_rotate_view_header_title = 2131362592;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131362593;
    public static final int pull_to_refresh_list = 2131362594;
    public static final int pwdLl = 2131362595;
    public static final int pwdShowIv = 2131362596;
    public static final int qtEt = 2131362597;
    public static final int quit = 2131362598;
    public static final int radial = 2131362599;
    public static final int radio = 2131362600;
    public static final int range_mode = 2131362601;
    public static final int ratio = 2131362602;
    public static final int rb_gallery_preview_check = 2131362603;
    public static final int recordLl = 2131362604;
    public static final int rectangle = 2131362605;
    public static final int rectangles = 2131362606;
    /**
     * recyclerView (2131362607) and recycler_view (2131362608) are distinct, adjacent values. Only
     * the separator style tells them apart.
     */
    public static final int recyclerView = 2131362607;
    public static final int recycler_view = 2131362608;
    public static final int refresh = 2131362609;
    public static final int refreshLayout = 2131362610;
    public static final int reserveBoundarySb = 2131362611;
    public static final int restart_preview = 2131362612;
    public static final int retrievePwdTv = 2131362613;
    public static final int return_scan_result = 2131362614;
    public static final int reverseSawtooth = 2131362615;
    public static final int right = 2131362616;
    public static final int rightToLeft = 2131362617;
    public static final int right_center = 2131362618;
    public static final int right_icon = 2131362619;
    public static final int right_side = 2131362620;
    public static final int ring = 2131362621;
    public static final int rlEmpty = 2131362622;
    public static final int rlItemShow = 2131362623;
    public static final int rl_bottom = 2131362624;
    public static final int rl_first_image = 2131362625;
    public static final int rl_picture_title = 2131362626;
    public static final int rl_root = 2131362627;
    public static final int rl_title = 2131362628;
    public static final int rootView = 2131362629;
    public static final int round = 2131362630;
    public static final int rounded = 2131362631;
    public static final int routeSp = 2131362632;
    public static final int row_index_key = 2131362633;
    public static final int rtv_msg_tip = 2131362634;
    public static final int rv_content_list = 2131362635;
    public static final int rv_topbar = 2131362636;
    public static final int sCenterEditTextId = 2131362637;
    public static final int sCenterViewId = 2131362638;
    public static final int sLeftImgId = 2131362639;
    public static final int sLeftViewId = 2131362640;
    public static final int sRightCheckBoxId = 2131362641;
    public static final int sRightImgId = 2131362642;
    public static final int sRightSwitchId = 2131362643;
    public static final int sRightViewId = 2131362644;
    public static final int sat = 2131362645;
    public static final int save_non_transition_alpha = 2131362646;
    public static final int save_overlay_view = 2131362647;
    public static final int sawtooth = 2131362648;
    public static final int scale = 2131362649;
    public static final int scanIv = 2131362650;
    public static final int screen = 2131362651;
    public static final int scroll = 2131362652;
    public static final int scrollIndicatorDown = 2131362653;
    public static final int scrollIndicatorUp = 2131362654;
    public static final int scrollView = 2131362655;
    public static final int scrollable = 2131362656;
    public static final int sdvItemShowImg = 2131362657;
    public static final int searchEt = 2131362658;
    public static final int searchTextView = 2131362659;
    /**
     * The 14 search_ names run from 2131362660 to 2131362673. searchEt and searchTextView sit just
     * before them at 2131362658 and 2131362659, because uppercase letters sort below the
     * underscore.
     */
    public static final int search_badge = 2131362660;
    public static final int search_bar = 2131362661;
    public static final int search_book_contents_failed = 2131362662;
    public static final int search_book_contents_succeeded = 2131362663;
    public static final int search_button = 2131362664;
    public static final int search_close_btn = 2131362665;
    public static final int search_edit_frame = 2131362666;
    public static final int search_go_btn = 2131362667;
    public static final int search_layout = 2131362668;
    public static final int search_mag_icon = 2131362669;
    public static final int search_plate = 2131362670;
    public static final int search_src_text = 2131362671;
    public static final int search_top_bar = 2131362672;
    public static final int search_voice_btn = 2131362673;
    public static final int second = 2131362674;
    public static final int select = 2131362675;
    public static final int selectLayout = 2131362676;
    public static final int select_bar_layout = 2131362677;
    public static final int select_dialog_listview = 2131362678;
    public static final int selected = 2131362679;
    public static final int selection_type = 2131362680;
    public static final int sendBtn = 2131362681;
    public static final int sgb = 2131362682;
    public static final int shortcut = 2131362683;
    public static final int showCustom = 2131362684;
    public static final int showHome = 2131362685;
    public static final int showTitle = 2131362686;
    public static final int shrink = 2131362687;
    public static final int simpleRipple = 2131362688;
    public static final int sin = 2131362689;
    public static final int single = 2131362690;
    public static final int single_mode = 2131362691;
    public static final int skipCollapsed = 2131362692;
    public static final int slfhEt = 2131362693;
    public static final int slide = 2131362694;
    public static final int snackbar_action = 2131362695;
    public static final int snackbar_text = 2131362696;
    public static final int snap = 2131362697;
    public static final int snapMargins = 2131362698;
    public static final int spacer = 2131362699;
    public static final int special_effects_controller_view_tag = 2131362700;
    public static final int spherical_gl_surface_view = 2131362701;
    public static final int spinner_item = 2131362702;
    public static final int spline = 2131362703;
    public static final int split_action_bar = 2131362704;
    public static final int spread = 2131362705;
    public static final int spread_inside = 2131362706;
    public static final int sqgzEt = 2131362707;
    public static final int square = 2131362708;
    public static final int src_atop = 2131362709;
    public static final int src_in = 2131362710;
    public static final int src_over = 2131362711;
    /**
     * stButton to stProgress take 2131362712 to 2131362716. standard follows at 2131362717 because
     * the uppercase 'P' sorts below the lowercase 'a'.
     */
    public static final int stButton = 2131362712;
    public static final int stContainer = 2131362713;
    public static final int stImage = 2131362714;
    public static final int stMessage = 2131362715;
    public static final int stProgress = 2131362716;
    public static final int standard = 2131362717;
    public static final int start = 2131362718;
    public static final int startHorizontal = 2131362719;
    public static final int startIv = 2131362720;
    public static final int startPatrolBtn = 2131362721;
    public static final int startToEnd = 2131362722;
    public static final int startVertical = 2131362723;
    public static final int staticLayout = 2131362724;
    public static final int staticPostLayout = 2131362725;
    public static final int stationScopeSb = 2131362726;
    public static final int status_bar_latest_event_content = 2131362727;
    public static final int stop = 2131362728;
    public static final int stretch = 2131362729;
    public static final int subTitle = 2131362730;
    public static final int submenuarrow = 2131362731;
    public static final int submitBtn = 2131362732;
    public static final int submit_area = 2131362733;
    public static final int suggestion_icon = 2131362734;
    public static final int suggestion_list = 2131362735;
    public static final int suggestion_text = 2131362736;
    public static final int sun = 2131362737;
    public static final int sure = 2131362738;
    /**
     * surfaceView (2131362739) and surface_view (2131362740) are another adjacent pair whose names
     * differ only in case and separator.
     */
    public static final int surfaceView = 2131362739;
    public static final int surface_view = 2131362740;
    public static final int sweep = 2131362741;
    public static final int switchBtn = 2131362742;
    public static final int switcher = 2131362743;
    public static final int sygjEt = 2131362744;
    public static final int tabMode = 2131362745;
    public static final int tabSegment = 2131362746;
    /**
     * The 13 tag_ names fill 2131362747 to 2131362759.
     */
    public static final int tag_accessibility_actions = 2131362747;
    public static final int tag_accessibility_clickable_spans = 2131362748;
    public static final int tag_accessibility_heading = 2131362749;
    public static final int tag_accessibility_pane_title = 2131362750;
    public static final int tag_on_apply_window_listener = 2131362751;
    public static final int tag_on_receive_content_listener = 2131362752;
    public static final int tag_on_receive_content_mime_types = 2131362753;
    public static final int tag_screen_reader_focusable = 2131362754;
    public static final int tag_state_description = 2131362755;
    public static final int tag_transition_group = 2131362756;
    public static final int tag_unhandled_key_event_manager = 2131362757;
    public static final int tag_unhandled_key_listeners = 2131362758;
    public static final int tag_window_insets_animation_callback = 2131362759;
    public static final int tb_upload = 2131362760;
    public static final int ten = 2131362761;
    public static final int test_checkbox_android_button_tint = 2131362762;
    public static final int test_checkbox_app_button_tint = 2131362763;
    public static final int test_radiobutton_android_button_tint = 2131362764;
    public static final int test_radiobutton_app_button_tint = 2131362765;
    public static final int text = 2131362766;
    public static final int text2 = 2131362767;
    /**
     * textEnd through textTop use uppercase continuations, so they sit before the three
     * text_input_ names (2131362773 to 2131362775). Those come before the six textinput_ names
     * (2131362776 to 2131362781), because '_' < 'i'.
     */
    public static final int textEnd = 2131362768;
    public static final int textSpacerNoButtons = 2131362769;
    public static final int textSpacerNoTitle = 2131362770;
    public static final int textStart = 2131362771;
    public static final int textTop = 2131362772;
    public static final int text_input_end_icon = 2131362773;
    public static final int text_input_error_icon = 2131362774;
    public static final int text_input_start_icon = 2131362775;
    public static final int textinput_counter = 2131362776;
    public static final int textinput_error = 2131362777;
    public static final int textinput_helper_text = 2131362778;
    public static final int textinput_placeholder = 2131362779;
    public static final int textinput_prefix_text = 2131362780;
    public static final int textinput_suffix_text = 2131362781;
    public static final int texture_view = 2131362782;
    public static final int time = 2131362783;
    public static final int timeTv = 2131362784;
    public static final int time_picker = 2131362785;
    public static final int timepicker = 2131362786;
    public static final int timer = 2131362787;
    public static final int title = 2131362788;
    /**
     * titleBar (2131362789) and titlebar (2131362794) are five apart. The first differs by 'B'
     * against 'b', so titleDividerNoCustom, titleIv, titleTv and title_template all fall between
     * them.
     */
    public static final int titleBar = 2131362789;
    public static final int titleDividerNoCustom = 2131362790;
    public static final int titleIv = 2131362791;
    public static final int titleTv = 2131362792;
    public static final int title_template = 2131362793;
    public static final int titlebar = 2131362794;
    public static final int toast_icon = 2131362795;
    public static final int toast_root = 2131362796;
    public static final int toast_text = 2131362797;
    public static final int toggle = 2131362798;
    public static final int toolbar = 2131362799;
    public static final int top = 2131362800;
    public static final int topPanel = 2131362801;
    public static final int touch_outside = 2131362802;
    public static final int transitionToEnd = 2131362803;
    public static final int transitionToStart = 2131362804;
    /**
     * transitionToEnd and transitionToStart (2131362803, 2131362804) come before the five
     * transition_ names, which take 2131362805 to 2131362809.
     */
    public static final int transition_current_scene = 2131362805;
    public static final int transition_layout_save = 2131362806;
    public static final int transition_position = 2131362807;
    public static final int transition_scene_layoutid_cache = 2131362808;
    public static final int transition_transform = 2131362809;
    public static final int transparent_view = 2131362810;
    public static final int triangle = 2131362811;
    public static final int tv = 2131362812;
    public static final int tvTitle = 2131362813;
    /**
     * The eleven tvUn names hold 2131362814 to 2131362824. tvTitle sits just before them at
     * 2131362813 because 'T' < 'U'.
     */
    public static final int tvUnAnimalNum = 2131362814;
    public static final int tvUnEventNum = 2131362815;
    public static final int tvUnFireInspectionNum = 2131362816;
    public static final int tvUnFireProofNum = 2131362817;
    public static final int tvUnInsectNum = 2131362818;
    public static final int tvUnOutsiderNum = 2131362819;
    public static final int tvUnPatrolNum = 2131362820;
    public static final int tvUnPlantNum = 2131362821;
    public static final int tvUnPoachingNum = 2131362822;
    public static final int tvUnResourceDestructionNum = 2131362823;
    public static final int tvUnSwineNum = 2131362824;
    /**
     * The 87 tv_ names run from 2131362825 to 2131362911. tv_PlayPause, tv_Quit and tv_Stop lead
     * the run because their uppercase letters after the underscore sort below every lowercase one.
     */
    public static final int tv_PlayPause = 2131362825;
    public static final int tv_Quit = 2131362826;
    public static final int tv_Stop = 2131362827;
    public static final int tv_alarm = 2131362828;
    public static final int tv_alarm_num = 2131362829;
    public static final int tv_altitude = 2131362830;
    public static final int tv_behind_pic = 2131362831;
    public static final int tv_beidou_equipment_content = 2131362832;
    public static final int tv_beidou_equipment_message_count = 2131362833;
    public static final int tv_beidou_equipment_name = 2131362834;
    public static final int tv_beidou_equipment_time = 2131362835;
    public static final int tv_cancel = 2131362836;
    public static final int tv_child_name = 2131362837;
    public static final int tv_close = 2131362838;
    public static final int tv_code_title = 2131362839;
    public static final int tv_confirm = 2131362840;
    public static final int tv_content = 2131362841;
    public static final int tv_duration = 2131362842;
    public static final int tv_editor_text = 2131362843;
    public static final int tv_empty = 2131362844;
    public static final int tv_even_class = 2131362845;
    public static final int tv_even_isupload = 2131362846;
    public static final int tv_even_name = 2131362847;
    public static final int tv_even_upload = 2131362848;
    public static final int tv_even_upload_people = 2131362849;
    public static final int tv_even_upload_time = 2131362850;
    public static final int tv_evens = 2131362851;
    public static final int tv_fill_audit_flow_audit = 2131362852;
    public static final int tv_fill_audit_flow_fill = 2131362853;
    public static final int tv_fill_audit_flow_result = 2131362854;
    public static final int tv_fill_audit_result = 2131362855;
    public static final int tv_fill_audit_state = 2131362856;
    public static final int tv_fill_audit_time = 2131362857;
    public static final int tv_fill_audit_user_and_result = 2131362858;
    public static final int tv_fill_audit_user_name_department = 2131362859;
    public static final int tv_fill_state = 2131362860;
    public static final int tv_fill_time = 2131362861;
    public static final int tv_fill_user_name_department = 2131362862;
    public static final int tv_folder_name = 2131362863;
    public static final int tv_gallery_preview_title = 2131362864;
    public static final int tv_gps = 2131362865;
    public static final int tv_group_name = 2131362866;
    public static final int tv_ignore = 2131362867;
    public static final int tv_img_num = 2131362868;
    public static final int tv_index = 2131362869;
    public static final int tv_info = 2131362870;
    public static final int tv_isGif = 2131362871;
    public static final int tv_jump = 2131362872;
    public static final int tv_lat = 2131362873;
    public static final int tv_lng = 2131362874;
    public static final int tv_long_chart = 2131362875;
    public static final int tv_message = 2131362876;
    public static final int tv_musicStatus = 2131362877;
    public static final int tv_musicTime = 2131362878;
    public static final int tv_musicTotal = 2131362879;
    public static final int tv_node_name = 2131362880;
    public static final int tv_ok = 2131362881;
    public static final int tv_pager_indicator = 2131362882;
    public static final int tv_patorl_records = 2131362883;
    public static final int tv_patro_time = 2131362884;
    public static final int tv_patrol_Alert_number = 2131362885;
    public static final int tv_patrol_alarm_distance = 2131362886;
    public static final int tv_patrol_alarm_time = 2131362887;
    public static final int tv_placehold_scale = 2131362888;
    public static final int tv_prompt = 2131362889;
    public static final int tv_save = 2131362890;
    public static final int tv_shift_audit_result = 2131362891;
    public static final int tv_shift_audit_state = 2131362892;
    public static final int tv_shift_audit_user_name_department = 2131362893;
    public static final int tv_shift_people = 2131362894;
    public static final int tv_shift_time = 2131362895;
    public static final int tv_sign = 2131362896;
    public static final int tv_start = 2131362897;
    public static final int tv_tab_title = 2131362898;
    public static final int tv_tag_item = 2131362899;
    public static final int tv_text = 2131362900;
    public static final int tv_tinted_spinner = 2131362901;
    public static final int tv_tip_message = 2131362902;
    public static final int tv_title = 2131362903;
    public static final int tv_title_camera = 2131362904;
    public static final int tv_update_apk = 2131362905;
    public static final int tv_update_apk_content = 2131362906;
    public static final int tv_update_apk_progress_message = 2131362907;
    public static final int tv_update_apk_title = 2131362908;
    public static final int tv_update_info = 2131362909;
    public static final int tv_work_item_count = 2131362910;
    public static final int tv_work_item_name = 2131362911;
    public static final int twenty = 2131362912;
    public static final int unchecked = 2131362913;
    public static final int uniform = 2131362914;
    public static final int unlabeled = 2131362915;
    public static final int unreadTv = 2131362916;
    public static final int up = 2131362917;
    public static final int uploadLl = 2131362918;
    public static final int useCleanIv = 2131362919;
    public static final int useLogo = 2131362920;
    public static final int userIv = 2131362921;
    public static final int userNameEt = 2131362922;
    public static final int userNameTv = 2131362923;
    public static final int userPwdEt = 2131362924;
    /**
     * The 235 v_ names form the longest shared-prefix run, from 2131362925 to 2131363159. The
     * remaining v-names, starting with versionLl at 2131363160, follow because '_' sorts below
     * 'e'.
     */
    public static final int v_adult_num = 2131362925;
    public static final int v_alarm_time = 2131362926;
    public static final int v_altitude = 2131362927;
    public static final int v_animal_list = 2131362928;
    public static final int v_animal_monitoring = 2131362929;
    public static final int v_animal_name = 2131362930;
    public static final int v_anomaly_conclusion = 2131362931;
    public static final int v_attendance_fill_list = 2131362932;
    public static final int v_attr = 2131362933;
    public static final int v_attr_list = 2131362934;
    public static final int v_auto_launch = 2131362935;
    public static final int v_bar = 2131362936;
    public static final int v_behavior_type = 2131362937;
    public static final int v_behind_frame = 2131362938;
    public static final int v_bottom = 2131362939;
    public static final int v_calendar = 2131362940;
    public static final int v_camera_number = 2131362941;
    public static final int v_centre_frame = 2131362942;
    public static final int v_chart = 2131362943;
    public static final int v_chart_animal = 2131362944;
    public static final int v_chart_parent = 2131362945;
    public static final int v_chart_plant = 2131362946;
    public static final int v_chart_title = 2131362947;
    public static final int v_click_to_upload = 2131362948;
    public static final int v_clock_in = 2131362949;
    public static final int v_clock_in_place = 2131362950;
    public static final int v_clock_in_work = 2131362951;
    public static final int v_clock_in_work_note = 2131362952;
    public static final int v_clock_off_work = 2131362953;
    public static final int v_clock_off_work_note = 2131362954;
    public static final int v_clqk = 2131362955;
    public static final int v_commit = 2131362956;
    public static final int v_commit_agree = 2131362957;
    public static final int v_commit_reject = 2131362958;
    public static final int v_condition = 2131362959;
    public static final int v_content = 2131362960;
    public static final int v_coordinate = 2131362961;
    public static final int v_county_name = 2131362962;
    public static final int v_current_date = 2131362963;
    public static final int v_current_time = 2131362964;
    public static final int v_damaged_area = 2131362965;
    public static final int v_date = 2131362966;
    public static final int v_dead_num = 2131362967;
    public static final int v_death = 2131362968;
    public static final int v_death_anomaly = 2131362969;
    public static final int v_delete = 2131362970;
    public static final int v_department = 2131362971;
    public static final int v_destruction_type = 2131362972;
    public static final int v_distance = 2131362973;
    public static final int v_distribution_location = 2131362974;
    public static final int v_duration = 2131362975;
    public static final int v_edit = 2131362976;
    public static final int v_event = 2131362977;
    public static final int v_event_acreage = 2131362978;
    public static final int v_event_des_label = 2131362979;
    public static final int v_event_level = 2131362980;
    public static final int v_event_management = 2131362981;
    public static final int v_event_time_label = 2131362982;
    public static final int v_expand_list = 2131362983;
    public static final int v_extinguish_time = 2131362984;
    public static final int v_feature = 2131362985;
    public static final int v_fill_apply_time = 2131362986;
    public static final int v_fill_department = 2131362987;
    public static final int v_fill_person = 2131362988;
    public static final int v_fill_time = 2131362989;
    public static final int v_find_place = 2131362990;
    public static final int v_find_time = 2131362991;
    public static final int v_fire_alarm_person = 2131362992;
    public static final int v_fire_alarm_rank = 2131362993;
    public static final int v_fire_alarm_type = 2131362994;
    public static final int v_fire_inspection = 2131362995;
    public static final int v_fire_list = 2131362996;
    public static final int v_fire_point = 2131362997;
    public static final int v_fire_proof = 2131362998;
    public static final int v_forest_area = 2131362999;
    public static final int v_forest_cover_rate = 2131363000;
    public static final int v_form_text_arrow = 2131363001;
    public static final int v_form_text_label = 2131363002;
    public static final int v_form_text_value = 2131363003;
    public static final int v_front_frame = 2131363004;
    public static final int v_fungi_group = 2131363005;
    public static final int v_get_in_work_place = 2131363006;
    public static final int v_get_in_work_time = 2131363007;
    public static final int v_get_off_work_place = 2131363008;
    public static final int v_get_off_work_time = 2131363009;
    public static final int v_habitat_des = 2131363010;
    public static final int v_habitat_topography = 2131363011;
    public static final int v_habitat_type = 2131363012;
    public static final int v_habitat_type_label = 2131363013;
    public static final int v_handle = 2131363014;
    public static final int v_have = 2131363015;
    public static final int v_have_not = 2131363016;
    public static final int v_humidity = 2131363017;
    public static final int v_hwxj = 2131363018;
    public static final int v_icon = 2131363019;
    public static final int v_injury = 2131363020;
    public static final int v_input = 2131363021;
    public static final int v_input_arrow = 2131363022;
    public static final int v_input_group = 2131363023;
    public static final int v_input_label = 2131363024;
    public static final int v_input_search = 2131363025;
    public static final int v_input_split = 2131363026;
    public static final int v_input_tips = 2131363027;
    public static final int v_insect_list = 2131363028;
    public static final int v_insect_monitoring = 2131363029;
    public static final int v_lat_lng = 2131363030;
    public static final int v_leave_number = 2131363031;
    public static final int v_legend_color = 2131363032;
    public static final int v_legend_label = 2131363033;
    public static final int v_list = 2131363034;
    public static final int v_location = 2131363035;
    public static final int v_main_species = 2131363036;
    public static final int v_map = 2131363037;
    public static final int v_map_group = 2131363038;
    public static final int v_marker_list = 2131363039;
    public static final int v_marker_title = 2131363040;
    public static final int v_meet_single_genera = 2131363041;
    public static final int v_monitor_person = 2131363042;
    public static final int v_monitor_place = 2131363043;
    public static final int v_monitor_point = 2131363044;
    public static final int v_monitor_point_name = 2131363045;
    public static final int v_monitor_type = 2131363046;
    public static final int v_monorder = 2131363047;
    public static final int v_more = 2131363048;
    public static final int v_motorcycle = 2131363049;
    public static final int v_motorcycle_num = 2131363050;
    public static final int v_name = 2131363051;
    public static final int v_num = 2131363052;
    public static final int v_number = 2131363053;
    public static final int v_on_site_treatment = 2131363054;
    public static final int v_origin = 2131363055;
    public static final int v_other_anomaly = 2131363056;
    public static final int v_outsider = 2131363057;
    public static final int v_pager = 2131363058;
    public static final int v_patrol_distance = 2131363059;
    public static final int v_patrol_duration = 2131363060;
    public static final int v_patrol_menu_list = 2131363061;
    public static final int v_patrol_number = 2131363062;
    public static final int v_patrol_person = 2131363063;
    public static final int v_patrol_person_label = 2131363064;
    public static final int v_patrol_record = 2131363065;
    public static final int v_patrol_route = 2131363066;
    public static final int v_patrol_status = 2131363067;
    public static final int v_patrol_time = 2131363068;
    public static final int v_phenological_observation = 2131363069;
    public static final int v_photo = 2131363070;
    public static final int v_photo_after = 2131363071;
    public static final int v_photo_before = 2131363072;
    public static final int v_photo_frame = 2131363073;
    public static final int v_photo_frame_guo = 2131363074;
    public static final int v_photo_frame_hua = 2131363075;
    public static final int v_photo_frame_jing = 2131363076;
    public static final int v_photo_frame_ye = 2131363077;
    public static final int v_photo_list = 2131363078;
    public static final int v_photo_num = 2131363079;
    public static final int v_photo_number = 2131363080;
    public static final int v_photo_patrol = 2131363081;
    public static final int v_picture_num = 2131363082;
    public static final int v_pine_species = 2131363083;
    public static final int v_place = 2131363084;
    public static final int v_place_name = 2131363085;
    public static final int v_plant_list = 2131363086;
    public static final int v_plant_monitoring = 2131363087;
    public static final int v_ply = 2131363088;
    public static final int v_poaching = 2131363089;
    public static final int v_protect_level = 2131363090;
    public static final int v_qr_code = 2131363091;
    public static final int v_qt = 2131363092;
    public static final int v_rainfall = 2131363093;
    public static final int v_reason = 2131363094;
    public static final int v_record_list = 2131363095;
    public static final int v_record_person = 2131363096;
    public static final int v_record_person_label = 2131363097;
    public static final int v_record_time = 2131363098;
    public static final int v_record_time_label = 2131363099;
    public static final int v_recycler = 2131363100;
    public static final int v_refresh = 2131363101;
    public static final int v_remark = 2131363102;
    public static final int v_report_person_label = 2131363103;
    public static final int v_report_time = 2131363104;
    public static final int v_resource_destruction = 2131363105;
    public static final int v_right = 2131363106;
    public static final int v_sample_num = 2131363107;
    public static final int v_scene_condition = 2131363108;
    public static final int v_section = 2131363109;
    public static final int v_seed_fungus = 2131363110;
    public static final int v_seed_insect = 2131363111;
    public static final int v_shift_apply_time = 2131363112;
    public static final int v_shift_change_person = 2131363113;
    public static final int v_shift_department = 2131363114;
    public static final int v_shift_person = 2131363115;
    public static final int v_shift_time = 2131363116;
    public static final int v_site = 2131363117;
    public static final int v_slfh = 2131363118;
    public static final int v_sqgz = 2131363119;
    public static final int v_status = 2131363120;
    public static final int v_swine_list = 2131363121;
    public static final int v_swine_monitoring = 2131363122;
    public static final int v_tab = 2131363123;
    public static final int v_tab_animal = 2131363124;
    public static final int v_tab_level = 2131363125;
    public static final int v_tab_location = 2131363126;
    public static final int v_tab_patrol = 2131363127;
    public static final int v_tab_photo = 2131363128;
    public static final int v_tab_plant = 2131363129;
    public static final int v_take_photo = 2131363130;
    public static final int v_task_number = 2131363131;
    public static final int v_task_number_label = 2131363132;
    public static final int v_task_status = 2131363133;
    public static final int v_temperature = 2131363134;
    public static final int v_time = 2131363135;
    public static final int v_tips = 2131363136;
    public static final int v_title = 2131363137;
    public static final int v_to_next = 2131363138;
    public static final int v_to_pre = 2131363139;
    public static final int v_today = 2131363140;
    public static final int v_today_enter = 2131363141;
    public static final int v_today_info = 2131363142;
    public static final int v_today_ticket = 2131363143;
    public static final int v_top = 2131363144;
    public static final int v_topography = 2131363145;
    public static final int v_township_name = 2131363146;
    public static final int v_trace_type = 2131363147;
    public static final int v_type = 2131363148;
    public static final int v_upload = 2131363149;
    public static final int v_upload_status = 2131363150;
    public static final int v_value = 2131363151;
    public static final int v_vegetation_type = 2131363152;
    public static final int v_weather = 2131363153;
    public static final int v_whether = 2131363154;
    public static final int v_wind = 2131363155;
    public static final int v_work_schedule = 2131363156;
    public static final int v_xhbh = 2131363157;
    public static final int v_young_num = 2131363158;
    public static final int v_zygh = 2131363159;
    public static final int versionLl = 2131363160;
    public static final int versionTv = 2131363161;
    public static final int versionUpdateLl = 2131363162;
    public static final int vertical = 2131363163;
    public static final int video = 2131363164;
    public static final int video_decoder_gl_surface_view = 2131363165;
    public static final int video_view = 2131363166;
    public static final int view = 2131363167;
    /**
     * viewPager (2131363168) is separated from view_pager (2131363170) only by view_offset_helper,
     * since 'P' < '_' and 'o' < 'p'.
     */
    public static final int viewPager = 2131363168;
    public static final int view_offset_helper = 2131363169;
    public static final int view_pager = 2131363170;
    public static final int view_tree_lifecycle_owner = 2131363171;
    public static final int view_tree_saved_state_registry_owner = 2131363172;
    public static final int view_tree_view_model_store_owner = 2131363173;
    /**
     * viewfinderView (2131363174) and viewfinder_view (2131363175) repeat the pattern of names
     * that differ only in case and separator. The view_tree_ names precede them at 2131363171 to
     * 2131363173, because '_' < 'f'.
     */
    public static final int viewfinderView = 2131363174;
    public static final int viewfinder_view = 2131363175;
    public static final int viewpump_layout_res = 2131363176;
    public static final int viewpump_tag_id = 2131363177;
    public static final int visible = 2131363178;
    public static final int visible_removing_fragment_view_tag = 2131363179;
    public static final int vp_month = 2131363180;
    public static final int vp_pic_content = 2131363181;
    public static final int vp_week = 2131363182;
    public static final int vv_divider = 2131363183;
    public static final int webview = 2131363184;
    public static final int week = 2131363185;
    public static final int wheelLayout = 2131363186;
    public static final int when_playing = 2131363187;
    public static final int withText = 2131363188;
    public static final int withinBounds = 2131363189;
    public static final int wrap = 2131363190;
    public static final int wrap_content = 2131363191;
    public static final int xhRv = 2131363192;
    public static final int xhbhTv = 2131363193;
    public static final int xhlcTv = 2131363194;
    public static final int xhsdTv = 2131363195;
    public static final int xjRv = 2131363196;
    /**
     * xpopup_divider (2131363197) is a prefix of the next two names, so it comes first.
     * xpopup_divider1 and xpopup_divider2 follow at 2131363198 and 2131363199.
     */
    public static final int xpopup_divider = 2131363197;
    public static final int xpopup_divider1 = 2131363198;
    public static final int xpopup_divider2 = 2131363199;
    public static final int xui_tab_segment_item_id = 2131363200;
    public static final int xui_view_can_not_cache_tag = 2131363201;
    public static final int xxlcLl = 2131363202;
    public static final int year = 2131363203;
    public static final int zero_corner_chip = 2131363204;
    /**
     * zoom (2131363205) leads zoomLargeIv and zoomSmallIv, ordered 'L' before 'S'.
     */
    public static final int zoom = 2131363205;
    public static final int zoomLargeIv = 2131363206;
    public static final int zoomSmallIv = 2131363207;
    /**
     * This is the highest value, 2131363208, which is 2131361792 + 1,416 and so confirms 1,417
     * fields in total. It stays positive and below the int maximum of 2147483647 by 16,120,439.
     */
    public static final int zygh = 2131363208;
}
