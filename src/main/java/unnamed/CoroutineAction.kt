package unnamed

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.StarView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * The kind picks the action and also fixes the type value must have; a mismatched pair fails with
 * ClassCastException. Kind 4 (the rating screen's star intro) is the one built; the other kinds
 * served classes that nothing creates.
 */
class CoroutineAction(
    private val value: Any,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    suspend fun run(scope: CoroutineScope): Any? {
        return when (kind) {
            else -> animateExit(value as EmpowerRatingScreen)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun animateExit(screen: EmpowerRatingScreen) {
        // Waits 600 ms, plays the rating animation to completion, then after 300 ms fades every
        // star out over 300 ms.
        delay(600L)
        coroutineScope(MultiStepSuspendLambda(screen, null, 6) as suspend CoroutineScope.() -> Unit)
        delay(300L)
        for (view: StarView in screen.starViews) {
            view.highlightImage.animate().setDuration(300L).alpha(0.0f)
        }
    }
}
