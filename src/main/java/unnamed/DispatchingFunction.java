package unnamed;

import com.zenrolio.calculator.date.DateFragment;
import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.finance.FinanceFragment;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One function type serving several receivers, chosen by index. Each index expects a specific
 * receiver and argument type, and a mismatch throws ClassCastException.
 */
public final class DispatchingFunction extends FunctionReferenceImpl implements Function1 {
    public final int index;

    public DispatchingFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.index = i3;
    }

    public DispatchingFunction(Object obj, int i) {
        // Index 5 describes ToolInputCard.applySeparators; every other index describes
        // ErrorCallback.invoke. invoke still dispatches on index, so index and receiver must
        // agree.
        super(1, obj, i == 5 ? ToolInputCard.class : ErrorCallback.class, i == 5 ? "applySeparators" : "invoke", i == 5 ? "applySeparators(Lcom/zenrolio/calculator/utils/NumberSeparators;)V" : "invoke(Ljava/lang/Throwable;)V", 0);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        VoidResult result = VoidResult.INSTANCE;
        // Every branch returns VoidResult.INSTANCE.
        switch (i) {
            case 0:
                // Any Number is accepted; intValue truncates a fractional value.
                int intValue = ((Number) obj).intValue();
                DateFragment dateFragment = (DateFragment) this.receiver;
                DateFragment.Companion companion = DateFragment.INSTANCE;
                dateFragment.selectTab(intValue);
                return result;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                FinanceFragment financeFragment = (FinanceFragment) this.receiver;
                FinanceFragment.Companion companion2 = FinanceFragment.INSTANCE;
                financeFragment.selectTab(intValue2);
                return result;
            case 2:
                HistoryHandler handler = (HistoryHandler) obj;
                // A null handler fails here, before the event is logged.
                handler.getClass();
                HistoryViewModel historyViewModel = (HistoryViewModel) this.receiver;
                historyViewModel.getClass();
                EventLogger logger = historyViewModel.logger;
                AnalyticsEvent event = AnalyticsEvents.HISTORY_ACTION;
                ((EventLoggerImpl) logger).logEvent(event);
                CommonUtils.launch(ScopeUtils.viewModelScope(historyViewModel), null, new HistoryActionCoroutine(historyViewModel, handler, null, 0), 3);
                return result;
            case 3:
                ((ErrorCallback) this.receiver).invoke((Throwable) obj);
                return result;
            case 4:
                List list = (List) obj;
                list.getClass();
                ((ListPresenter) this.receiver).setItems(list);
                return result;
            case 5:
                NumberSeparators separators = (NumberSeparators) obj;
                // A null separators argument throws before the card is touched.
                separators.getClass();
                ToolInputCard toolInputCard = (ToolInputCard) this.receiver;
                int i2 = ToolInputCard.DEFAULT_VALUE;
                toolInputCard.applySeparators(separators);
                return result;
            default:
                // Handles index 6 and any index not listed above.
                ConversionInput input = (ConversionInput) obj;
                input.getClass();
                UnitsViewModel unitsViewModel = (UnitsViewModel) this.receiver;
                unitsViewModel.getClass();
                // Every input reaches the flow, whether or not the conversion was logged before.
                unitsViewModel.inputFlow.update(input);
                // the conversion event is tracked only once per view model
                if (!unitsViewModel.conversionLogged) {
                    LogParam[] params = new LogParam[1];
                    UnitCategory category = ((UnitsState) unitsViewModel.state.getValue()).category;
                    // Set before tracking, so a failing track call is not retried on the next
                    // input.
                    unitsViewModel.conversionLogged = true;
                    AnalyticsTracker tracker = unitsViewModel.tracker;
                    params[0] = ParamFactory.of(LogParam.Companion, "action", category.name, null);
                    tracker.track(CommonUtils.createEvent("UnitConversionMade", params));
                    unitsViewModel.conversionListener.onConversionMade();
                }
                return result;
        }
    }
}
