/*
 * Updates one part of a display status view from a value sent to it, with the part chosen by kind:
 * 0 for the tax percent, 1 for the precision text, 2 for the reminder and any other value for the
 * memory number. create copies the kind and presenter into a fresh instance that holds the value
 * in L$0. invoke creates such an instance and runs invokeSuspend at once, and invokeSuspend shows
 * or hides the matching views through the presenter's binding. No branch suspends, so each call
 * finishes its update before it returns Unit.
 */
package unnamed;

import android.view.View;
import com.zenrolio.calculator.resources.decimal.databinding.DisplayStatusBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class StatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value for the instance that create makes; invokeSuspend casts it to the type its
     * kind expects.
     */
    public Object L$0;
    /**
     * Fixed for each instance. create keeps 0, 1 and 2 and maps every other value to 3, which
     * reaches the same default branch.
     */
    public final int kind;
    public final DisplayStatusPresenter this$0;

    public StatusUpdater(DisplayStatusPresenter displayStatusPresenter, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = displayStatusPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StatusUpdater statusUpdater;
        switch (this.kind) {
            case 0:
                statusUpdater = new StatusUpdater(this.this$0, continuation, 0);
                break;
            case 1:
                statusUpdater = new StatusUpdater(this.this$0, continuation, 1);
                break;
            case 2:
                statusUpdater = new StatusUpdater(this.this$0, continuation, 2);
                break;
            default:
                statusUpdater = new StatusUpdater(this.this$0, continuation, 3);
                break;
        }
        statusUpdater.L$0 = obj;
        return statusUpdater;
    }

    /**
     * Casts the value to the type for this kind, so a value of another type fails with
     * ClassCastException before any view changes.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.kind) {
            case 0:
                ((StatusUpdater) create((RoundedDecimal) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((StatusUpdater) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((StatusUpdater) create((Reminder) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((StatusUpdater) create((FormattedDecimal) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean show = true;
        Object value = this.L$0;
        switch (this.kind) {
            case 0: {
                RoundedDecimal percentValue = (RoundedDecimal) value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before any view is touched.
                ResultKt.throwOnFailure(obj);
                KProperty[] kPropertyArr = DisplayStatusPresenter.delegatedProperties;
                DisplayStatusBinding binding = this.this$0.binding;
                // A zero or negative percent hides the tax row, and GONE also removes the row's
                // space from the layout.
                if (percentValue.compareTo(RoundedDecimal.ZERO) <= 0) {
                    show = false;
                }
                binding.taxContainer.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    // For a value whose toString gives 7.5, this builds 7.5%, and with a comma
                    // separator the view shows 7,5%.
                    String text = percentValue.toString().concat("%");
                    // Show the value with the locale's decimal separator.
                    String localized = text.replace('.', CalculatorFormatConfig.Companion.getInstance().getDecimalSeparator());
                    binding.tax.setText(localized);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String precisionText = (String) value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                KProperty[] kPropertyArr = DisplayStatusPresenter.delegatedProperties;
                DisplayStatusBinding binding = this.this$0.binding;
                // An empty precision string hides its row; any non-empty text is shown as given.
                if (precisionText.length() <= 0) {
                    show = false;
                }
                binding.precisionContainer.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    binding.precision.setText(precisionText);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Reminder reminderInfo = (Reminder) value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                KProperty[] kPropertyArr = DisplayStatusPresenter.delegatedProperties;
                ReminderVisibleObserver reminderVisibleObserver = this.this$0.reminderVisibleObserver;
                // Only the None type hides the reminder; every other type makes it visible.
                boolean visible = reminderInfo.type == ReminderType.None ? false : show;
                KProperty[] properties = DisplayStatusPresenter.delegatedProperties;
                // Visibility is stored through the presenter's first delegated property, and the
                // value read back from it decides whether the reminder text is rebuilt.
                reminderVisibleObserver.setValue(this.this$0, properties[0], visible);
                if ((Boolean) reminderVisibleObserver.getValue(this.this$0, properties[0])) {
                    StringProvider formatter = this.this$0.formatter;
                    Reminder reminderData = reminderInfo;
                    String text = formatter.provideText(reminderData.type);
                    // The text for the reminder type is filled in with the reminder's number and
                    // basis by the placeholder formatter.
                    PlaceholderTextFormatter placeholderTextFormatter = new PlaceholderTextFormatter(text, reminderData.number, reminderData.basis);
                    this.this$0.binding.reminder.setReminder(placeholderTextFormatter);
                }
                return Unit.INSTANCE;
            }
            default: {
                FormattedDecimal displayNumber = (FormattedDecimal) value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FormattedDecimal number = displayNumber;
                KProperty[] kPropertyArr = DisplayStatusPresenter.delegatedProperties;
                DisplayStatusBinding binding = this.this$0.binding;
                // An empty or error number hides the memory area, and setNumber runs only when the
                // area is shown.
                if (number.isEmpty() || number.isError()) {
                    show = false;
                }
                binding.memoryScrollView.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    binding.memoryValue.setNumber(number);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
