/*
 * Lists the apps this code can refer to, each constant holding an app's package name, an optional
 * paid package and the resource ids of its icon, title and short title. Callers read the public
 * final fields directly; the enum has no behaviour of its own. A resource id of 0 means no
 * resource is set, since Android never assigns 0 as a resource id. So CALCU, PERIOD_CALENDAR,
 * EGG_TIMER, STEAK_TIMER and DIARY have a title but no icon or short title, and SUDOKU and
 * BLOCK_PUZZLE have none of the three.
 */
package com.zenrolio.foundation.alvitia;

public enum AlviTiaApp {
    /**
     * Arguments follow the constructor order (package, paid package, icon, title, short title),
     * not the order the fields are declared in, so adding a constant must keep title before short
     * title.
     */
    CALCU("com.candl.athena", null, 0, R.string.cross_promotion_calcu, 0),
    /**
     * FRACTION and CALC_PLUS are the only constants with a non-null paidPackageName.
     */
    FRACTION("com.zenrolio.calculator.freefraction", "com.zenrolio.calculator.fraction", R.drawable.ic_cross_promotion_menu_fraction, R.string.cross_promotion_fraction, R.string.cross_promotion_short_fraction),
    CALC_PLUS("com.zenrolio.calculator.freedecimal", "com.zenrolio.calculator.decimal", R.drawable.ic_cross_promotion_menu_calcplus, R.string.cross_promotion_calcplus, R.string.cross_promotion_short_calcplus),
    CURRENCY_CONVERTER("com.zenrolio.currencyconverter", null, R.drawable.ic_cross_promotion_menu_converter, R.string.cross_promotion_currency, R.string.cross_promotion_short_currency),
    MIRROR("mmapps.mirror.free", null, R.drawable.ic_cross_promotion_menu_mirror, R.string.cross_promotion_mirror, R.string.cross_promotion_short_mirror),
    PERIOD_CALENDAR("com.lbrc.PeriodCalendar", null, 0, R.string.cross_promotion_period, 0),
    FLASHLIGHT("com.zenrolio.flashlight", null, R.drawable.ic_cross_promotion_menu_flashlight, R.string.cross_promotion_flashlight, R.string.cross_promotion_short_flashlight),
    TIMER("com.zenrolio.timerplus", null, R.drawable.ic_cross_promotion_menu_timer, R.string.cross_promotion_timer, R.string.cross_promotion_short_timer),
    EGG_TIMER("dindonlabs.eggtimer", null, 0, R.string.cross_promotion_egg_timer, 0),
    STEAK_TIMER("dindonlabs.steaktimer", null, 0, R.string.cross_promotion_steak_timer, 0),
    MAGNIFIER("mmapps.mobile.magnifier", null, R.drawable.ic_cross_promotion_menu_magnifier, R.string.cross_promotion_magnifier, R.string.cross_promotion_short_magnifier),
    DISCOUNT("mmapps.mobile.discount.calculator", null, R.drawable.ic_cross_promotion_menu_discount, R.string.cross_promotion_discount, R.string.cross_promotion_short_discount),
    SOUND_RECORDER("com.zenrolio.recorder", null, R.drawable.ic_cross_promotion_menu_sound_recorder, R.string.cross_promotion_recorder, R.string.cross_promotion_short_recorder),
    BARCODE("com.zenrolio.barcodeplus", null, R.drawable.ic_cross_promotion_menu_barcode, R.string.cross_promotion_barcode, R.string.cross_promotion_short_barcode),
    PDF_SCANNER("com.pdf.scanner.document.free.doc.scan.cam", null, R.drawable.ic_cross_promotion_menu_pdf_scanner, R.string.cross_promotion_pdf_scanner, R.string.cross_promotion_short_pdf_scanner),
    INTERVAL_TIMER("com.interval.timer.workout.tabata.hiit.free", null, R.drawable.ic_cross_promotion_menu_interval_timer, R.string.cross_promotion_interval_timer, R.string.cross_promotion_short_interval_timer),
    DIARY("com.daily.journal.diary.lock.mood.tracker.free", null, 0, R.string.cross_promotion_diary, 0),
    /**
     * All three resource ids are 0 here, so code showing a title or icon must check for 0 before
     * using them.
     */
    SUDOKU("com.sudoku.puzzles.free.killer.classic.fun", null, 0, 0, 0),
    BLOCK_PUZZLE("com.block.puzzle.jewel.games.blast.free", null, 0, 0, 0);
    
    /**
     * Android drawable id, or 0 when the app has no icon.
     */
    public final int iconResId;
    public final String packageName;
    // Package of the paid edition, or null when there is none
    public final String paidPackageName;
    /**
     * Both title ids are Android string resource ids, with 0 meaning none.
     */
    public final int shortTitleResId;
    public final int titleResId;

    /**
     * Takes titleResId before shortTitleResId; swapping them would compile silently because both
     * are int.
     */
    private AlviTiaApp(String packageName, String paidPackageName, int iconResId, int titleResId, int shortTitleResId) {
        this.packageName = packageName;
        this.paidPackageName = paidPackageName;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.shortTitleResId = shortTitleResId;
    }
}
