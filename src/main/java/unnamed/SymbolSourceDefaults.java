package unnamed;

import java.util.Calendar;

/**
 * The built-in sales periods of the current year, around Black Friday (the day after the fourth
 * Thursday of November): the Black Friday weekend, Cyber Monday, and the rest of that week.
 */
public final class SymbolSourceDefaults {
    private SymbolSourceDefaults() {
    }

    public static FixedPromoWindow forDefault() {
        return window(0, 2);
    }

    public static FixedPromoWindow forAlternate() {
        return window(3, 3);
    }

    public static FixedPromoWindow forExtra() {
        return window(4, 9);
    }

    /**
     * From midnight of the first day to the end of the last, counted in days from Black Friday.
     */
    private static FixedPromoWindow window(int firstDay, int lastDay) {
        Calendar start = blackFriday();
        start.add(Calendar.DAY_OF_YEAR, firstDay);
        Calendar end = blackFriday();
        end.add(Calendar.DAY_OF_YEAR, lastDay);
        return new FixedPromoWindow(new CalendarDateConverter(start).atTime(TimeOfDay.Companion.min()), new CalendarDateConverter(end).atTime(TimeOfDay.Companion.max()));
    }

    private static Calendar blackFriday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), Calendar.NOVEMBER, 1);
        int toThursday = (Calendar.THURSDAY - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7;
        calendar.add(Calendar.DAY_OF_YEAR, toThursday + 21 + 1);
        return calendar;
    }
}
