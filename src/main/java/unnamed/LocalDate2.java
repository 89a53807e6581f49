package unnamed;

import java.time.LocalDate;
import java.util.Calendar;

/**
 * A date and time of day in the device's time zone, kept on a calendar.
 */
public final class LocalDate2 implements Comparable<LocalDate2> {
    public static final Factory factory = new Factory();

    public final Calendar calendar;

    public LocalDate2(Calendar calendar) {
        this.calendar = calendar;
    }

    public LocalDate getDate() {
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Compares the days only, so two times on one day compare as equal.
     */
    public int compareDate(LocalDate2 other) {
        return getDate().compareTo(other.getDate());
    }

    @Override
    public int compareTo(LocalDate2 other) {
        return Long.compare(getTime(), other.getTime());
    }

    public long getTime() {
        return calendar.getTimeInMillis();
    }

    /**
     * The same day at the given time of day.
     */
    public LocalDate2 atTime(TimeOfDay time) {
        return new CalendarDateConverter((Calendar) calendar.clone()).atTime(time);
    }

    public static final class Factory {
        public LocalDate2 now() {
            return new LocalDate2(Calendar.getInstance());
        }

        public LocalDate2 fromTimestamp(long timestamp) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            return new LocalDate2(calendar);
        }
    }
}
