package unnamed;

import java.time.LocalDate;
import java.util.Calendar;

/**
 * A date and time of day in the device's time zone, kept on a calendar.
 */
public final class CalendarDateTime implements Comparable<CalendarDateTime> {
    public static final Factory factory = new Factory();

    public final Calendar calendar;

    public CalendarDateTime(Calendar calendar) {
        this.calendar = calendar;
    }

    public LocalDate getDate() {
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Compares the days only, so two times on one day compare as equal.
     */
    public int compareDate(CalendarDateTime other) {
        return getDate().compareTo(other.getDate());
    }

    @Override
    public int compareTo(CalendarDateTime other) {
        return Long.compare(getTime(), other.getTime());
    }

    public long getTime() {
        return calendar.getTimeInMillis();
    }

    /**
     * The same day at the given time of day.
     */
    public CalendarDateTime atTime(TimeOfDay time) {
        return new CalendarDateConverter((Calendar) calendar.clone()).atTime(time);
    }

    public static final class Factory {
        public CalendarDateTime now() {
            return new CalendarDateTime(Calendar.getInstance());
        }

        public CalendarDateTime fromTimestamp(long timestamp) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            return new CalendarDateTime(calendar);
        }
    }
}
