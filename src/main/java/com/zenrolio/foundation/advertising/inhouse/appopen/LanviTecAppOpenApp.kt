/*
 * Lists the ten sister apps the app-open promotion may present. Each entry ties a catalogue app to
 * its promotion drawable, an ordered list of three to five benefit string resources, and a
 * priority group. The store id and title are read through the catalogue entry on each access
 * rather than copied, so they always match the catalogue. In declaration order the two High
 * entries come first, then four Medium and four Low.
 */
package com.zenrolio.foundation.advertising.inhouse.appopen

import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenLanviTecAppPriority
import com.zenrolio.foundation.advertising.lanvitec.appopen.R
import com.zenrolio.foundation.alvitia.AlviTiaApp

/**
 * The sister apps that the app-open promotion can show: each one's store id and name come from the
 * cross-promotion catalogue, with its promotion icon, the benefits listed under it and its
 * priority group.
 */
enum class LanviTecAppOpenApp(
    private val catalogueApp: AlviTiaApp,
    val iconResId: Int,
    val featuresList: List<Int>,
    internal val priority: AppOpenLanviTecAppPriority,
) {
    /**
     * FRACTION and CURRENCY_CONVERTER make up the High group, each with three benefit lines.
     */
    FRACTION(
        AlviTiaApp.FRACTION, R.drawable.app_open_cross_promo_fraction,
        listOf(R.string.app_open_fraction_plus_benefit_1, R.string.app_open_fraction_plus_benefit_2, R.string.app_open_fraction_plus_benefit_3),
        AppOpenLanviTecAppPriority.High
    ),
    CURRENCY_CONVERTER(
        AlviTiaApp.CURRENCY_CONVERTER, R.drawable.app_open_cross_promo_currency,
        listOf(R.string.app_open_currency_converter_benefit_1, R.string.app_open_currency_converter_benefit_2, R.string.app_open_currency_converter_benefit_3),
        AppOpenLanviTecAppPriority.High
    ),
    /**
     * The four Medium entries start here; each lists four benefits.
     */
    CALCU(
        AlviTiaApp.CALCU, R.drawable.app_open_cross_promo_calcu,
        listOf(R.string.app_open_calcu_benefit_1, R.string.app_open_calcu_benefit_2, R.string.app_open_calcu_benefit_3, R.string.app_open_calcu_benefit_4),
        AppOpenLanviTecAppPriority.Medium
    ),
    CALC_PLUS(
        AlviTiaApp.CALC_PLUS, R.drawable.app_open_cross_promo_calc_plus,
        listOf(R.string.app_open_calculator_plus_benefit_1, R.string.app_open_calculator_plus_benefit_2, R.string.app_open_calculator_plus_benefit_3, R.string.app_open_calculator_plus_benefit_4),
        AppOpenLanviTecAppPriority.Medium
    ),
    TIMER(
        AlviTiaApp.TIMER, R.drawable.app_open_cross_promo_timer,
        listOf(R.string.app_open_timer_benefit_1, R.string.app_open_timer_benefit_2, R.string.app_open_timer_benefit_3, R.string.app_open_timer_benefit_4),
        AppOpenLanviTecAppPriority.Medium
    ),
    MAGNIFIER(
        AlviTiaApp.MAGNIFIER, R.drawable.app_open_cross_promo_magnifier,
        listOf(R.string.app_open_magnifier_benefit_1, R.string.app_open_magnifier_benefit_2, R.string.app_open_magnifier_benefit_3, R.string.app_open_magnifier_benefit_4),
        AppOpenLanviTecAppPriority.Medium
    ),
    /**
     * The Low group starts here with MIRROR, which has three benefits; FLASHLIGHT, SOUND_RECORDER
     * and DIARY follow.
     */
    MIRROR(
        AlviTiaApp.MIRROR, R.drawable.app_open_cross_promo_mirror,
        listOf(R.string.app_open_mirror_benefit_1, R.string.app_open_mirror_benefit_2, R.string.app_open_mirror_benefit_3),
        AppOpenLanviTecAppPriority.Low
    ),
    FLASHLIGHT(
        AlviTiaApp.FLASHLIGHT, R.drawable.app_open_cross_promo_flashlight,
        listOf(R.string.app_open_flashlight_benefit_1, R.string.app_open_flashlight_benefit_2, R.string.app_open_flashlight_benefit_3, R.string.app_open_flashlight_benefit_4),
        AppOpenLanviTecAppPriority.Low
    ),
    /**
     * The only entry with five benefit lines, the most any app here lists.
     */
    SOUND_RECORDER(
        AlviTiaApp.SOUND_RECORDER, R.drawable.app_open_cross_promo_sound_recorder,
        listOf(R.string.app_open_sound_recorder_benefit_1, R.string.app_open_sound_recorder_benefit_2, R.string.app_open_sound_recorder_benefit_3, R.string.app_open_sound_recorder_benefit_4, R.string.app_open_sound_recorder_benefit_5),
        AppOpenLanviTecAppPriority.Low
    ),
    DIARY(
        AlviTiaApp.DIARY, R.drawable.app_open_cross_promo_diary,
        listOf(R.string.app_open_diary_benefit_1, R.string.app_open_diary_benefit_2, R.string.app_open_diary_benefit_3, R.string.app_open_diary_benefit_4),
        AppOpenLanviTecAppPriority.Low
    );

    /** The app's package, the id of its store page. */
    val appId: String get() = catalogueApp.packageName

    /**
     * The string resource id of the app's name, read from the catalogue entry on every access.
     */
    val appNameResId: Int get() = catalogueApp.titleResId
}
