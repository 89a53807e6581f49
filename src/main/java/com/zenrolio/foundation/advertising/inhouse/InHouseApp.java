/*
 * Lists the apps that can be cross-promoted, pairing each constant with an a_2 value and a
 * PromotionBanner of three Android resource ids for its icon, title and description. The selector
 * reads these constants to choose a banner, and fromAppId maps an id string back to a constant by
 * comparing it with the `a` field of each constant's a_2 value. Constants are immutable, so they
 * can be shared across threads and calls without copying.
 */
package com.zenrolio.foundation.advertising.inhouse;

import com.zenrolio.foundation.alvitia.a_2;

/**
 * Declaration order matters: values() returns the constants in this order, fromAppId scans them in
 * that order, and the selector builds its candidate list in the same order before picking one at
 * random.
 */
public enum InHouseApp {
    CALCU(a_2.CALCU,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_calcu, R.string.in_house_cross_promotion_banner_calcu, R.string.in_house_cross_promotion_banner_calcu_desc)),
    FRACTION(a_2.FRACTION,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_fr, R.string.in_house_cross_promotion_banner_fr, R.string.in_house_cross_promotion_banner_fr_desc)),
    CALC_PLUS(a_2.CALC_PLUS,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_cp, R.string.in_house_cross_promotion_banner_cp, R.string.in_house_cross_promotion_banner_cp_desc)),
    CURRENCY_CONVERTER(a_2.CURRENCY_CONVERTER,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_cc, R.string.in_house_cross_promotion_banner_cc, R.string.in_house_cross_promotion_banner_cc_desc)),
    MIRROR(a_2.MIRROR,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_mr, R.string.in_house_cross_promotion_banner_mr, R.string.in_house_cross_promotion_banner_mr_desc)),
    PERIOD_CALENDAR(a_2.PERIOD_CALENDAR,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_pc, R.string.in_house_cross_promotion_banner_pc, R.string.in_house_cross_promotion_banner_pc_desc)),
    FLASHLIGHT(a_2.FLASHLIGHT,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_fl, R.string.in_house_cross_promotion_banner_fl, R.string.in_house_cross_promotion_banner_fl_desc)),
    TIMER(a_2.TIMER,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_tp, R.string.in_house_cross_promotion_banner_tp, R.string.in_house_cross_promotion_banner_tp_desc)),
    EGG_TIMER(a_2.EGG_TIMER,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_et, R.string.in_house_cross_promotion_banner_et, R.string.in_house_cross_promotion_banner_et_desc)),
    STEAK_TIMER(a_2.STEAK_TIMER,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_st, R.string.in_house_cross_promotion_banner_st, R.string.in_house_cross_promotion_banner_st_desc)),
    MAGNIFIER(a_2.MAGNIFIER,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_mg, R.string.in_house_cross_promotion_banner_mg, R.string.in_house_cross_promotion_banner_mg_desc)),
    SOUND_RECORDER(a_2.SOUND_RECORDER,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_sr, R.string.in_house_cross_promotion_banner_sr, R.string.in_house_cross_promotion_banner_sr_desc)),
    PDF_SCANNER(a_2.PDF_SCANNER,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_pdf, R.string.in_house_cross_promotion_banner_pdf, R.string.in_house_cross_promotion_banner_pdf_desc)),
    INTERVAL_TIMER(a_2.INTERVAL_TIMER,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_it, R.string.in_house_cross_promotion_banner_it, R.string.in_house_cross_promotion_banner_it_desc)),
    DIARY(a_2.DIARY,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_dr, R.string.in_house_cross_promotion_banner_dr, R.string.in_house_cross_promotion_banner_dr_desc)),
    AUDIO_EDITOR(a_2.AUDIO_EDITOR,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_ae, R.string.in_house_cross_promotion_banner_ae, R.string.in_house_cross_promotion_banner_ae_desc)),
    BARCODE(a_2.BARCODE,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_bc, R.string.in_house_cross_promotion_banner_bc, R.string.in_house_cross_promotion_banner_bc_desc)),
    BLOCK_PUZZLE(a_2.BLOCK_PUZZLE,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_bp, R.string.in_house_cross_promotion_banner_bp, R.string.in_house_cross_promotion_banner_bp_desc)),
    SUDOKU(a_2.SUDOKU,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_sd, R.string.in_house_cross_promotion_banner_sd, R.string.in_house_cross_promotion_banner_sd_desc)),
    AFFIRMATIONS(a_2.AFFIRMATIONS,
            new PromotionBanner(R.drawable.ic_cross_promotion_banner_af, R.string.in_house_cross_promotion_banner_af, R.string.in_house_cross_promotion_banner_af_desc));

    /**
     * The `a` field of this value is the key used by fromAppId and by the selector, which compares
     * it with the running app's package name.
     */
    public final a_2 alviTiaApp;
    /**
     * Holds resource ids only, not loaded text or images, so the strings resolve against whatever
     * locale the Context has when they are read.
     */
    public final PromotionBanner promotionBanner;

    /**
     * Both arguments are stored as given without null checks, so every constant above must pass a
     * non-null banner for callers that dereference it.
     */
    InHouseApp(a_2 alviTiaApp, PromotionBanner promotionBanner) {
        this.alviTiaApp = alviTiaApp;
        this.promotionBanner = promotionBanner;
    }

    /**
     * Linear scan that returns the first constant whose `a` equals appId, so if two constants
     * shared a key the earlier one would win. It returns null when nothing matches, and callers
     * such as the selector must handle that case.
     */
    public static InHouseApp fromAppId(String appId) {
        for (InHouseApp value : values()) {
            if (value.alviTiaApp.a.equals(appId)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Plain holder of three resource ids with no validation, built once per enum constant.
     */
    public static final class PromotionBanner {
        public final int iconResId;
        public final int titleResId;
        public final int descriptionResId;

        /**
         * All three parameters are ints, so swapping icon, title or description ids still
         * compiles; the argument order must stay icon, title, description.
         */
        public PromotionBanner(int iconResId, int titleResId, int descriptionResId) {
            this.iconResId = iconResId;
            this.titleResId = titleResId;
            this.descriptionResId = descriptionResId;
        }
    }
}
