/*
 * Gives names to fixed int values that the rest of the program refers to by name; there are no
 * methods and no state beyond these final fields. Most fields take a literal initializer and so
 * are compile-time constants that javac copies into any class that reads them. The five fields
 * without one are assigned once, in the static block at the end, and are read from this class at
 * run time. Declarations follow name order, which says nothing about the values: neighbouring
 * names can hold far-apart numbers, while a shared prefix can cover an unbroken run of values.
 * Every value lies between 2131296256 (ask_the_cloud) and 2131296799
 * (voice_dialect_display_format).
 */
package ir.syvelio.mytools.apps.unveil;

/**
 * Declared final, so it cannot be subclassed. Every member is a public static final int, so
 * callers write StringResourceIds.name and never need an instance, although the implicit public
 * constructor still allows one.
 */
public final class StringResourceIds {
    /**
     * Source order is not value order: about_privacy is 2131296525, and the next line's
     * about_terms is 2131296524, one lower. Code that sorts or ranges over these fields has to
     * sort by value itself rather than trust declaration order.
     */
    public static final int about_privacy = 2131296525;
    public static final int about_terms = 2131296524;
    /**
     * With a literal initializer this is a constant variable, so javac copies 2131296344 into each
     * class that reads analyzing. Editing the number here does not change dependents until they
     * are recompiled as well. The same holds for every field in this class that has an
     * initializer.
     */
    public static final int analyzing = 2131296344;
    public static final int app_name = 2131296408;
    public static final int ask_the_cloud = 2131296256;
    public static final int auth_state_dirty_timestamp = 2131296340;
    /**
     * The three background_goggle fields hold the consecutive values 2131296336, 2131296337 and
     * 2131296338. Only these literals make them adjacent, so name each field rather than adding an
     * offset to the first.
     */
    public static final int background_goggle_key = 2131296336;
    public static final int background_goggle_mobile_connection_key = 2131296337;
    public static final int background_goggle_roaming_key = 2131296338;
    public static final int barcode_thumbnail_path = 2131296346;
    /**
     * Blank final: it has no initializer, so Java requires the static block below to assign it
     * exactly once. It is therefore not a compile-time constant and cannot serve as a switch case
     * label. Readers fetch 2131296329 from this class at run time, and that first read triggers
     * this class's initialization.
     */
    public static final int camera_image_sequence_dir_key;
    /**
     * camera_logging_dialog1, camera_logging_dialog2 and camera_logging_pref run from 2131296475
     * to 2131296477. label_load_from_gallery, declared far below, takes the next value,
     * 2131296478.
     */
    public static final int camera_logging_dialog1 = 2131296475;
    public static final int camera_logging_dialog2 = 2131296476;
    public static final int camera_logging_pref = 2131296477;
    /**
     * Also a blank final, set in the static block to 2131296328. It is declared after
     * camera_image_sequence_dir_key, yet its value is one lower.
     */
    public static final int camera_static_image_key;
    /**
     * Each tour caption group is an unbroken run: camera 1 to 5 hold 2131296550 to 2131296554,
     * handwriting 1 to 3 hold 2131296555 to 2131296557, and offline 1 to 3 hold 2131296558 to
     * 2131296560. The group sizes differ, so a loop stepping from a group's first field needs its
     * own bound, for example five for camera and three for handwriting.
     */
    public static final int caption_tour_camera_1 = 2131296550;
    public static final int caption_tour_camera_2 = 2131296551;
    public static final int caption_tour_camera_3 = 2131296552;
    public static final int caption_tour_camera_4 = 2131296553;
    public static final int caption_tour_camera_5 = 2131296554;
    public static final int caption_tour_handwriting_1 = 2131296555;
    public static final int caption_tour_handwriting_2 = 2131296556;
    public static final int caption_tour_handwriting_3 = 2131296557;
    public static final int caption_tour_offline_1 = 2131296558;
    public static final int caption_tour_offline_2 = 2131296559;
    public static final int caption_tour_offline_3 = 2131296560;
    /**
     * The speech captions are declared last of the caption groups but hold the lowest values.
     * Speech 1 to 6 run from 2131296544 to 2131296549, ending right before caption_tour_camera_1.
     */
    public static final int caption_tour_speech_1 = 2131296544;
    public static final int caption_tour_speech_2 = 2131296545;
    public static final int caption_tour_speech_3 = 2131296546;
    public static final int caption_tour_speech_4 = 2131296547;
    public static final int caption_tour_speech_5 = 2131296548;
    public static final int caption_tour_speech_6 = 2131296549;
    public static final int copyright = 2131296521;
    /**
     * custom_frontend_domain_key (2131296333) and frontend_domain_key (2131296332) are separate
     * fields with adjacent but different values. Moving a caller from one to the other changes the
     * int it passes.
     */
    public static final int custom_frontend_domain_key = 2131296333;
    public static final int desc_about_translate = 2131296491;
    public static final int desc_send_feedback = 2131296490;
    public static final int description_retry_download_offline_package = 2131296503;
    public static final int description_toggle_offline_package = 2131296502;
    public static final int err_download_offline_language_failed = 2131296389;
    public static final int err_msg_code = 2131296448;
    public static final int err_no_network = 2131296447;
    public static final int err_offline_auto_lang = 2131296449;
    public static final int err_pkg_upgrade_required_to_use_offline = 2131296391;
    public static final int frontend_domain_key = 2131296332;
    /**
     * ga_sampleFrequency and ga_trackingId mix upper case into otherwise lower-case names. Java
     * names are case sensitive, so references must match them exactly. Each field carries only its
     * int, 2131296654 and 2131296653 here.
     */
    public static final int ga_sampleFrequency = 2131296654;
    public static final int ga_trackingId = 2131296653;
    /**
     * Every gf_ field holds a value from 2131296257 to 2131296326, with ask_the_cloud at
     * 2131296256 just below the group. Inside the group, values do not follow name order:
     * gf_anonymous is 2131296261, while gf_app_name, declared after it, is 2131296257.
     */
    public static final int gf_anonymous = 2131296261;
    public static final int gf_app_name = 2131296257;
    public static final int gf_back = 2131296258;
    public static final int gf_build_view = 2131296283;
    public static final int gf_choose_an_account = 2131296262;
    public static final int gf_crash_header = 2131296315;
    /**
     * The 25 gf_error_report_ fields together fill 2131296286 to 2131296310, each value used once.
     * gf_error_report_system holds the lowest and gf_error_report_running_service_details the
     * highest, although neither comes first or last in name order.
     */
    public static final int gf_error_report_board = 2131296303;
    public static final int gf_error_report_brand = 2131296304;
    public static final int gf_error_report_build_id = 2131296295;
    public static final int gf_error_report_build_type = 2131296296;
    public static final int gf_error_report_codename = 2131296302;
    public static final int gf_error_report_description = 2131296293;
    public static final int gf_error_report_device = 2131296294;
    public static final int gf_error_report_incremental = 2131296301;
    public static final int gf_error_report_installed_packages = 2131296306;
    public static final int gf_error_report_installer_package_name = 2131296290;
    public static final int gf_error_report_model = 2131296297;
    public static final int gf_error_report_package_name = 2131296289;
    public static final int gf_error_report_package_version = 2131296287;
    public static final int gf_error_report_package_version_name = 2131296288;
    public static final int gf_error_report_process_name = 2131296291;
    public static final int gf_error_report_product = 2131296298;
    public static final int gf_error_report_release = 2131296300;
    public static final int gf_error_report_running_apps = 2131296307;
    public static final int gf_error_report_running_service_details = 2131296310;
    public static final int gf_error_report_sdk_version = 2131296299;
    public static final int gf_error_report_system = 2131296286;
    public static final int gf_error_report_system_app = 2131296309;
    public static final int gf_error_report_system_log = 2131296308;
    public static final int gf_error_report_time = 2131296292;
    public static final int gf_error_report_user_accounts = 2131296305;
    public static final int gf_exception_class_name = 2131296317;
    public static final int gf_exception_message = 2131296322;
    public static final int gf_feedback = 2131296259;
    public static final int gf_include_screenshot = 2131296271;
    public static final int gf_include_system_data = 2131296270;
    public static final int gf_network_data = 2131296284;
    public static final int gf_network_name = 2131296285;
    public static final int gf_no = 2131296314;
    public static final int gf_no_data = 2131296268;
    public static final int gf_optional_description = 2131296278;
    public static final int gf_preview = 2131296265;
    public static final int gf_preview_feedback = 2131296267;
    public static final int gf_privacy = 2131296269;
    public static final int gf_privacy_policy = 2131296281;
    public static final int gf_privacy_text = 2131296282;
    /**
     * These four are plain ints like every field here. gf_receiver_port holds 2131296325, which is
     * above the 65535 limit of a TCP port number, so it cannot be passed as a port directly.
     */
    public static final int gf_receiver_host = 2131296324;
    public static final int gf_receiver_path = 2131296326;
    public static final int gf_receiver_port = 2131296325;
    public static final int gf_receiver_transport_scheme = 2131296323;
    public static final int gf_report_being_sent = 2131296275;
    public static final int gf_report_feedback = 2131296263;
    public static final int gf_report_queued = 2131296277;
    public static final int gf_report_sent_failure = 2131296276;
    public static final int gf_screenshot_preview = 2131296264;
    public static final int gf_send = 2131296266;
    /**
     * These names read like flags, but both fields are ints (2131296312 and 2131296311). Java will
     * not accept either one as an if condition, and the fixed value carries no on or off state.
     */
    public static final int gf_should_submit_anonymously = 2131296312;
    public static final int gf_should_submit_on_empty_description = 2131296311;
    public static final int gf_stack_trace = 2131296316;
    public static final int gf_sys_logs = 2131296280;
    public static final int gf_system_log = 2131296279;
    public static final int gf_this_will_help = 2131296272;
    public static final int gf_this_will_help_screenshot = 2131296273;
    /**
     * The four gf_throw_ fields fill 2131296318 to 2131296321. gf_exception_class_name
     * (2131296317) sits just before them and gf_exception_message (2131296322) just after. With
     * gf_crash_header (2131296315) and gf_stack_trace (2131296316), that makes an unbroken run of
     * eight values.
     */
    public static final int gf_throw_class_name = 2131296320;
    public static final int gf_throw_file_name = 2131296318;
    public static final int gf_throw_line_number = 2131296319;
    public static final int gf_throw_method_name = 2131296321;
    public static final int gf_unknown_app = 2131296274;
    public static final int gf_user_account = 2131296260;
    /**
     * gf_yes (2131296313) and gf_no (2131296314) are distinct from label_yes (2131296365) and
     * label_no (2131296364). Choosing the other prefix passes a different int.
     */
    public static final int gf_yes = 2131296313;
    public static final int hint_handwriting_input_text = 2131296465;
    public static final int hint_phrase_search = 2131296463;
    public static final int history_user_key = 2131296339;
    public static final int input_bar_hint = 2131296433;
    public static final int input_card_hint = 2131296434;
    public static final int input_card_hint_touch_to_type = 2131296435;
    /**
     * installation_id_key is 2131296341, while text_input_installation_id_key is 2131296361. The
     * two fields are not interchangeable even though their names share a suffix.
     */
    public static final int installation_id_key = 2131296341;
    public static final int label_about_translate = 2131296488;
    public static final int label_accounts_privacy = 2131296479;
    public static final int label_add_to_phrasebook = 2131296459;
    public static final int label_all = 2131296413;
    public static final int label_auto_speak = 2131296493;
    public static final int label_camera = 2131296429;
    /**
     * label_ok, label_cancel, label_no and label_yes take the consecutive values 2131296362 to
     * 2131296365, in that value order rather than name order.
     */
    public static final int label_cancel = 2131296363;
    public static final int label_cancel_input = 2131296431;
    public static final int label_clear_history = 2131296482;
    public static final int label_copy = 2131296409;
    public static final int label_data_usage = 2131296484;
    public static final int label_default_dialect = 2131296498;
    public static final int label_delete = 2131296419;
    public static final int label_dialects = 2131296497;
    public static final int label_dictionary = 2131296440;
    public static final int label_did_you_mean = 2131296464;
    public static final int label_download_lang = 2131296452;
    public static final int label_end_tour = 2131296540;
    public static final int label_fullscreen = 2131296411;
    public static final int label_handwriting = 2131296428;
    public static final int label_help = 2131296425;
    public static final int label_improve_camera = 2131296480;
    public static final int label_keyboard = 2131296430;
    public static final int label_learn_more = 2131296451;
    public static final int label_load_from_gallery = 2131296478;
    public static final int label_manage_offline_pkg = 2131296487;
    public static final int label_more_options = 2131296432;
    public static final int label_next = 2131296424;
    public static final int label_no = 2131296364;
    public static final int label_offline = 2131296416;
    public static final int label_ok = 2131296362;
    public static final int label_phrasebook = 2131296458;
    public static final int label_preferred_tts = 2131296485;
    public static final int label_product_tour = 2131296539;
    public static final int label_profanity_filter = 2131296495;
    public static final int label_refresh = 2131296417;
    public static final int label_remove_from_phrasebook = 2131296460;
    public static final int label_retry = 2131296446;
    public static final int label_reverse_translate = 2131296441;
    public static final int label_save = 2131296412;
    public static final int label_search = 2131296422;
    public static final int label_send_feedback = 2131296522;
    public static final int label_share = 2131296410;
    public static final int label_sms_translation = 2131296523;
    public static final int label_sort_alphabetically = 2131296421;
    public static final int label_sort_by_time = 2131296420;
    public static final int label_speech = 2131296427;
    public static final int label_speech_input = 2131296492;
    public static final int label_start_conv = 2131296418;
    public static final int label_swap_lang = 2131296423;
    public static final int label_take_tour = 2131296538;
    public static final int label_translate_from = 2131296528;
    public static final int label_translate_to = 2131296529;
    public static final int label_tts_dialects = 2131296499;
    public static final int label_update = 2131296414;
    public static final int label_version_info = 2131296489;
    public static final int label_why = 2131296415;
    public static final int label_yes = 2131296365;
    /**
     * The 19 lang_ar_ fields fill 2131296561 to 2131296579, each value used once. lang_ar_ae is
     * declared first but holds 2131296578, and lang_ar_dz, declared third, holds the lowest.
     */
    public static final int lang_ar_ae = 2131296578;
    public static final int lang_ar_bh = 2131296563;
    public static final int lang_ar_dz = 2131296561;
    public static final int lang_ar_eg = 2131296562;
    public static final int lang_ar_il = 2131296567;
    public static final int lang_ar_iq = 2131296566;
    public static final int lang_ar_jo = 2131296568;
    public static final int lang_ar_kw = 2131296569;
    public static final int lang_ar_lb = 2131296570;
    public static final int lang_ar_ly = 2131296571;
    public static final int lang_ar_ma = 2131296572;
    public static final int lang_ar_om = 2131296564;
    public static final int lang_ar_ps = 2131296565;
    public static final int lang_ar_qa = 2131296573;
    public static final int lang_ar_sa = 2131296574;
    public static final int lang_ar_sd = 2131296575;
    public static final int lang_ar_sy = 2131296576;
    public static final int lang_ar_tn = 2131296577;
    public static final int lang_ar_ye = 2131296579;
    /**
     * The cmn fields hold 2131296580 to 2131296585. lang_cmn_hant_hk takes 2131296582, between
     * hans_hk and hans_sg, although it is declared after all four hans fields. The yue fields
     * follow at 2131296586 and 2131296587.
     */
    public static final int lang_cmn_hans_cn = 2131296580;
    public static final int lang_cmn_hans_hk = 2131296581;
    public static final int lang_cmn_hans_sg = 2131296583;
    public static final int lang_cmn_hans_tw = 2131296584;
    public static final int lang_cmn_hant_hk = 2131296582;
    public static final int lang_cmn_hant_tw = 2131296585;
    public static final int lang_de_at = 2131296614;
    public static final int lang_de_ch = 2131296616;
    public static final int lang_de_de = 2131296615;
    public static final int lang_de_li = 2131296617;
    /**
     * The 20 lang_en_ fields fill 2131296590 to 2131296609, each value used once. lang_en_001,
     * declared first because digits sort before letters, holds the highest value; lang_en_au holds
     * the lowest.
     */
    public static final int lang_en_001 = 2131296609;
    public static final int lang_en_au = 2131296590;
    public static final int lang_en_bd = 2131296591;
    public static final int lang_en_ca = 2131296592;
    public static final int lang_en_gb = 2131296607;
    public static final int lang_en_hk = 2131296593;
    public static final int lang_en_ie = 2131296595;
    public static final int lang_en_in = 2131296594;
    public static final int lang_en_ke = 2131296596;
    public static final int lang_en_my = 2131296597;
    public static final int lang_en_ng = 2131296599;
    public static final int lang_en_nz = 2131296598;
    public static final int lang_en_ph = 2131296601;
    public static final int lang_en_pk = 2131296600;
    public static final int lang_en_sd = 2131296604;
    public static final int lang_en_sg = 2131296602;
    public static final int lang_en_tz = 2131296605;
    public static final int lang_en_ug = 2131296606;
    public static final int lang_en_us = 2131296608;
    public static final int lang_en_za = 2131296603;
    /**
     * The 21 lang_es_ fields fill 2131296627 to 2131296647, each value used once. lang_es_es holds
     * 2131296644, out of step with its name position, and lang_es_sv holds 2131296635.
     */
    public static final int lang_es_ar = 2131296627;
    public static final int lang_es_bo = 2131296628;
    public static final int lang_es_cl = 2131296629;
    public static final int lang_es_co = 2131296630;
    public static final int lang_es_cr = 2131296631;
    public static final int lang_es_cu = 2131296632;
    public static final int lang_es_do = 2131296633;
    public static final int lang_es_ec = 2131296634;
    public static final int lang_es_es = 2131296644;
    public static final int lang_es_gt = 2131296636;
    public static final int lang_es_hn = 2131296637;
    public static final int lang_es_mx = 2131296638;
    public static final int lang_es_ni = 2131296639;
    public static final int lang_es_pa = 2131296640;
    public static final int lang_es_pe = 2131296642;
    public static final int lang_es_pr = 2131296643;
    public static final int lang_es_py = 2131296641;
    public static final int lang_es_sv = 2131296635;
    public static final int lang_es_us = 2131296645;
    public static final int lang_es_uy = 2131296646;
    public static final int lang_es_ve = 2131296647;
    /**
     * The remaining regional runs are unbroken as well: fr from 2131296610 to 2131296613, de from
     * 2131296614 to 2131296617, it, ms, pt and ru from 2131296618 to 2131296626, and sw and sv
     * from 2131296648 to 2131296652.
     */
    public static final int lang_fr_be = 2131296610;
    public static final int lang_fr_ca = 2131296611;
    public static final int lang_fr_ch = 2131296613;
    public static final int lang_fr_fr = 2131296612;
    public static final int lang_it_ch = 2131296619;
    public static final int lang_it_it = 2131296618;
    public static final int lang_ms_my = 2131296620;
    public static final int lang_ms_sg = 2131296621;
    /**
     * The unsuffixed lang_name (2131296655) sits just below lang_name_af (2131296656) and is a
     * separate value from every suffixed lang_name_ field.
     */
    public static final int lang_name = 2131296655;
    /**
     * The 71 suffixed lang_name_ fields fill 2131296656 to 2131296726, each value used once. Value
     * order is not suffix order: lang_name_sq is 2131296657, right after af, and lang_name_zh_CN
     * is 2131296668, between ceb and hr.
     */
    public static final int lang_name_af = 2131296656;
    public static final int lang_name_ar = 2131296658;
    public static final int lang_name_az = 2131296660;
    public static final int lang_name_be = 2131296662;
    public static final int lang_name_bg = 2131296665;
    public static final int lang_name_bn = 2131296663;
    public static final int lang_name_bs = 2131296664;
    public static final int lang_name_ca = 2131296666;
    public static final int lang_name_ceb = 2131296667;
    public static final int lang_name_cs = 2131296671;
    public static final int lang_name_cy = 2131296725;
    public static final int lang_name_da = 2131296672;
    public static final int lang_name_de = 2131296682;
    public static final int lang_name_el = 2131296683;
    public static final int lang_name_en = 2131296674;
    public static final int lang_name_eo = 2131296675;
    public static final int lang_name_es = 2131296716;
    public static final int lang_name_et = 2131296676;
    public static final int lang_name_eu = 2131296661;
    public static final int lang_name_fa = 2131296708;
    public static final int lang_name_fi = 2131296678;
    public static final int lang_name_fr = 2131296679;
    public static final int lang_name_ga = 2131296692;
    public static final int lang_name_gl = 2131296680;
    public static final int lang_name_gu = 2131296684;
    public static final int lang_name_hi = 2131296687;
    public static final int lang_name_hmn = 2131296688;
    public static final int lang_name_hr = 2131296670;
    public static final int lang_name_ht = 2131296685;
    public static final int lang_name_hu = 2131296689;
    public static final int lang_name_hy = 2131296659;
    public static final int lang_name_id = 2131296691;
    public static final int lang_name_is = 2131296690;
    public static final int lang_name_it = 2131296693;
    public static final int lang_name_iw = 2131296686;
    public static final int lang_name_ja = 2131296694;
    public static final int lang_name_jw = 2131296695;
    public static final int lang_name_ka = 2131296681;
    public static final int lang_name_km = 2131296697;
    public static final int lang_name_kn = 2131296696;
    public static final int lang_name_ko = 2131296698;
    public static final int lang_name_la = 2131296700;
    public static final int lang_name_lo = 2131296699;
    public static final int lang_name_lt = 2131296702;
    public static final int lang_name_lv = 2131296701;
    public static final int lang_name_mk = 2131296703;
    public static final int lang_name_mr = 2131296706;
    public static final int lang_name_ms = 2131296704;
    public static final int lang_name_mt = 2131296705;
    public static final int lang_name_nl = 2131296673;
    public static final int lang_name_no = 2131296707;
    public static final int lang_name_pl = 2131296709;
    public static final int lang_name_pt = 2131296710;
    public static final int lang_name_ro = 2131296711;
    public static final int lang_name_ru = 2131296712;
    public static final int lang_name_sk = 2131296714;
    public static final int lang_name_sl = 2131296715;
    public static final int lang_name_sq = 2131296657;
    public static final int lang_name_sr = 2131296713;
    public static final int lang_name_sv = 2131296718;
    public static final int lang_name_sw = 2131296717;
    public static final int lang_name_ta = 2131296719;
    public static final int lang_name_te = 2131296720;
    public static final int lang_name_th = 2131296721;
    public static final int lang_name_tl = 2131296677;
    public static final int lang_name_tr = 2131296722;
    public static final int lang_name_uk = 2131296723;
    public static final int lang_name_vi = 2131296724;
    public static final int lang_name_yi = 2131296726;
    /**
     * The zh_CN and zh_TW suffixes keep their upper-case letters, as in msg_speak_now_zh_CN and
     * msg_speak_now_zh_TW. Lookups by name must use the same case.
     */
    public static final int lang_name_zh_CN = 2131296668;
    public static final int lang_name_zh_TW = 2131296669;
    public static final int lang_nl_be = 2131296588;
    public static final int lang_nl_nl = 2131296589;
    public static final int lang_pt_ao = 2131296622;
    public static final int lang_pt_br = 2131296623;
    public static final int lang_pt_pt = 2131296624;
    public static final int lang_ru_by = 2131296625;
    public static final int lang_ru_ru = 2131296626;
    public static final int lang_sv_fi = 2131296651;
    public static final int lang_sv_se = 2131296652;
    public static final int lang_sw_ke = 2131296648;
    public static final int lang_sw_tz = 2131296649;
    public static final int lang_sw_ug = 2131296650;
    public static final int lang_yue_hans_cn = 2131296586;
    public static final int lang_yue_hant_hk = 2131296587;
    /**
     * speak, listening, analyzing and no_speech_recognized hold the consecutive values 2131296342
     * to 2131296345.
     */
    public static final int listening = 2131296343;
    public static final int menu_settings = 2131296426;
    public static final int msg_any_network = 2131296517;
    public static final int msg_any_network_summary = 2131296518;
    public static final int msg_apk_upgrade_required_to_use_offline = 2131296513;
    public static final int msg_ask_network = 2131296519;
    public static final int msg_ask_network_summary = 2131296520;
    public static final int msg_ask_next_time = 2131296407;
    public static final int msg_auth_error = 2131296386;
    public static final int msg_auto_speak = 2131296494;
    public static final int msg_camera_error = 2131296472;
    public static final int msg_choose_account = 2131296379;
    public static final int msg_confirm_clear_history = 2131296483;
    public static final int msg_confirm_offline_pack_cancel = 2131296403;
    public static final int msg_confirm_offline_pack_delete = 2131296404;
    public static final int msg_confirm_signout_1 = 2131296384;
    public static final int msg_confirm_signout_2 = 2131296385;
    public static final int msg_delete_offline_language = 2131296395;
    public static final int msg_deleting = 2131296372;
    public static final int msg_download_added = 2131296453;
    public static final int msg_download_canceled = 2131296393;
    public static final int msg_download_offline_profile_failed = 2131296399;
    public static final int msg_download_offline_profile_in_progress = 2131296400;
    public static final int msg_external_storage_inaccessible = 2131296390;
    public static final int msg_external_storage_insufficient_available_space = 2131296401;
    public static final int msg_google_account = 2131296382;
    public static final int msg_img_load_failed = 2131296473;
    public static final int msg_img_loading = 2131296474;
    public static final int msg_improve_camera = 2131296481;
    public static final int msg_initializing = 2131296468;
    public static final int msg_network_error = 2131296366;
    public static final int msg_network_tts_error = 2131296368;
    public static final int msg_no_camera_for_device = 2131296439;
    public static final int msg_no_camera_for_lang = 2131296438;
    public static final int msg_no_camera_result = 2131296471;
    public static final int msg_no_handwriting_for_lang = 2131296437;
    public static final int msg_no_tts = 2131296457;
    public static final int msg_no_voice_for_lang = 2131296436;
    public static final int msg_non_wifi_download = 2131296405;
    public static final int msg_not_signed_in = 2131296383;
    public static final int msg_offline_download_not_complete = 2131296454;
    public static final int msg_offline_lang_list = 2131296450;
    public static final int msg_offline_more_info_1 = 2131296455;
    public static final int msg_offline_more_info_3 = 2131296456;
    public static final int msg_phrase_too_long = 2131296388;
    public static final int msg_phrasebook_empty_hint = 2131296461;
    public static final int msg_pkg_update_available = 2131296512;
    public static final int msg_preferred_tts = 2131296486;
    public static final int msg_processing = 2131296507;
    public static final int msg_profanity_filter = 2131296496;
    public static final int msg_sign_in_timeout = 2131296387;
    public static final int msg_signin = 2131296377;
    public static final int msg_signin_info = 2131296462;
    public static final int msg_signing_in = 2131296380;
    public static final int msg_signout = 2131296378;
    public static final int msg_smudge_to_read = 2131296469;
    /**
     * The unsuffixed msg_speak_now (2131296466) lies far from the suffixed group that starts at
     * 2131296727. It sits next to msg_tap_to_speak at 2131296467.
     */
    public static final int msg_speak_now = 2131296466;
    /**
     * The 72 suffixed msg_speak_now_ fields fill 2131296727 to 2131296798, each value used once.
     * There is no fixed offset from the matching lang_name_ field. For af, 2131296727 minus
     * 2131296656 is 71, and the same 71 holds through uk. For vi, 2131296796 minus 2131296724 is
     * 72, because msg_speak_now_ur takes 2131296795 first.
     */
    public static final int msg_speak_now_af = 2131296727;
    public static final int msg_speak_now_ar = 2131296729;
    public static final int msg_speak_now_az = 2131296731;
    public static final int msg_speak_now_be = 2131296733;
    public static final int msg_speak_now_bg = 2131296736;
    public static final int msg_speak_now_bn = 2131296734;
    public static final int msg_speak_now_bs = 2131296735;
    public static final int msg_speak_now_ca = 2131296737;
    public static final int msg_speak_now_ceb = 2131296738;
    public static final int msg_speak_now_cs = 2131296742;
    public static final int msg_speak_now_cy = 2131296797;
    public static final int msg_speak_now_da = 2131296743;
    public static final int msg_speak_now_de = 2131296753;
    public static final int msg_speak_now_el = 2131296754;
    public static final int msg_speak_now_en = 2131296745;
    public static final int msg_speak_now_eo = 2131296746;
    public static final int msg_speak_now_es = 2131296787;
    public static final int msg_speak_now_et = 2131296747;
    public static final int msg_speak_now_eu = 2131296732;
    public static final int msg_speak_now_fa = 2131296779;
    public static final int msg_speak_now_fi = 2131296749;
    public static final int msg_speak_now_fr = 2131296750;
    public static final int msg_speak_now_ga = 2131296763;
    public static final int msg_speak_now_gl = 2131296751;
    public static final int msg_speak_now_gu = 2131296755;
    public static final int msg_speak_now_hi = 2131296758;
    public static final int msg_speak_now_hmn = 2131296759;
    public static final int msg_speak_now_hr = 2131296741;
    public static final int msg_speak_now_ht = 2131296756;
    public static final int msg_speak_now_hu = 2131296760;
    public static final int msg_speak_now_hy = 2131296730;
    public static final int msg_speak_now_id = 2131296762;
    public static final int msg_speak_now_is = 2131296761;
    public static final int msg_speak_now_it = 2131296764;
    public static final int msg_speak_now_iw = 2131296757;
    public static final int msg_speak_now_ja = 2131296765;
    public static final int msg_speak_now_jw = 2131296766;
    public static final int msg_speak_now_ka = 2131296752;
    public static final int msg_speak_now_km = 2131296768;
    public static final int msg_speak_now_kn = 2131296767;
    public static final int msg_speak_now_ko = 2131296769;
    public static final int msg_speak_now_la = 2131296771;
    public static final int msg_speak_now_lo = 2131296770;
    public static final int msg_speak_now_lt = 2131296773;
    public static final int msg_speak_now_lv = 2131296772;
    public static final int msg_speak_now_mk = 2131296774;
    public static final int msg_speak_now_mr = 2131296777;
    public static final int msg_speak_now_ms = 2131296775;
    public static final int msg_speak_now_mt = 2131296776;
    public static final int msg_speak_now_nl = 2131296744;
    public static final int msg_speak_now_no = 2131296778;
    public static final int msg_speak_now_pl = 2131296780;
    public static final int msg_speak_now_pt = 2131296781;
    public static final int msg_speak_now_ro = 2131296782;
    public static final int msg_speak_now_ru = 2131296783;
    public static final int msg_speak_now_sk = 2131296785;
    public static final int msg_speak_now_sl = 2131296786;
    public static final int msg_speak_now_sq = 2131296728;
    public static final int msg_speak_now_sr = 2131296784;
    public static final int msg_speak_now_sv = 2131296789;
    public static final int msg_speak_now_sw = 2131296788;
    public static final int msg_speak_now_ta = 2131296790;
    public static final int msg_speak_now_te = 2131296791;
    public static final int msg_speak_now_th = 2131296792;
    public static final int msg_speak_now_tl = 2131296748;
    public static final int msg_speak_now_tr = 2131296793;
    public static final int msg_speak_now_uk = 2131296794;
    /**
     * ur is the only msg_speak_now_ suffix with no lang_name_ field of the same suffix. Code
     * pairing the two groups by suffix finds no lang_name_ur.
     */
    public static final int msg_speak_now_ur = 2131296795;
    public static final int msg_speak_now_vi = 2131296796;
    public static final int msg_speak_now_yi = 2131296798;
    public static final int msg_speak_now_zh_CN = 2131296739;
    public static final int msg_speak_now_zh_TW = 2131296740;
    public static final int msg_speaking = 2131296367;
    public static final int msg_start_downloading_files = 2131296398;
    public static final int msg_starting_download = 2131296510;
    public static final int msg_syncing = 2131296381;
    public static final int msg_tap_to_speak = 2131296467;
    public static final int msg_tour_title = 2131296543;
    public static final int msg_tour_welcome = 2131296542;
    public static final int msg_translation_copied = 2131296442;
    public static final int msg_translation_copied_menu = 2131296443;
    public static final int msg_translation_error = 2131296371;
    public static final int msg_tts_general_error = 2131296369;
    public static final int msg_tts_volume_off = 2131296370;
    public static final int msg_use_wifi_only = 2131296406;
    public static final int msg_waiting_for_core_pkg = 2131296504;
    public static final int msg_waiting_for_core_pkg_summary_1 = 2131296505;
    public static final int msg_waiting_for_core_pkg_summary_2 = 2131296506;
    public static final int msg_waiting_for_ocr = 2131296470;
    public static final int msg_waiting_network = 2131296509;
    public static final int msg_waiting_wifi = 2131296508;
    public static final int msg_wifi_only = 2131296515;
    public static final int msg_wifi_only_summary = 2131296516;
    public static final int network_indicator_in_continuous_key = 2131296335;
    public static final int no_speech_recognized = 2131296345;
    public static final int offline_translate = 2131296445;
    public static final int open_source_licenses = 2131296526;
    /**
     * Blank final, set to 2131296327 in the static block, so it is not a compile-time constant. It
     * is a different value from text_input_previous_version_key (2131296360).
     */
    public static final int previous_version_key;
    public static final int prod_cookie_url = 2131296347;
    public static final int save_to_sd_card_key = 2131296331;
    public static final int slogan_translate = 2131296541;
    public static final int speak = 2131296342;
    /**
     * Blank final, set to 2131296352 in the static block. unveil_content_provider_authority,
     * declared much later, gets 2131296351, one lower. Neither field can be used as a switch case
     * label.
     */
    public static final int suggestion_provider_authority;
    /**
     * The text_input_ fields form an unbroken run from 2131296353 (text_input_tap_to_read) to
     * 2131296361 (text_input_installation_id_key). Their value order differs from name order.
     */
    public static final int text_input_cannot_open_camera = 2131296358;
    public static final int text_input_default_user_agent = 2131296359;
    public static final int text_input_hold_steady = 2131296354;
    public static final int text_input_installation_id_key = 2131296361;
    public static final int text_input_no_text = 2131296356;
    public static final int text_input_previous_version_key = 2131296360;
    public static final int text_input_tap_to_read = 2131296353;
    public static final int text_input_use_finger_to_highlight = 2131296355;
    public static final int text_input_use_two_fingers_to_pan = 2131296357;
    public static final int title_add_offline_languages_dialog = 2131296397;
    public static final int title_create_widget = 2131296527;
    public static final int title_installed = 2131296511;
    public static final int title_non_wifi_download = 2131296402;
    public static final int title_offline_download_network = 2131296514;
    public static final int title_offline_download_notification_core_package = 2131296392;
    public static final int title_offline_download_notification_lang_package = 2131296394;
    public static final int title_share_translation = 2131296444;
    public static final int title_tts_dialects = 2131296500;
    public static final int title_update_offline_languages_dialog = 2131296396;
    public static final int title_voice_input_dialects = 2131296501;
    public static final int title_whats_new = 2131296530;
    public static final int unveil_content_provider_authority;
    public static final int user_agent_key = 2131296334;
    /**
     * user_wants_history_key (2131296330) starts an unbroken run that ends at installation_id_key
     * (2131296341), taking in save_to_sd_card_key, both frontend domain keys, user_agent_key,
     * network_indicator_in_continuous_key, the background keys, history_user_key and
     * auth_state_dirty_timestamp. The three static-block keys sit directly below it, at 2131296327
     * to 2131296329.
     */
    public static final int user_wants_history_key = 2131296330;
    /**
     * Holds 2131296799, the highest value in the class, one above msg_speak_now_yi.
     */
    public static final int voice_dialect_display_format = 2131296799;
    /**
     * The four voice_ error fields fill 2131296373 to 2131296376. voice_no_match holds the top
     * value, although voice_recoverable_error is declared after it.
     */
    public static final int voice_error = 2131296373;
    public static final int voice_network_error = 2131296374;
    public static final int voice_no_match = 2131296376;
    public static final int voice_recoverable_error = 2131296375;
    public static final int web_user_agent = 2131296348;
    public static final int welcome_text_camera = 2131296533;
    public static final int welcome_text_camera_langs = 2131296537;
    public static final int welcome_text_handwriting = 2131296534;
    public static final int welcome_text_handwriting_camera = 2131296536;
    public static final int welcome_text_new_look = 2131296531;
    public static final int welcome_text_rtl = 2131296535;
    public static final int welcome_text_speech = 2131296532;
    /**
     * The two option values are adjacent but in reverse of declaration order:
     * wifi_only_option_value is 2131296349, and wifi_and_mobile_networks_option_value is
     * 2131296350.
     */
    public static final int wifi_and_mobile_networks_option_value = 2131296350;
    public static final int wifi_only_option_value = 2131296349;

    static {
        // Runs once, when the class is initialized, and gives each of the five blank finals its
        // only assignment. Dropping a line leaves that field unassigned, which is a compile error,
        // and so is a second assignment. The values fill the gaps at 2131296327 to 2131296329 and
        // at 2131296351 and 2131296352, next to the literal-initialized fields.
        camera_image_sequence_dir_key = 2131296329;
        camera_static_image_key = 2131296328;
        previous_version_key = 2131296327;
        suggestion_provider_authority = 2131296352;
        unveil_content_provider_authority = 2131296351;
    }
}
