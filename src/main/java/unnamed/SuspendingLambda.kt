package unnamed

import android.content.Intent
import android.view.View
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.text.StringsKt

// One class carries many suspend lambdas; caseIndex selects the body that runs.
class SuspendingLambda : a24, Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Holds a captured value, the invocation argument, or state kept across a suspension; several
     * bodies clear it before suspending so it is not held while they wait.
     */
    var secondaryArg: Any? = null
    val primaryArg: Any?
    var label = 0
    /**
     * label records where the selected body resumes: 0 on first entry, 1 or higher after a
     * suspension point.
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

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        MiscUtils.throwIfError(result)
                    } else {
                        // A label outside the known steps means resume came before invoke: it is
                        // logged and null is returned instead of throwing.
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                }
                MiscUtils.throwIfError(result)
                val state = (secondaryArg as HistoryCalculatorController).state
                val action = SettingsProvider3(primaryArg, null, 0)
                // label moves to 1 before collect, so a resumption lands in the branch that only
                // rethrows a failure and returns the result.
                label = 1
                return Flow2.collect(state, action, this)
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        MiscUtils.throwIfError(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                }
                MiscUtils.throwIfError(result)
                val state = (secondaryArg as ConverterViewModel).state
                val action = SettingsProvider3(primaryArg, null, 1)
                label = 1
                return Flow2.collect(state, action, this)
            }
            2 -> {
                if (label == 0) {
                    MiscUtils.throwIfError(result)
                    // The callback in primaryArg runs on every exit: after join returns or
                    // resumes, when job is null, and before any exception is rethrown.
                    try {
                        label = 1
                        val job = (secondaryArg as ConverterViewModel).job
                        if (job != null) {
                            if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } catch (exception: Throwable) {
                        (primaryArg as () -> Unit).invoke()
                        throw exception
                    }
                } else if (label == 1) {
                    try {
                        MiscUtils.throwIfError(result)
                    } catch (exception: Throwable) {
                        (primaryArg as () -> Unit).invoke()
                        throw exception
                    }
                } else {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                (primaryArg as () -> Unit).invoke()
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        val dataSource = (secondaryArg as HistoryCalculatorController).dataSource
                        val action = SettingsProvider3(primaryArg, null, 3)
                        label = 1
                        if ((dataSource as SuspendAction).collectFrom(action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        val collector = secondaryArg as FlowCollector<Any?>
                        // Cleared before suspending; only this one collectInto call needs the
                        // collector.
                        secondaryArg = null
                        label = 1
                        if ((primaryArg as FlowSource).collectInto(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        label = 1
                        if ((secondaryArg as Flow<Any?>).collect(primaryArg as FlowCollector<Any?>, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                var outcome: Any? = Unit
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        val handler = primaryArg as ResponseHandler
                        // Exceptions from send, and from the resumed result at label 1, are caught
                        // here; a failure passed in at label 0 is checked before the try and still
                        // throws.
                        try {
                            secondaryArg = null
                            label = 1
                            if (handler.send(this, Unit) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (exception: Throwable) {
                            failure = exception
                        }
                    }
                    1 -> try {
                        MiscUtils.throwIfError(result)
                    } catch (exception: Throwable) {
                        failure = exception
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure is wrapped into the returned result instead of being thrown.
                if (failure != null) {
                    outcome = ChannelOutcome.failed(failure)
                }
                return ChannelOutcome(outcome)
            }
            7 -> when (label) {
                0 -> {
                    MiscUtils.throwIfError(result)
                    label = 1
                    // The invoked function's return value is passed on; if it suspends, the later
                    // resume returns its result unchanged.
                    return (secondaryArg as Function2<Any?, Continuation<Any?>, Any?>).invoke(primaryArg, this)
                }
                1 -> {
                    MiscUtils.throwIfError(result)
                    return result
                }
                else -> {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            8 -> when (label) {
                0 -> {
                    MiscUtils.throwIfError(result)
                    label = 1
                    return (secondaryArg as Function2<Any?, Continuation<Any?>, Any?>)
                        .invoke((primaryArg as StringUtils2).value, this)
                }
                1 -> {
                    MiscUtils.throwIfError(result)
                    return result
                }
                else -> {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            9 -> {
                val scopeHolder = secondaryArg as ScopeHolder
                // selected takes either the immediate return of selectCurrency or, after a resume,
                // the resumed result.
                var selected = result
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        val converter = scopeHolder.converter
                        label = 1
                        selected = converter.selectCurrency(primaryArg, this)
                        if (selected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With a null entry no CurrencySelect event is logged.
                val entry = selected as CurrencyEntry?
                if (entry != null) {
                    val code = MiscUtils.currencyOf(entry).code
                    val event = AnalyticsEvent("CurrencySelect", EventParams.of(ParamFormat.DEFAULT, "Currency", code, null))
                    (scopeHolder.logger as AnalyticsLogger).log(event)
                }
                return Unit
            }
            10 -> {
                val scopeHolder = secondaryArg as ScopeHolder
                var refreshed = result
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        val converter = scopeHolder.converter
                        label = 1
                        refreshed = converter.refreshRates(this)
                        if (refreshed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a true result logs CurrencyUpdateRate, with primaryArg as update_method; a
                // non-Boolean result makes the cast throw.
                if (refreshed as Boolean) {
                    val updateMethod = primaryArg as String
                    val event = AnalyticsEvent("CurrencyUpdateRate", EventParams.of(ParamFormat.DEFAULT, "update_method", updateMethod, null))
                    (scopeHolder.logger as AnalyticsLogger).log(event)
                }
                return Unit
            }
            11 -> {
                val viewModel = secondaryArg as SearchViewModel
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        val dataStore = viewModel.dispatchers
                        val edit = SearchEdit(viewModel, primaryArg, null, 2)
                        label = 1
                        val block = EditBlock(edit, null, 4)
                        if ((dataStore as SuspendAction).collectFrom(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs only after collectFrom has finished, whether it returned at once or resumed
                // later.
                viewModel.items.reset(CalculatorButton)
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    MiscUtils.throwIfError(result)
                    return result
                }
                MiscUtils.throwIfError(result)
                label = 1
                // label 1 is set first so that, on resume, the result of withContext is returned
                // unchanged.
                return Analytics.withContext(
                    ny0.a,
                    PromoActionCoroutine(primaryArg, null, 5),
                    this
                )
            }
            13 -> {
                val collector = secondaryArg as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            } else {
                                MiscUtils.throwIfError(result)
                                return Unit
                            }
                        } else {
                            MiscUtils.throwIfError(result)
                            // Resuming after ja.n goes straight to the final emit.
                            return finishEmit(collector!!)
                        }
                    } else {
                        MiscUtils.throwIfError(result)
                    }
                } else {
                    MiscUtils.throwIfError(result)
                    secondaryArg = collector
                    // Three steps follow: emit primaryArg (label 1), ja.n(3000L) (label 2), then
                    // emit NeverState (label 3, in finishEmit).
                    label = 1
                    if (collector!!.emit(primaryArg, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // The collector is stored again before each suspension because locals do not
                // survive a resume; finishEmit clears it only before the last emit.
                secondaryArg = collector
                label = 2
                if (ja.n(3000L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return finishEmit(collector!!)
            }
            14 -> {
                val feedbackActivity = secondaryArg as FeedbackActivity
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        // The progress view is shown here and hidden in handleFeedbackResult for
                        // every result, whether the send returned at once or after resuming.
                        feedbackActivity.getBinding12().progressView.visibility = View.VISIBLE
                        val sender = FeedbackSender(feedbackActivity)
                        val reasonRes = feedbackActivity.selectedReasonRes
                        val comment = feedbackActivity.comment
                        val message = primaryArg as String
                        val items = feedbackActivity.getConfig().items
                        val itemCount = feedbackActivity.getConfig().itemCount
                        label = 1
                        val sendResult = sender.checkCondition(reasonRes, comment, message, items, itemCount, this)
                        if (sendResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return handleFeedbackResult(feedbackActivity, sendResult)
                    }
                    1 -> {
                        MiscUtils.throwIfError(result)
                        return handleFeedbackResult(feedbackActivity, result)
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            15 -> {
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        val scopeHolder = secondaryArg as ScopeHolder2
                        val flow = primaryArg as Flow<Any?>
                        val collector = PurchaseCollector(scopeHolder, 0)
                        // The holder is already captured by PurchaseCollector, so the field is
                        // cleared before collecting.
                        secondaryArg = null
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> MiscUtils.throwIfError(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            16 -> {
                val collector = secondaryArg as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    MiscUtils.throwIfError(result)
                    return Unit
                }
                MiscUtils.throwIfError(result)
                val event = (primaryArg as EventHolder).event
                // Cleared before emitting; the resume branch needs nothing from it.
                secondaryArg = null
                label = 1
                if (collector!!.emit(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            17 -> {
                // The value is read before secondaryArg is cleared, then emitted to the collector
                // held in primaryArg.
                val secondary = secondaryArg
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    MiscUtils.throwIfError(result)
                    return Unit
                }
                MiscUtils.throwIfError(result)
                val collector = primaryArg as FlowCollector<Any?>
                secondaryArg = null
                label = 1
                if (collector.emit(secondary, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            18 -> {
                val scopeOwner = primaryArg as ScopeOwner
                val cursor: EventQueue.Cursor
                var hasNext: Any?
                when (label) {
                    0 -> {
                        MiscUtils.throwIfError(result)
                        cursor = scopeOwner.queue.Cursor()
                        // The cursor lives in secondaryArg across suspensions; labels 1 and 2 read
                        // it back from there.
                        secondaryArg = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        cursor = secondaryArg as EventQueue.Cursor
                        MiscUtils.throwIfError(result)
                        hasNext = result
                    }
                    // After an item's work completes, the cursor is asked for the next item before
                    // the loop is re-entered.
                    2 -> {
                        cursor = secondaryArg as EventQueue.Cursor
                        MiscUtils.throwIfError(result)
                        secondaryArg = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Handles each queued item in turn until the queue has no more.
                while (hasNext as Boolean) {
                    val item = cursor.next()
                    secondaryArg = cursor
                    // label 2 marks the wait on this item's work; on resume the next hasNext call
                    // follows.
                    label = 2
                    if (Analytics.withContext(ny0.a, SettingsProvider3(scopeOwner, item, null, 11), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    secondaryArg = cursor
                    label = 1
                    hasNext = cursor.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    MiscUtils.throwIfError(result)
                    return Unit
                }
                MiscUtils.throwIfError(result)
                val store = (secondaryArg as ScopeOwner).store
                label = 1
                val dataStore = store.dataStore
                val update = SettingsProvider3(primaryArg, null, 10)
                val block = UpdateBlock(update, null)
                if ((dataStore as SuspendAction).collectFrom(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    MiscUtils.throwIfError(result)
                    return Unit
                }
                MiscUtils.throwIfError(result)
                val store = (secondaryArg as ScopeOwner).store
                label = 1
                if (store.write(primaryArg, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (caseIndex) {
            // Bodies 4, 6, 13, 15, 16 and 17 take the invocation argument as secondaryArg. Body 18
            // starts with it null and fills it with a cursor later. The other bodies reuse both
            // captured values, and any caseIndex outside 0..19 becomes 20, which runs the fallback
            // body.
            4, 6, 13, 15, 16, 17 -> SuspendingLambda(primaryArg, completion, caseIndex).also { it.secondaryArg = value }
            18 -> SuspendingLambda(primaryArg, completion, 18)
            in 0..19 -> SuspendingLambda(secondaryArg, primaryArg, completion, caseIndex)
            else -> SuspendingLambda(secondaryArg, primaryArg, completion, 20)
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Each call builds a fresh instance, so label starts at 0 and repeated calls never share
        // progress; the body starts with Unit as its result.
        return (create(p1, p2) as SuspendingLambda).invokeSuspend(Unit)
    }

    private fun finishEmit(flow: FlowCollector<Any?>): Any? {
        secondaryArg = null
        // label 3 marks the final emit; its resume only checks for a failure and returns Unit.
        label = 3
        if (flow.emit(NeverState, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handleFeedbackResult(
        activity: FeedbackActivity,
        result: Any?
    ): Any? {
        activity.getBinding12().progressView.visibility = View.GONE
        if (result == SuccessState) {
            EventBus.events.post(FeedbackSentEvent)
            val intent = Intent().apply {
                putExtra("zendesk_ticket_sent", true)
                putExtra("zendesk_with_email", !StringsKt.isBlank(activity.email))
            }
            // -1 is Activity.RESULT_OK; the extras report that sending succeeded and whether an
            // email was entered.
            activity.setResult(-1, intent)
            FeedbackActivity.closeActivity(activity)
        } else if (result == NoInternetState) {
            activity.showToast(R.string.localization_no_internet_title)
        } else {
            // An unrecognised result is reported and null returned; the progress view is already
            // hidden by then.
            if (result != ErrorState) {
                ErrorReporter.failNoWhenBranch()
                return null
            }
            activity.showToast(R.string.localization_something_went_wrong)
        }
        return Unit
    }
}
