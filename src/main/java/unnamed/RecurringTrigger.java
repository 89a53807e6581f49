/*
 * Pricing phase that repeats over a billing period. Two instances are equal when their period
 * fields are the same reference, and hashCode and toString follow that period.
 */
package unnamed;

public final class RecurringTrigger implements PricingPhase {

	public final BillingPeriodUnit period;

	public RecurringTrigger(final BillingPeriodUnit period) {
		super();
		this.period = period;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof RecurringTrigger) {
				if (this.period == ( (RecurringTrigger)o).period) {
					return true;
				}
			}

			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.period.hashCode();
	}

	@Override
	public final String toString() {
		return "Recurring(period=" + this.period + ")";
	}
}
