/*
 * Forwards only values whose type is a discount subscription to the downstream collector and drops
 * all others.
 */
package unnamed

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionDiscountFilter(val downstream: FlowCollector<Open>) : FlowCollector<Open> {
	override suspend fun emit(value: Open) {
		if (value.type is SubscriptionType.Discount) {
			downstream.emit(value)
		}
	}
}
