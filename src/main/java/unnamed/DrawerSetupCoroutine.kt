package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

// Several suspend blocks share this class; [kind] selects the body that runs.
// Kind 8, a view model's event handed to its serial runner, is the one the program makes.
class DrawerSetupCoroutine : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
	/**
	 * Marks where the body selected by kind resumes. 0 is the first entry, and an unexpected value
	 * fails with the "resume before invoke" error.
	 */
	var label: Int = 0
	val kind: Int
	val captured: Any?
	var state: Any? = null

	constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.captured = captured
	}

	/**
	 * This form also stores state, for kinds that carry two captured values.
	 */
	constructor(state: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.state = state
		this.captured = captured
	}

	/**
	 * Returns a new instance for each run.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return DrawerSetupCoroutine(state as TaskOwner?, captured as PendingAction?, completion as Continuation<Any?>, 8) as Continuation<Unit>
	}

	override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
		// Runs on a fresh instance, so a label left by an earlier run is never reused.
		return (create(value, completion) as DrawerSetupCoroutine).invokeSuspend(Result.success(Unit))
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val captured = this.captured
		when (label) {
			0 -> {
				result.getOrThrow()
				val runner = (state as TaskOwner).runner
				val task = SuspendTask(captured as PendingAction, null, 7)
				label = 1
				// The pending action runs through the owner's serial runner, and this body
				// waits for it.
				if ((runner as SerialTaskRunner).run(task, this) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			1 -> result.getOrThrow()
			else -> {
				Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return Unit
	}
}
