package unnamed;

import com.zenrolio.calculator.resources.decimal.databinding.DisplayStatusBinding;
import kotlin.reflect.KProperty;

/**
 * One class serves four display observers, chosen by kind: 0 percent, 1 precision text, 2
 * reminder, any other value the number.
 */
public final class StatusUpdater extends SuspendLambda implements Function2 {
    public Object L$0;
    public final int kind;
    public final DisplayStatusPresenter this$0;

    public StatusUpdater(DisplayStatusPresenter displayStatusPresenter, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = displayStatusPresenter;
    }

    /**
     * The new instance keeps this kind, so it runs the same branch, and L$0 holds the emitted
     * value for invokeSuspend.
     */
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

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.kind) {
            case 0:
                ((StatusUpdater) create((PercentValue) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((StatusUpdater) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((StatusUpdater) create((ReminderInfo) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((StatusUpdater) create((DisplayNumber) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        Object value = this.L$0;
        switch (this.kind) {
            case 0: {
                PercentValue percentValue = (PercentValue) value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If resumed with a failure result, this rethrows that failure before any view is
                // touched.
                ResultKt.throwOnFailure(obj);
                KProperty[] kPropertyArr = DisplayStatusPresenter.PROPERTIES;
                DisplayStatusBinding binding = this.this$0.binding;
                // The percent is shown only when above LOWER_BOUND; a value equal to the bound
                // hides it.
                if (percentValue.compareTo(PercentValue.LOWER_BOUND) <= 0) {
                    z = false;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden container takes no layout
                // space.
                binding.percentContainer.setVisibility(z ? 0 : 8);
                if (z) {
                    int style = PercentFormat.style;
                    String text = percentValue.toString().concat("%");
                    // Show the value with the locale's decimal separator.
                    String localized = text.replace('.', ((NumberSymbols) FormatSettings.Companion.current()).decimalSeparator());
                    binding.percent.setText(localized);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                KProperty[] kPropertyArr = DisplayStatusPresenter.PROPERTIES;
                DisplayStatusBinding binding = this.this$0.binding;
                // An empty precision string hides the precision container.
                if (str.length() <= 0) {
                    z = false;
                }
                binding.precisionContainer.setVisibility(z ? 0 : 8);
                if (z) {
                    binding.precision.setText(str);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ReminderInfo reminderInfo = (ReminderInfo) value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                KProperty[] kPropertyArr = DisplayStatusPresenter.PROPERTIES;
                DisplayStatusPresenter.ReminderVisibleDelegate reminderVisibleObserver = this.this$0.reminderVisibleObserver;
                // The reminder is visible for every type except None.
                boolean visible = ((ReminderData) reminderInfo).type == ReminderType.None ? false : z;
                KProperty[] properties = DisplayStatusPresenter.PROPERTIES;
                reminderVisibleObserver.setValue(this.this$0, properties[0], visible);
                // The text is built only when the delegate reports visible, after the value set
                // just above.
                if ((Boolean) reminderVisibleObserver.getValue(this.this$0, properties[0])) {
                    ReminderTextProvider formatter = this.this$0.formatter;
                    ReminderData reminderData = (ReminderData) reminderInfo;
                    String text = formatter.provideText(reminderData.type);
                    PlaceholderTextFormatter placeholderTextFormatter = new PlaceholderTextFormatter(text, reminderData.details, reminderData.options);
                    this.this$0.binding.reminder.setReminder(placeholderTextFormatter);
                }
                return Unit.INSTANCE;
            }
            default: {
                DisplayNumber displayNumber = (DisplayNumber) value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DisplayNumberImpl number = (DisplayNumberImpl) displayNumber;
                KProperty[] kPropertyArr = DisplayStatusPresenter.PROPERTIES;
                DisplayStatusBinding binding = this.this$0.binding;
                // An empty or invalid number hides the number container.
                if (number.isEmpty() || number.isInvalid()) {
                    z = false;
                }
                binding.numberContainer.setVisibility(z ? 0 : 8);
                if (z) {
                    binding.number.setNumber(number);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
