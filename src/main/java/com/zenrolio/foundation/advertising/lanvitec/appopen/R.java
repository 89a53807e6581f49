package com.zenrolio.foundation.advertising.lanvitec.appopen;

public final class R {

    public static final class color {
        public static int app_open_cross_promo_advert_background_color = 2131099683;
        public static int app_open_cross_promo_advert_text_color = 2131099684;
        public static int app_open_cross_promo_background_color = 2131099685;
        public static int app_open_cross_promo_button_color = 2131099686;
        public static int app_open_cross_promo_continue_ripple_color = 2131099687;
        public static int app_open_cross_promo_progress_indicator_color = 2131099688;

        private color() {
        }
    }

    public static final class dimen {
        public static int app_open_cross_promo_max_width = 2131165268;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_open_cross_promo_advert_background = 2131230863;
        public static int app_open_cross_promo_affirmations = 2131230864;
        public static int app_open_cross_promo_ai_transcribe = 2131230865;
        public static int app_open_cross_promo_audio_editor = 2131230866;
        public static int app_open_cross_promo_baby_sleep_tracker = 2131230867;
        public static int app_open_cross_promo_background = 2131230868;
        public static int app_open_cross_promo_block_puzzle = 2131230869;
        public static int app_open_cross_promo_calc_plus = 2131230870;
        public static int app_open_cross_promo_calcu = 2131230871;
        public static int app_open_cross_promo_continue_background = 2131230872;
        public static int app_open_cross_promo_continue_ripple = 2131230873;
        public static int app_open_cross_promo_currency = 2131230874;
        public static int app_open_cross_promo_diary = 2131230875;
        public static int app_open_cross_promo_flashlight = 2131230876;
        public static int app_open_cross_promo_fraction = 2131230877;
        public static int app_open_cross_promo_magnifier = 2131230878;
        public static int app_open_cross_promo_mirror = 2131230879;
        public static int app_open_cross_promo_nighty_ai = 2131230880;
        public static int app_open_cross_promo_sound_recorder = 2131230881;
        public static int app_open_cross_promo_sudoku = 2131230882;
        public static int app_open_cross_promo_timer = 2131230883;
        public static int app_open_cross_promo_wandoo = 2131230884;
        public static int app_open_cross_promo_wbp = 2131230885;
        public static int app_open_cross_promo_wsp = 2131230886;
        public static int app_open_remove_ads_background = 2131230887;
        public static int ic_app_open_cross_promo_continue = 2131231181;
        public static int ic_app_open_cross_promo_feature = 2131231182;
        public static int ic_app_open_remove_ads = 2131231183;
        public static int ic_app_open_remove_ads_next = 2131231184;

        private drawable() {
        }
    }

    public static final class id {
        public static int advertisement_text_view = 2131427426;
        public static int app_icon = 2131427445;
        public static int app_name = 2131427446;
        public static int continue_container = 2131427572;
        public static int continue_layout = 2131427573;
        public static int continue_to_app = 2131427574;
        public static int cross_promo_features = 2131427583;
        public static int cross_promo_features_view = 2131427584;
        public static int install_button = 2131427876;
        public static int progress_indicator = 2131428211;
        public static int remove_ads = 2131428225;
        public static int remove_ads_text = 2131428227;
        public static int this_app_icon = 2131428426;
        public static int this_app_name = 2131428427;

        private id() {
        }
    }

    public static final class layout {
        public static int app_open_cross_promo_activity = 2131623991;
        public static int app_open_cross_promo_feature = 2131623992;

        private layout() {
        }
    }

