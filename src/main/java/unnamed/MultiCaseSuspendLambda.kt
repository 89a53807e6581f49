/*
 * Packs several unrelated suspend bodies into one function object, and each body reads its
 * captured values from subject, first and second through unchecked casts. The cases are: running a
 * block with a scope and a collector, registering a measurement attribution source, notifying
 * table observers of invalidated tables, transforming user preferences, storing a supplied value,
 * starting a transition and scheduling a settings update. Case 3 is also nested inside the last
 * case. A kind that does not match the captured values fails with ClassCastException at the first
 * cast.
 */
package unnamed

import android.net.Uri
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

// kind selects which of the grouped bodies runs
class MultiCaseSuspendLambda(
    val subject: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves subject null, which suits the cases that read only first, second or the input.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(null, first, second, kind)

    /**
     * Builds case 3 around a settings transform so that it can run as an update over
     * UserPreferences.
     */
    constructor(transform: suspend (UserSettings) -> UserSettings) : this(null, null, transform, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val block = first as suspend (CoroutineScope, FlowCollector<Any?>) -> Unit
                block(input as CoroutineScope, second as FlowCollector<Any?>)
                return Unit
            }
            1 -> {
                val client = subject as MeasurementClient
                val uri = first as Uri
                val request = second as AttributionSourceRequest
                // Suspends until the continuation handed to ResumingOutcomeReceiver is resumed.
                // The resumed value is not used, and Unit is returned.
                suspendCancellableCoroutine<Any?> { continuation ->
                    client.manager.registerSource(
                        uri,
                        request.inputEvent,
                        SimpleExecutor(1),
                        ResumingOutcomeReceiver(continuation)
                    )
                }
                return Unit
            }
            2 -> {
                val tracker = second as TableInvalidationTracker
                val tableNames = first as Array<String>
                val tables = setOf(*tableNames)
                // The invalidated set is emitted before any observer is called.
                tracker.invalidatedTables.emit(tables)
                val registry = tracker.observerRegistry
                val lock = registry.lock
                // Copies the observer list under the lock and runs the callbacks after unlocking,
                // so no observer code runs while the lock is held.
                lock.lock()
                val entries: List<ObserverEntry>
                try {
                    entries = registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                for (entry in entries) {
                    if (entry.observer is ProxyTableObserver) continue
                    val names = entry.tableNames
                    // Picks the observer's own table names that were invalidated, ignoring case
                    val matched: Set<String> = when (names.size) {
                        0 -> emptySet()
                        // With a single name, the observer's prebuilt singleTableSet is passed
                        // instead of building a new set.
                        1 -> if (tables.any { it.equals(names[0], ignoreCase = true) }) entry.singleTableSet else emptySet()
                        else -> buildSet {
                            for (table in tables) {
                                for (name in names) {
                                    if (name.equals(table, ignoreCase = true)) {
                                        add(name)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Observers with no matching table are skipped, so onInvalidated never
                    // receives an empty set.
                    if (matched.isNotEmpty()) {
                        entry.observer.onInvalidated(matched)
                    }
                }
                return Unit
            }
            3 -> {
                val state = input as UserPreferences
                val transform = second as suspend (UserSettings) -> UserSettings
                // Only the settings field is replaced by the transform's result, and every other
                // field of the preferences is copied unchanged.
                return state.copy(settings = transform(state.settings))
            }
            4 -> {
                (first as ResultHolder).value = (second as SuspendSupplier).get()
                return Unit
            }
            5 -> {
                val view = subject as View
                // The same view is passed in both view positions of animate.
                TransitionController.animate(first as List<*>, second as TransitionController, view, view)
                return Unit
            }
            else -> {
                val repository = (subject as SettingsController).repository
                val option = first as SettingOption
                val value = second as SettingValue
                val store = repository.store
                // Builds settings transform kind 6 for this option and value, then wraps it in
                // case 3 so that the store applies it to the settings of its preferences.
                val transform = SettingsSuspendLambdas(option, value, null, 6)
                store.update(MultiCaseSuspendLambda(transform))
                return Unit
            }
        }
    }
}
