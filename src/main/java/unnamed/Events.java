package unnamed;

/**
 * Event names handed to Logger.logEvent. Fixed events are shared constants created once at class
 * load; the static methods below build a new parameterized AnalyticsEvent on every call.
 */
public abstract class Events {
    /**
     * All fixed constants use the same four-argument constructor and differ only in the name
     * string, so each string must stay unique across this class.
     */
    public static final AnalyticsEvent memoryClearClick = new AnalyticsEvent("MemoryClearClick", null, 2, null);
    public static final AnalyticsEvent memoryPlusClick = new AnalyticsEvent("MemoryPlusClick", null, 2, null);
    public static final AnalyticsEvent memoryMinusClick = new AnalyticsEvent("MemoryMinusClick", null, 2, null);
    public static final AnalyticsEvent memoryRecallClick = new AnalyticsEvent("MemoryRecallClick", null, 2, null);
    public static final AnalyticsEvent squareRootClick = new AnalyticsEvent("SquareRootClick", null, 2, null);
    public static final AnalyticsEvent piClick = new AnalyticsEvent("PiClick", null, 2, null);
    public static final AnalyticsEvent squareClick = new AnalyticsEvent("SquareClick", null, 2, null);
    public static final AnalyticsEvent reciprocalClick = new AnalyticsEvent("ReciprocalClick", null, 2, null);
    public static final AnalyticsEvent percentClick = new AnalyticsEvent("PercentClick", null, 2, null);
    public static final AnalyticsEvent backspaceClick = new AnalyticsEvent("BackspaceClick", null, 2, null);
    public static final AnalyticsEvent backspaceLongClick = new AnalyticsEvent("BackspaceLongClick", null, 2, null);
    public static final AnalyticsEvent grandTotalClick = new AnalyticsEvent("GrandTotalClick", null, 2, null);
    public static final AnalyticsEvent taxMinusClick = new AnalyticsEvent("TaxMinusClick", null, 2, null);
    public static final AnalyticsEvent taxPlusClick = new AnalyticsEvent("TaxPlusClick", null, 2, null);
    public static final AnalyticsEvent taxRateClick = new AnalyticsEvent("TaxRateClick", null, 2, null);

    public static final AnalyticsEvent advancedButtonsSwipe = new AnalyticsEvent("AdvancedButtonsSwipe", null, 2, null);

    // Indicator events
    public static final AnalyticsEvent indicatorPrecisionClick = new AnalyticsEvent("IndicatorPrecisionClick", null, 2, null);
    public static final AnalyticsEvent indicatorGrandTotalClick = new AnalyticsEvent("IndicatorGrandTotalClick", null, 2, null);
    public static final AnalyticsEvent indicatorTaxRateClick = new AnalyticsEvent("IndicatorTaxRateClick", null, 2, null);

    // Clipboard actions
    public static final AnalyticsEvent copyPasteMenuShow = new AnalyticsEvent("CopyPasteMenuShow", null, 2, null);
    public static final AnalyticsEvent clipboardCopy = new AnalyticsEvent("ClipboardCopy", null, 2, null);
    public static final AnalyticsEvent clipboardPaste = new AnalyticsEvent("ClipboardPaste", null, 2, null);
    public static final AnalyticsEvent clipboardShare = new AnalyticsEvent("ClipboardShare", null, 2, null);

    // Clear history dialog
    public static final AnalyticsEvent clearHistoryDialogShow = new AnalyticsEvent("ClearHistoryDialogShow", null, 2, null);
    public static final AnalyticsEvent clearHistoryDialogCancel = new AnalyticsEvent("ClearHistoryDialogCancel", null, 2, null);
    public static final AnalyticsEvent clearHistoryDialogClear = new AnalyticsEvent("ClearHistoryDialogClear", null, 2, null);

    // History item context menu
    public static final AnalyticsEvent historyItemMenuShow = new AnalyticsEvent("HistoryItemMenuShow", null, 2, null);
    public static final AnalyticsEvent historyItemMenuRecallExpressionClick = new AnalyticsEvent("HistoryItemMenuRecallExpressionClick", null, 2, null);
    public static final AnalyticsEvent historyItemMenuRecallResultClick = new AnalyticsEvent("HistoryItemMenuRecallResultClick", null, 2, null);
    public static final AnalyticsEvent historyItemMenuCopyClick = new AnalyticsEvent("HistoryItemMenuCopyClick", null, 2, null);
    public static final AnalyticsEvent historyItemMenuShareClick = new AnalyticsEvent("HistoryItemMenuShareClick", null, 2, null);
    public static final AnalyticsEvent historyItemMenuDeleteClick = new AnalyticsEvent("HistoryItemMenuDeleteClick", null, 2, null);
    public static final AnalyticsEvent historyClear = new AnalyticsEvent("HistoryClear", null, 2, null);

    public static final AnalyticsEvent historySelect = new AnalyticsEvent("HistorySelect", null, 2, null);