    public static final class string {
        public static int app_open_affirmations_benefit_1 = 2132017509;
        public static int app_open_affirmations_benefit_2 = 2132017510;
        public static int app_open_affirmations_benefit_3 = 2132017511;
        public static int app_open_at_benefit_1 = 2132017512;
        public static int app_open_at_benefit_2 = 2132017513;
        public static int app_open_at_benefit_3 = 2132017514;
        public static int app_open_at_benefit_4 = 2132017515;
        public static int app_open_at_benefit_5 = 2132017516;
        public static int app_open_audio_editor_benefit_1 = 2132017517;
        public static int app_open_audio_editor_benefit_2 = 2132017518;
        public static int app_open_audio_editor_benefit_3 = 2132017519;
        public static int app_open_audio_editor_benefit_4 = 2132017520;
        public static int app_open_block_puzzle_benefit_1 = 2132017521;
        public static int app_open_block_puzzle_benefit_2 = 2132017522;
        public static int app_open_block_puzzle_benefit_3 = 2132017523;
        public static int app_open_block_puzzle_benefit_4 = 2132017524;
        public static int app_open_bst_benefit_1 = 2132017525;
        public static int app_open_bst_benefit_2 = 2132017526;
        public static int app_open_bst_benefit_3 = 2132017527;
        public static int app_open_bst_benefit_4 = 2132017528;
        public static int app_open_calcu_benefit_1 = 2132017529;
        public static int app_open_calcu_benefit_2 = 2132017530;
        public static int app_open_calcu_benefit_3 = 2132017531;
        public static int app_open_calcu_benefit_4 = 2132017532;
        public static int app_open_calculator_plus_benefit_1 = 2132017533;
        public static int app_open_calculator_plus_benefit_2 = 2132017534;
        public static int app_open_calculator_plus_benefit_3 = 2132017535;
        public static int app_open_calculator_plus_benefit_4 = 2132017536;
        public static int app_open_cross_promo_advertisement = 2132017537;
        public static int app_open_cross_promo_continue = 2132017538;
        public static int app_open_currency_converter_benefit_1 = 2132017539;
        public static int app_open_currency_converter_benefit_2 = 2132017540;
        public static int app_open_currency_converter_benefit_3 = 2132017541;
        public static int app_open_diary_benefit_1 = 2132017542;
        public static int app_open_diary_benefit_2 = 2132017543;
        public static int app_open_diary_benefit_3 = 2132017544;
        public static int app_open_diary_benefit_4 = 2132017545;
        public static int app_open_flashlight_benefit_1 = 2132017546;
        public static int app_open_flashlight_benefit_2 = 2132017547;
        public static int app_open_flashlight_benefit_3 = 2132017548;
        public static int app_open_flashlight_benefit_4 = 2132017549;
        public static int app_open_fraction_plus_benefit_1 = 2132017550;
        public static int app_open_fraction_plus_benefit_2 = 2132017551;
        public static int app_open_fraction_plus_benefit_3 = 2132017552;
        public static int app_open_magnifier_benefit_1 = 2132017553;
        public static int app_open_magnifier_benefit_2 = 2132017554;
        public static int app_open_magnifier_benefit_3 = 2132017555;
        public static int app_open_magnifier_benefit_4 = 2132017556;
        public static int app_open_mirror_benefit_1 = 2132017557;
        public static int app_open_mirror_benefit_2 = 2132017558;
        public static int app_open_mirror_benefit_3 = 2132017559;
        public static int app_open_nai_benefit_1 = 2132017560;
        public static int app_open_nai_benefit_2 = 2132017561;
        public static int app_open_nai_benefit_3 = 2132017562;
        public static int app_open_nai_benefit_4 = 2132017563;
        public static int app_open_sound_recorder_benefit_1 = 2132017564;
        public static int app_open_sound_recorder_benefit_2 = 2132017565;
        public static int app_open_sound_recorder_benefit_3 = 2132017566;
        public static int app_open_sound_recorder_benefit_4 = 2132017567;
        public static int app_open_sound_recorder_benefit_5 = 2132017568;
        public static int app_open_sudoku_benefit_1 = 2132017569;
        public static int app_open_sudoku_benefit_2 = 2132017570;
        public static int app_open_sudoku_benefit_3 = 2132017571;
        public static int app_open_sudoku_benefit_4 = 2132017572;
        public static int app_open_timer_benefit_1 = 2132017573;
        public static int app_open_timer_benefit_2 = 2132017574;
        public static int app_open_timer_benefit_3 = 2132017575;
        public static int app_open_timer_benefit_4 = 2132017576;
        public static int app_open_wbp_benefit_1 = 2132017577;
        public static int app_open_wbp_benefit_2 = 2132017578;
        public static int app_open_wbp_benefit_3 = 2132017579;
        public static int app_open_wbp_benefit_4 = 2132017580;
        public static int app_open_wdh_benefit_1 = 2132017581;
        public static int app_open_wdh_benefit_2 = 2132017582;
        public static int app_open_wdh_benefit_3 = 2132017583;
        public static int app_open_wdh_benefit_4 = 2132017584;
        public static int app_open_wsp_benefit_1 = 2132017585;
        public static int app_open_wsp_benefit_2 = 2132017586;
        public static int app_open_wsp_benefit_3 = 2132017587;
        public static int app_open_wsp_benefit_4 = 2132017588;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_AppOpenLanviTec = 2132082780;
        public static int Base_V21_Theme_AppOpenLanviTec = 2132082874;
        public static int Base_V27_Theme_AppOpenLanviTec = 2132082915;
        public static int Base_V29_Theme_AppOpenLanviTec = 2132082925;
        public static int Base_V31_Theme_AppOpenLanviTec = 2132082935;
        public static int Theme_AppOpenLanviTec = 2132083434;
        public static int Theme_AppOpenLanviTec_Button = 2132083435;

        private style() {
        }
    }

    private R() {
    }
}
