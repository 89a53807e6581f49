/*
 * A single callback object that implements several unrelated listener interfaces. Each override
 * casts target and arg to the types that its callback expects and forwards them to a static
 * helper. The function code picks between two helpers in execute and then. Whoever constructs an
 * instance must pair target and arg with the callback it will serve. A mismatch fails with
 * ClassCastException only when that callback is invoked.
 */
package com.zenrolio.foundation.advertising.admob.appopen

import androidx.preference.Preference
import app.billing.PlayBillingStore
import com.android.billingclient.api.Purchase
import com.zenrolio.foundation.android.debug.DebugMenuFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import app.filter.SwitchItem
import billing.b_2
import billing.j_2
import app.platform.PlatformSpecific

internal class ForwardingCallback : OnPaidEventListener, b_2, Continuation<Any?, Any?>,
	Preference.OnPreferenceChangeListener, SynchronizationGuard.CriticalSection<Any?> {
	/**
	 * Only the values 6 (in execute) and 2 (in then) pick an alternate branch. Every other value
	 * takes the default branch.
	 */
	private val function: Int
	private val target: Any
	private val arg: Any

	constructor(function: Int, target: Any, arg: Any) {
		this.function = function
		this.target = target
		this.arg = arg
	}

	override fun onPaidEvent(value: AdValue) {
		// For paid events, target must be the String passed on and arg the AdMobAppOpenAdUnit.
		AdMobAppOpenAdUnitLoadCallback.onPaidEvent(this.target as String, this.arg as AdMobAppOpenAdUnit, value)
	}

	override fun execute(): Any? {
		// Any code other than 6 expects arg to be a HashMap. Code 6 expects an Iterable.
		if (this.function != 6) {
			return Uploader.h(this.target as Uploader, this.arg as HashMap<*, *>)
		}
		return Uploader.e(this.target as Uploader, this.arg as Iterable<*>)
	}

	override fun b(acknowledgeResult: j_2) {
		val store = this.target as PlayBillingStore
		val purchase = this.arg as Purchase

		val debug: Boolean = PlayBillingStore.DEBUG

		val responseCode = acknowledgeResult.a

		// A non-zero response code counts as failure: it logs a message and records an exception,
		// and no tokens are added.
		if (responseCode != 0) {
			PlayBillingStore.logInfo("Failed to acknowledge purchase, status code: $responseCode")
			val exception = RuntimeException("Failed to acknowledge purchase")
			PlatformSpecific.getInstance().logger.logException(exception)
			return
		}

		// Tokens are recorded only after a zero response code.
		store.acknowledgedTokens.addAll(purchase.b())
	}

	override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
		// The helper's Boolean is returned directly. In the Preference API, true lets the new
		// value be persisted.
		return DebugMenuFragment.handleSwitchChange(
            this.target as SwitchItem,
            this.arg as DebugMenuFragment,
            preference,
            newValue
        )
    }

    override fun then(task: Task<Any?>): Any? {
		// Code 2 expects arg to be a HashMap and routes to ConfigFetchHandler. Any other code
		// expects a Task. In both cases the completed task is passed along.
		if (this.function != 2) {
			return ConfigRealtimeHttpClient.a(this.target as ConfigRealtimeHttpClient, this.arg as Task<*>, task)
		}
		return ConfigFetchHandler.d(this.target as ConfigFetchHandler, this.arg as HashMap<*, *>, task)
    }
}