    // Settings screen
    public static final AnalyticsEvent settingsScreenOpen = new AnalyticsEvent("SettingsScreenOpen", null, 2, null);
    public static final AnalyticsEvent settingsScreenClose = new AnalyticsEvent("SettingsScreenClose", null, 2, null);
    public static final AnalyticsEvent settingsWidgetClick = new AnalyticsEvent("SettingsWidgetClick", null, 2, null);

    // Widget tutorial screen
    public static final AnalyticsEvent widgetTutorialScreenWidgetAdd = new AnalyticsEvent("WidgetTutorialScreenWidgetAdd", null, 2, null);

    // Thank you dialog
    public static final AnalyticsEvent thankYouDialogShow = new AnalyticsEvent("ThankYouDialogShow", null, 2, null);
    public static final AnalyticsEvent thankYouDialogClose = new AnalyticsEvent("ThankYouDialogClose", null, 2, null);

    // Paid version redirect
    public static final AnalyticsEvent dalviVikNoThanks = new AnalyticsEvent("DalviVikNoThanks", null, 2, null);
    public static final AnalyticsEvent dalviVikUninstall = new AnalyticsEvent("DalviVikUninstall", null, 2, null);
    public static final AnalyticsEvent dalviVikLaunch = new AnalyticsEvent("DalviVikLaunch", null, 2, null);

    /**
     * These finals have no initializer and are assigned exactly once in the static block below; a
     * final left unassigned there fails to compile.
     */
    public static final AnalyticsEvent deviceNotSupportedDialogCancel;
    public static final AnalyticsEvent deviceNotSupportedDialogContactSupport;

    public static final AnalyticsEvent onboardingDivisionScreenShow;

    public static final AnalyticsEvent sdPromoShow;
    public static final AnalyticsEvent sdPromoClose;
    public static final AnalyticsEvent sdPromoClick;

    public static final AnalyticsEvent menuShow;

    public static final AnalyticsEvent failedToFormatNumber;
    public static final AnalyticsEvent errorUpdatingCalculatorDisplay;

    public static final AnalyticsEvent landscapeModeUse;
    public static final AnalyticsEvent portraitModeUse;

    public static final AnalyticsEvent acLaunched;
    public static final AnalyticsEvent calculatorTabClick;
    public static final AnalyticsEvent currencyTabClick;
    public static final AnalyticsEvent unitTabClick;
    public static final AnalyticsEvent dateTabClick;
    public static final AnalyticsEvent financeTabClick;

    public static final AnalyticsEvent historyOpen;
    public static final AnalyticsEvent historyItemClick;

    public static final AnalyticsEvent displayClickPaste;
    public static final AnalyticsEvent allCleanClick;

    public static final AnalyticsEvent scientificPiClick;
    public static final AnalyticsEvent scientificSquareClick;
    public static final AnalyticsEvent scientificSquareRootClick;
    public static final AnalyticsEvent scientificMemoryClearClick;
    public static final AnalyticsEvent scientificMemoryMinusClick;
    public static final AnalyticsEvent scientificMemoryPlusClick;
    public static final AnalyticsEvent scientificMemoryRecallClick;
    public static final AnalyticsEvent scientificNaturalLogarithmClick;
    public static final AnalyticsEvent scientificExponentClick;
    public static final AnalyticsEvent scientificPartOfWholeClick;
    public static final AnalyticsEvent scientificCubeRootClick;
    public static final AnalyticsEvent scientificCubeClick;
    public static final AnalyticsEvent scientificPowerOfNumberClick;
    public static final AnalyticsEvent scientificFactorialClick;

    public static final AnalyticsEvent currencyListOpen;
    public static final AnalyticsEvent currencyListClose;

