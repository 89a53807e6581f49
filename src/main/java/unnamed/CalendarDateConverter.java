/*
 * Writes a TimeOfDay's fields onto the wrapped calendar in place and keeps its date, then wraps
 * that same calendar. CalendarDateTime.atTime passes in a clone, so its own calendar stays
 * unchanged.
 */
package unnamed;

import java.util.Calendar;

/**
 * Sets a time of day on a calendar's day.
 */
public final class CalendarDateConverter {
    public final Calendar calendar;

    public CalendarDateConverter(Calendar calendar) {
        this.calendar = calendar;
    }

    public CalendarDateTime atTime(TimeOfDay time) {
        calendar.set(Calendar.HOUR_OF_DAY, time.hour);
        calendar.set(Calendar.MINUTE, time.minute);
        calendar.set(Calendar.SECOND, time.second);
        calendar.set(Calendar.MILLISECOND, time.millisecond);
        return new CalendarDateTime(calendar);
    }
}
