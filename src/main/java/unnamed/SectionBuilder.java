/*
 * Builds either the history list or the unit converter display state, picked by classId. 0 turns a
 * list of ScheduleEntry into HistoryHandler rows grouped by day. Any other value evaluates the
 * focused converter side and publishes a new SelectorUiState. invoke is the entry point: it
 * creates a fresh builder bound to the same owner and the given continuation, stores its first two
 * arguments in input and formatSettings, then runs invokeSuspend, which reads them back. The owner
 * is cast to HistoryViewModel or UnitConverterController by branch, so classId and the owner's
 * type must agree.
 */
package unnamed;

import android.content.Context;
import android.text.SpannedString;
import android.text.format.DateFormat;

import com.zenrolio.aicalc.core.formatter.ExpressionFormatter;
import com.zenrolio.calculator.freedecimal.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SectionBuilder extends a24 implements yl1 {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it; an instance made
     * only by the constructor has it null.
     */
    public FormatSettings formatSettings;
    public Object input;
    /**
     * 0 selects the history branch; every other value takes the converter branch, in both invoke
     * and invokeSuspend.
     */
    public final int classId;
    public final Object owner;

    public SectionBuilder(Object owner, gc0 continuation, int classId) {
        super(3, continuation);
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.classId;
        be4 unit = be4.a;
        Object target = this.owner;
        switch (i) {
            case 0:
                SectionBuilder sectionBuilder = new SectionBuilder((HistoryViewModel) target, (gc0) third, 0);
                sectionBuilder.input = (List) first;
                sectionBuilder.formatSettings = (FormatSettings) second;
                return sectionBuilder.invokeSuspend(unit);
            default:
                SectionBuilder converterBuilder = new SectionBuilder((UnitConverterController) target, (gc0) third, 1);
                converterBuilder.input = (SettingsKey) first;
                converterBuilder.formatSettings = (FormatSettings) second;
                // The converter result is discarded and unit returned, whereas branch 0 returns
                // the built list to the caller.
                converterBuilder.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.classId;
        Object target = this.owner;
        switch (i) {
            case 0:
                List list = (List) this.input;
                FormatSettings formatSettings = this.formatSettings;
                oe0 coroutineSingletons = oe0.COROUTINE_SUSPENDED;
                MiscUtils.throwIfError(result);
                HistoryItemMapper historyItemMapper = ((HistoryViewModel) target).historyItemMapper;
                historyItemMapper.getClass();
                list.getClass();
                Iterable iterable = (Iterable) list;
                // group the entries by calendar day, keeping their order
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // LinkedHashMap orders days by where their first entry appears and keeps list
                // order within a day, even when a day's entries are not adjacent. Example: entries
                // on days A, A, B, A give groups A with the 1st, 2nd and 4th entries, then B with
                // the 3rd.
                for (Object item : iterable) {
                    ScheduleEntry scheduleEntry = (ScheduleEntry) item;
                    LocalDate localDate = scheduleEntry.date.toLocalDate();
                    Object group = linkedHashMap.get(localDate);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(localDate, group);
                    }
                    ((List) group).add(item);
                }
                Iterable groups = (Iterable) linkedHashMap.values();
                ArrayList sections = new ArrayList();
                Iterator it = groups.iterator();
                while (it.hasNext()) {
                    Iterable<ScheduleEntry> entries = (Iterable) it.next();
                    ArrayList arrayList = new ArrayList(ArraysHelper.sizeOrDefault(entries, 10));
                    int index = 0;
                    for (ScheduleEntry entry : entries) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, past Integer.MAX_VALUE
                        // entries in one day, and then CollectionUtilsKt.throwIndexOverflow is
                        // called instead of building a row.
                        if (index < 0) {
                            CollectionUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        // only the first entry of a day carries the day header
                        boolean isFirstOfDay = index == 0;
                        LocaleProvider localeProvider = historyItemMapper.localeProvider;
                        long id = entry.id;
                        Iterable expression = entry.expression;
                        ExpressionFormatter expressionFormatter = (ExpressionFormatter) historyItemMapper.formatter;
                        // Expression and result are rendered with the same formatSettings; the
                        // double result goes through ScientificNumber.fromDouble before
                        // formatting.
                        SpannedString format = expressionFormatter.format(expression, formatSettings);
                        SpannedString format2 = expressionFormatter.format(ScientificNumber.fromDouble(entry.result), formatSettings);
                        LocalDate entryDate = entry.date.toLocalDate();
                        Context context = historyItemMapper.context;
                        String dateLabel;
                        // The label is chosen per entry against the current date: the same day
                        // gives ac_today, exactly one day earlier gives ac_yesterday, and any
                        // other day uses a year, full month and day pattern from
                        // DateFormat.getBestDateTimePattern.
                        if (LocalDate.now().isEqual(entryDate)) {
                            dateLabel = context.getString(R.string.ac_today);
                        } else if (LocalDate.now().minusDays(1L).isEqual(entryDate)) {
                            dateLabel = context.getString(R.string.ac_yesterday);
                        } else {
                            Locale locale = ((AppLocaleProvider) localeProvider).getLocale();
                            // Pattern and month names follow the app locale, while
                            // DecimalStyle.ofDefaultLocale takes digits and signs from the JVM
                            // default locale, so the two can differ.
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                                    "yMMMMd"), locale).withDecimalStyle(DecimalStyle.ofDefaultLocale());
                            dateLabel = formatter.format(entryDate);
                        }
                        // Uppercased with the app locale so case rules match the label's language;
                        // every row stores the label, not only the first row of a day.
                        String upperCaseLabel = dateLabel.toUpperCase(((AppLocaleProvider) localeProvider).getLocale());
                        arrayList.add(new HistoryHandler(id, format, format2, upperCaseLabel, isFirstOfDay));
                        index = nextIndex;
                    }
                    // Each day's rows are handed to ListHelper.addAllTo with sections, which is
                    // returned after the last day, so days appear in grouping order.
                    ListHelper.addAllTo(arrayList, sections);
                }
                return sections;
            default:
                // Converter branch: input is the SettingsKey whose focus field names the side
                // being edited.
                SettingsKey settingsKey = (SettingsKey) this.input;
                FormatSettings formatSettings2 = this.formatSettings;
                oe0 coroutineSingletons2 = oe0.COROUTINE_SUSPENDED;
                MiscUtils.throwIfError(result);
                UnitConverterController unitConverterController = (UnitConverterController) target;
                Logger3 logger3 = unitConverterController.formatter;
                CalculatorEngine calculatorEngine = unitConverterController.pendingAction;
                CurrencyArgs focusedSide = settingsKey.focus;
                // The engine is updated for the focused side before the state loop, so the values
                // and expressions read below already reflect this evaluation.
                calculatorEngine.evaluateExpression(focusedSide, unitConverterController.createConverter(), calculatorEngine.state.current);
                fw3 uiState = unitConverterController.uiState;
                // Retry loop: each pass rebuilds the state from the latest uiState value and exits
                // only once uiState.j(value, newState) returns true; on false it reads the value
                // again and rebuilds.
                while (true) {
                    Object value = uiState.getValue();
                    SelectorUiState selectorUiState = (SelectorUiState) value;
                    Category category = SettingsKeys.categoryOf(settingsKey);
                    UnitState previousTop = selectorUiState.topUnit;
                    UnitN topUnit = SettingsKeys.unitsOf(settingsKey).top;
                    boolean isTopFocused = focusedSide == CurrencyArgs.TOP;
                    // Ordinal 0 formats the top expression and the bottom value, and ordinal 1 the
                    // top value and the bottom expression, so exactly one side shows expression
                    // text. Any other ordinal calls BranchErrors.noBranchMatched and returns null
                    // without updating uiState.
                    int topOrdinal = focusedSide.ordinal();
                    CharSequence topText;
                    if (topOrdinal == 0) {
                        Iterable topExpression = calculatorEngine.state.topValue.expression;
                        topText = ((ExpressionFormatter) logger3).format(topExpression, formatSettings2);
                    } else if (topOrdinal == 1) {
                        topText = unitConverterController.formatDisplay(calculatorEngine.state.topValue.value, formatSettings2);
                    } else {
                        BranchErrors.noBranchMatched();
                        return null;
                    }
                    UnitState unitState = new UnitState(topUnit, isTopFocused, topText);
                    UnitN bottomUnit = SettingsKeys.unitsOf(settingsKey).bottom;
                    boolean isBottomFocused = focusedSide == CurrencyArgs.BOTTOM;
                    int bottomOrdinal = focusedSide.ordinal();
                    CharSequence bottomText;
                    if (bottomOrdinal == 0) {
                        bottomText = unitConverterController.formatDisplay(calculatorEngine.state.bottomValue.value, formatSettings2);
                    } else if (bottomOrdinal == 1) {
                        Iterable bottomExpression = calculatorEngine.state.bottomValue.expression;
                        bottomText = ((ExpressionFormatter) logger3).format(bottomExpression, formatSettings2);
                    } else {
                        BranchErrors.noBranchMatched();
                        return null;
                    }
                    // Category and both units come from the settings key rather than the previous
                    // state; the separator comes from formatSettings through
                    // MiscUtils.getSeparator.
                    SelectorUiState selectorUiState2 = new SelectorUiState(category, unitState, new UnitState(bottomUnit, isBottomFocused, bottomText), MiscUtils.getSeparator(formatSettings2));
                    if (uiState.j(value, selectorUiState2)) {
                        return be4.a;
                    }
                }
        }
    }
}