    static {
        new AnalyticsEvent("DeviceNotSupported", null, 2, null);
        // Static initialization follows source order, so this block runs after the inline
        // initializers above; an inline initializer reading one of these fields would see null.
        deviceNotSupportedDialogCancel = new AnalyticsEvent("DeviceNotSupportedDialogCancel", null, 2, null);
        deviceNotSupportedDialogContactSupport = new AnalyticsEvent("DeviceNotSupportedDialogContactSupport", null, 2, null);

        onboardingDivisionScreenShow = new AnalyticsEvent("OnboardingDivisionScreenShow", null, 2, null);

        sdPromoShow = new AnalyticsEvent("SdPromoShow", null, 2, null);
        sdPromoClose = new AnalyticsEvent("SdPromoClose", null, 2, null);
        sdPromoClick = new AnalyticsEvent("SdPromoClick", null, 2, null);

        menuShow = new AnalyticsEvent("MenuShow", null, 2, null);

        failedToFormatNumber = new AnalyticsEvent("FailedToFormatNumber", null, 2, null);
        errorUpdatingCalculatorDisplay = new AnalyticsEvent("ErrorUpdatingCalculatorDisplay", null, 2, null);

        new AnalyticsEvent("GooglePlayPaidLinkOpen", null, 2, null);

        landscapeModeUse = new AnalyticsEvent("LandscapeModeUse", null, 2, null);
        portraitModeUse = new AnalyticsEvent("PortraitModeUse", null, 2, null);

        acLaunched = new AnalyticsEvent("ACLaunched", null, 2, null);
        calculatorTabClick = new AnalyticsEvent("CalculatorTabClick", null, 2, null);
        currencyTabClick = new AnalyticsEvent("CurrencyTabClick", null, 2, null);
        unitTabClick = new AnalyticsEvent("UnitTabClick", null, 2, null);
        dateTabClick = new AnalyticsEvent("DateTabClick", null, 2, null);
        financeTabClick = new AnalyticsEvent("FinanceTabClick", null, 2, null);

        historyOpen = new AnalyticsEvent("HistoryOpen", null, 2, null);
        historyItemClick = new AnalyticsEvent("HistoryItemClick", null, 2, null);

        displayClickPaste = new AnalyticsEvent("DisplayClickPaste", null, 2, null);
        allCleanClick = new AnalyticsEvent("AllCleanClick", null, 2, null);

        // The scientific variants have their own names, so they are logged apart from the basic
        // pi, square, square root and memory events above.
        scientificPiClick = new AnalyticsEvent("ScientificPiClick", null, 2, null);
        scientificSquareClick = new AnalyticsEvent("ScientificSquareClick", null, 2, null);
        scientificSquareRootClick = new AnalyticsEvent("ScientificSquareRootClick", null, 2, null);
        scientificMemoryClearClick = new AnalyticsEvent("ScientificMemoryClearClick", null, 2, null);
        scientificMemoryMinusClick = new AnalyticsEvent("ScientificMemoryMinusClick", null, 2, null);
        scientificMemoryPlusClick = new AnalyticsEvent("ScientificMemoryPlusClick", null, 2, null);
        scientificMemoryRecallClick = new AnalyticsEvent("ScientificMemoryRecallClick", null, 2, null);
        scientificNaturalLogarithmClick = new AnalyticsEvent("ScientificNaturalLogarithmClick", null, 2, null);
        scientificExponentClick = new AnalyticsEvent("ScientificExponentClick", null, 2, null);
        scientificPartOfWholeClick = new AnalyticsEvent("ScientificPartOfWholeClick", null, 2, null);
        scientificCubeRootClick = new AnalyticsEvent("ScientificCubeRootClick", null, 2, null);
        scientificCubeClick = new AnalyticsEvent("ScientificCubeClick", null, 2, null);
        scientificPowerOfNumberClick = new AnalyticsEvent("ScientificPowerOfNumberClick", null, 2, null);
        scientificFactorialClick = new AnalyticsEvent("ScientificFactorialClick", null, 2, null);

        currencyListOpen = new AnalyticsEvent("CurrencyListOpen", null, 2, null);
        currencyListClose = new AnalyticsEvent("CurrencyListClose", null, 2, null);
    }

    /**
     * placement must be non-null, since getName is called on it. Each call returns a new AnalyticsEvent
     * with one placement parameter.
     */
    public static AnalyticsEvent commentClick(Placement placement) {
        return new AnalyticsEvent("CommentClick", new LogParam("placement", placement.getName()));
    }

    /**
     * Both arguments must be non-null. The event always carries two parameters in a fixed order:
     * action first, then placement.
     */
    public static AnalyticsEvent addCommentDialogShow(NoteSource source, Placement placement) {
        LogParam[] params = new LogParam[2];
        params[0] = new LogParam("action", source.getAction());
        String placementName = placement.getName();
        params[1] = new LogParam("placement", placementName, null);
        return new AnalyticsEvent("AddCommentDialogShow", params);
    }

    /**
     * Sent when a note is saved, with the same two parameters as addCommentDialogShow.
     */
    public static AnalyticsEvent addCommentDialogDone(NoteSource source, Placement placement) {
        return new AnalyticsEvent("AddCommentDialogDone", new LogParam("action", source.getAction()), new LogParam("placement", placement.getName()));
    }

    /**
     * A null mode yields the plain EqualsClick event with no parameters; otherwise the same name
     * is sent with a mode parameter.
     */
    public static AnalyticsEvent equalsClick(String mode) {
        if (mode == null) {
            return new AnalyticsEvent("EqualsClick", null, 2, null);
        }
        return new AnalyticsEvent("EqualsClick", new LogParam("mode", mode));
    }

    /**
     * A null dragMode yields HistoryClose without parameters; otherwise the drag mode's action is
     * attached.
     */
    public static AnalyticsEvent historyClose(DragMode dragMode) {
        if (dragMode == null) {
            return new AnalyticsEvent("HistoryClose", null, 2, null);
        }
        // The parameter key is "Action" with a capital A, unlike the lowercase keys used elsewhere
        // in this class.
        return new AnalyticsEvent("HistoryClose", new LogParam("Action", dragMode.action));
    }

    /**
     * The event name comes from the widget itself, so one method covers every widget type; isAdded
     * is sent as the isEnabled parameter.
     */
    public static AnalyticsEvent widgetEvent(WidgetSource widget, boolean isAdded) {
        String eventName = widget.getEventName();
        LogParam[] params = new LogParam[1];
        // Boxed to Boolean so it can be passed as the parameter value.
        Boolean enabled = isAdded;
        params[0] = new LogParam("isEnabled", enabled, null);
        return new AnalyticsEvent(eventName, params);
    }
}
