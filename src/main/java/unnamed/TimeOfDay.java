/*
 * Immutable clock time ordered field by field from hour down to millisecond. It prints as HH:mm,
 * adding seconds and milliseconds only when they are nonzero. The constants bound the day from
 * 00:00 to 23:59:59.999, and the companion returns them plus a fixed default of 20:00.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TimeOfDay implements Comparable {

	public static final Companion Companion = new Companion(null);

	public static final TimeOfDay MIDNIGHT = new TimeOfDay(0, 0, 0, 0);

	public static final TimeOfDay END_OF_DAY = new TimeOfDay(23, 59, 59, 999);

	public final int hour;

	public final int minute;

	public final int second;

	public final int millisecond;

	/**
	 * There is no range check, so values such as hour 25 or negative fields are stored as given.
	 */
	public TimeOfDay(final int hour, final int minute, final int second, final int millisecond) {
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.millisecond = millisecond;
	}

	public TimeOfDay(final int hour, final int minute, final int second, final int millisecond,
			final DefaultConstructorMarker marker) {
		this(hour, minute, second, millisecond);
	}

	@Override
	public final int compareTo(Object o) {
		// Throws ClassCastException when compared with anything other than a TimeOfDay.
		final TimeOfDay other = (TimeOfDay) o;
		final int h = Integer.compare(this.hour, other.hour);
		if (h != 0) {
			return h;
		}
		final int m = Integer.compare(this.minute, other.minute);
		if (m != 0) {
			return m;
		}
		final int s = Integer.compare(this.second, other.second);
		if (s != 0) {
			return s;
		}
		return Integer.compare(this.millisecond, other.millisecond);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TimeOfDay)) {
			return false;
		}
		final TimeOfDay other = (TimeOfDay) o;

		if (this.hour == other.hour) {
			if (this.minute == other.minute) {
				if (this.second == other.second) {
					if (this.millisecond == other.millisecond) {
						return true;
					}
				}
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// For example, 20:00:00.000 hashes to 20·31³ = 595820.
		return ((this.hour * 31 + this.minute) * 31 + this.second) * 31 + this.millisecond;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(StringsKt.padStart(String.valueOf(this.hour), 2, '0'));
		sb.append(':');
		sb.append(StringsKt.padStart(String.valueOf(this.minute), 2, '0'));
		final int millisecond = this.millisecond;
		final int second = this.second;
		// Seconds are printed when either they or the milliseconds are nonzero: 09:05:00.000
		// prints "09:05", 09:05:00.250 prints "09:05:00.250", and 09:05:07.000 prints "09:05:07".
		if (second > 0 || millisecond > 0) {
			sb.append(':');
			sb.append(StringsKt.padStart(String.valueOf(second), 2, '0'));
			if (millisecond > 0) {
				sb.append('.');
				sb.append(StringsKt.padStart(String.valueOf(millisecond), 3, '0'));
			}
		}
		return sb.toString();
	}

	public static final class Companion {

		public Companion(final DefaultConstructorMarker marker) {
		}

		public static TimeOfDay max() {
			return END_OF_DAY;
		}

		public static TimeOfDay min() {
			return MIDNIGHT;
		}
		
		public static TimeOfDay defaultTime() {
			// Returns a new instance on each call, equal to the others by value.
			return new TimeOfDay(20, 0, 0, 0);
		}
	}
}
