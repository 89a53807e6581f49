/*
 * Runs one of several suspend bodies held in a single class, chosen by caseIndex. invoke asks
 * create for a fresh instance and runs its invokeSuspend. Each body is a two-state machine on
 * label: state 0 does the setup work and starts one suspending call with this instance as its
 * continuation, and state 1 takes the value from a resume. The two currency bodies end by logging
 * an analytics event through the ScopeHolder's logger, and the default body drives the
 * FeedbackActivity's banner, result and exit.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// One class carries many suspend lambdas; caseIndex selects the body that runs. Cases 9 and 10
// (the currency converter's row switch and rates refresh), 14 (the feedback screen's ticket) and
// 7 (a function run with one argument) are built; the other cases served classes of another
// version, and nothing creates them.
class SuspendingLambda : SuspendLambda, Function2<Any?, Continuation<*>, Any?> {

    /**
     * A var because create can fill it after construction with the value passed to invoke, for the
     * case indices listed there.
     */
    var secondaryArg: Any? = null
    val primaryArg: Any?
    var label = 0
    /**
     * Picks the body in invokeSuspend and also how create copies the captured arguments into the
     * new instance.
     */
    val caseIndex: Int

    constructor(primaryArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.primaryArg = primaryArg
    }

    constructor(secondaryArg: Any?, primaryArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondaryArg = secondaryArg
        this.primaryArg = primaryArg
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // Each branch passes result to MiscUtils.throwIfError before using it, in both label
        // states.
        val result: Any? = resumed.getOrElse { failure(it) }
        when (caseIndex) {
            7 -> when (label) {
                0 -> {
                    MiscUtils.throwIfError(result)
                    // label is set before the call so that, if the call suspends, the later resume
                    // re-enters here in state 1 and returns the resumed value as this lambda's
                    // result.
                    label = 1
                    // If the function returns a value without suspending, that value is returned
                    // at once and state 1 is never reached.
                    return (secondaryArg as Function2<Any?, Continuation<Any?>, Any?>).invoke(primaryArg, this)
                }
                1 -> {
                    MiscUtils.throwIfError(result)
                    return result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            9 -> {
                val scopeHolder = secondaryArg as ScopeHolder
                // selected takes either the immediate return of switchMode or, after a resume, the
                // resumed result.
                var selected = result
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        val converter = scopeHolder.converter
                        label = 1
                        // Passing this as the completion means a suspended switchMode resumes this
                        // lambda with label 1, and the resumed value flows into selected.
                        selected = suspend { converter.switchMode(primaryArg as CurrencyArgs) }.startCoroutineUninterceptedOrReturn(this)
                        if (selected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With a null entry (the row was already the active one) no CurrencySelect event
                // is logged.
                val entry = selected as SettingsData?
                if (entry != null) {
                    val code = MiscUtils.currencyOf(entry).code
                    val event = AnalyticsEvent("CurrencySelect", LogParam("Currency", code))
                    scopeHolder.logger.logEvent(event)
                }
                return Unit
            }
            10 -> {
                val scopeHolder = secondaryArg as ScopeHolder
                var refreshed = result
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        label = 1
                        // The value from refresh, given immediately or by a later resume, is read
                        // below as a Boolean flag.
                        refreshed = suspend { scopeHolder.refresh() }.startCoroutineUninterceptedOrReturn(this)
                        if (refreshed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a true refresh logs CurrencyUpdateRate, using primaryArg as the
                // update_method value; false logs nothing.
                if (refreshed as Boolean) {
                    val updateMethod = primaryArg as String
                    val event = AnalyticsEvent("CurrencyUpdateRate", LogParam("update_method", updateMethod))
                    scopeHolder.logger.logEvent(event)
                }
                return Unit
            }
            else -> {
                val feedbackActivity = secondaryArg as FeedbackActivity
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        // The banner is shown before the send and hidden again in
                        // handleFeedbackResult, whether the outcome comes at once or through a
                        // resume.
                        feedbackActivity.getBinding().loadingBanner.visibility = View.VISIBLE
                        val sender = AppContextHolder(feedbackActivity)
                        val reasonRes = feedbackActivity.selectedReasonRes
                        val comment = feedbackActivity.comment
                        val message = primaryArg as String
                        val items = feedbackActivity.getConfig().emailParams
                        val itemCount = feedbackActivity.getConfig().rating
                        label = 1
                        val sendResult = suspend { sender.submit(reasonRes, comment, message, items, itemCount) }.startCoroutineUninterceptedOrReturn(this)
                        if (sendResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // When submit does not suspend, its outcome is handled here directly.
                        return handleFeedbackResult(feedbackActivity, sendResult)
                    }
                    1 -> {
                        MiscUtils.throwIfError(result)
                        return handleFeedbackResult(feedbackActivity, result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return when (caseIndex) {
            // For these indices the new instance keeps primaryArg and stores the invoke value in
            // secondaryArg, dropping the old secondaryArg.
            4, 6, 13, 15, 16, 17 -> SuspendingLambda(primaryArg, completion, caseIndex).also { it.secondaryArg = value }
            // Case 18 keeps only primaryArg, and the invoke value is ignored.
            18 -> SuspendingLambda(primaryArg, completion, 18)
            in 0..19 -> SuspendingLambda(secondaryArg, primaryArg, completion, caseIndex)
            else -> SuspendingLambda(secondaryArg, primaryArg, completion, 20)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<*>): Any? {
        // A new instance per call starts with label 0, so one lambda object can be invoked many
        // times. Unit is the first resume value.
        return (create(p1, p2) as SuspendingLambda).invokeSuspend(Result.success(Unit))
    }

    private fun handleFeedbackResult(
        activity: FeedbackActivity,
        result: Any?
    ): Any? {
        // Hidden first, so the banner is gone in every branch below.
        activity.getBinding().loadingBanner.visibility = View.GONE
        if (result == SubmitSucceeded) {
            // Posts FeedbackSentEvent before setting the activity result and closing the screen.
            EventBus.events.post(FeedbackSentEvent)
            val intent = Intent().apply {
                putExtra("zendesk_ticket_sent", true)
                // true when the activity's email field holds any non-blank text.
                putExtra("zendesk_with_email", activity.email.isNotBlank())
            }
            // -1 is Android's Activity.RESULT_OK.
            activity.setResult(-1, intent)
            FeedbackActivity.finishSilently(activity)
        } else if (result == SubmitSkipped) {
            activity.showToast(R.string.localization_no_internet_title)
        } else {
            // An unrecognised result throws; the progress view is already hidden by then.
            if (result != SubmitFailed) {
                throw NoWhenBranchMatchedException()
            }
            activity.showToast(R.string.localization_something_went_wrong)
        }
        return Unit
    }
}
