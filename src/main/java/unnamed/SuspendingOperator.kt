/*
 * Three flow operators share one collector. Each constructor fixes mode and stores that operator's
 * state in the untyped source, target and holder fields, which emit casts back per mode. The Ref
 * objects are passed in by the caller, so their state persists from one emit to the next.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job

/**
 * Flow collector shared by three operators, selected by [mode]:
 * 0 emits a value only when its key differs from the previous key,
 * 1 drops values while the predicate holds,
 * 2 publishes values into a state flow and resumes the waiter with it on the first value.
 */
class SuspendingOperator : FlowCollector<Any?> {
	val mode: Int
	val source: Any
	val target: Any
	val holder: Any

	constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
		mode = 1
		source = matched
		target = downstream
		holder = predicate
	}

	constructor(distinct: DistinctFlow, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
		mode = 0
		source = distinct
		holder = previousKey
		target = downstream
	}

	constructor(stateRef: Ref.ObjectRef<MutableStateFlow<Any?>?>, scope: CoroutineScope, continuation: ResultContinuation) {
		mode = 2
		holder = stateRef
		source = scope
		target = continuation
	}

	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		when (mode) {
			0 -> {
				val previousKey = holder as Ref.ObjectRef<Any?>
				val distinct = source as DistinctFlow
				val key = distinct.keySelector.invoke(value)
				val previous = previousKey.element
				// NullSurrogate.NULL means no key has been seen yet, so the first value always
				// passes. After that a value passes only when areEquivalent rejects its key
				// against the previous one; with keys 1, 1, 2 the first and third values are
				// emitted.
				if (previous === NullSurrogate.NULL || !distinct.areEquivalent.invoke(previous, key)) {
					previousKey.element = key
					(target as FlowCollector<Any?>).emit(value)
				}
			}

			1 -> {
				val downstream = target as FlowCollector<Any?>
				val matched = source as Ref.BooleanRef
				if (matched.element) {
					downstream.emit(value)
					return
				}
				val predicate = holder as suspend (Any?) -> Boolean
				// A true predicate drops the value and leaves the flag unset.
				if (predicate(value)) {
					return
				}
				// Once the predicate fails, the flag stays set and later values skip the
				// predicate. With predicate x < 3 over 1, 5, 2, the values 5 and 2 are emitted.
				matched.element = true
				downstream.emit(value)
			}

			else -> {
				val stateRef = holder as Ref.ObjectRef<MutableStateFlow<Any?>?>
				val state = stateRef.element
				// Only the first value creates the state flow; every later value overwrites its
				// value.
				if (state != null) {
					state.value = value
				} else {
					val scope = source as CoroutineScope
					val continuation = target as ResultContinuation
					val newState = MutableStateFlow(value)
					val job = scope.coroutineContext.job
					// The waiter receives the new flow bound to the scope's job, and the ref is
					// filled afterwards so the next value takes the update branch.
					continuation.resume(JobBoundStateFlow(newState, job))
					stateRef.element = newState
				}
			}
		}
	}
}
