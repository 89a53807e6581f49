/*
 * Immutable pair of start and end CalendarDateTime values with value equality and a readable
 * string form. Both dates must be non-null, because hashCode and equals call methods on them.
 */
package unnamed;

public final class Period {
    public final CalendarDateTime startDate;
    public final CalendarDateTime endDate;

    @Override
    public final String toString() {
        return "Period(startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }

    /**
     * Hashes the inner dates while equals compares CalendarDateTime objects. CalendarDateTime equality must
     * therefore follow its date, so equal periods hash alike.
     */
    @Override
    public final int hashCode() {
        // Weighting the start hash by 31 before adding the end hash means swapping start and end
        // generally gives a different hash.
        int result = this.startDate.getDate().hashCode() * 31;
        return this.endDate.getDate().hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another Period with equal start and equal
        // end matches, and null fails the instanceof check.
        if (this != other) {
            if (other instanceof Period) {
                Period period = (Period) other;
                if (this.startDate.equals(period.startDate) && this.endDate.equals(period.endDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public Period(CalendarDateTime startDate, CalendarDateTime endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final CalendarDateTime getStartDate() {
        return startDate;
    }

    public final CalendarDateTime getEndDate() {
        return endDate;
    }

}
