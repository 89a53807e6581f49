/*
 * Catalogue of analytics event names. Most events are shared constants created once when the class
 * loads, while events that carry LogParam values are built fresh by static methods on each call.
 * Every event without parameters uses the same four-argument EventName form with null and 2, and
 * the others pass LogParam objects under keys such as placement, action, mode and isEnabled.
 * Callers hand these objects to the logger, as NumberFormatFactory does with failedToFormatNumber.
 */
package unnamed;

public abstract class Events {
    /**
     * Basic keypad events; the scientific layout has separately named counterparts further down.
     */
    public static final EventName memoryClearClick = new EventName("MemoryClearClick", null, 2, null);
    public static final EventName memoryPlusClick = new EventName("MemoryPlusClick", null, 2, null);
    public static final EventName memoryMinusClick = new EventName("MemoryMinusClick", null, 2, null);
    public static final EventName memoryRecallClick = new EventName("MemoryRecallClick", null, 2, null);
    public static final EventName squareRootClick = new EventName("SquareRootClick", null, 2, null);
    public static final EventName piClick = new EventName("PiClick", null, 2, null);
    public static final EventName squareClick = new EventName("SquareClick", null, 2, null);
    public static final EventName reciprocalClick = new EventName("ReciprocalClick", null, 2, null);
    public static final EventName percentClick = new EventName("PercentClick", null, 2, null);
    public static final EventName backspaceClick = new EventName("BackspaceClick", null, 2, null);
    /**
     * Short and long presses on backspace are logged as separate events.
     */
    public static final EventName backspaceLongClick = new EventName("BackspaceLongClick", null, 2, null);
    public static final EventName grandTotalClick = new EventName("GrandTotalClick", null, 2, null);
    public static final EventName taxMinusClick = new EventName("TaxMinusClick", null, 2, null);
    public static final EventName taxPlusClick = new EventName("TaxPlusClick", null, 2, null);
    public static final EventName taxRateClick = new EventName("TaxRateClick", null, 2, null);

    public static final EventName advancedButtonsSwipe = new EventName("AdvancedButtonsSwipe", null, 2, null);

    // Indicator events
    public static final EventName indicatorPrecisionClick = new EventName("IndicatorPrecisionClick", null, 2, null);
    public static final EventName indicatorGrandTotalClick = new EventName("IndicatorGrandTotalClick", null, 2, null);
    public static final EventName indicatorTaxRateClick = new EventName("IndicatorTaxRateClick", null, 2, null);

    // Clipboard actions
    public static final EventName copyPasteMenuShow = new EventName("CopyPasteMenuShow", null, 2, null);
    public static final EventName clipboardCopy = new EventName("ClipboardCopy", null, 2, null);
    public static final EventName clipboardPaste = new EventName("ClipboardPaste", null, 2, null);
    public static final EventName clipboardShare = new EventName("ClipboardShare", null, 2, null);

    // Clear history dialog
    public static final EventName clearHistoryDialogShow = new EventName("ClearHistoryDialogShow", null, 2, null);
    public static final EventName clearHistoryDialogCancel = new EventName("ClearHistoryDialogCancel", null, 2, null);
    public static final EventName clearHistoryDialogClear = new EventName("ClearHistoryDialogClear", null, 2, null);

    // History item context menu
    public static final EventName historyItemMenuShow = new EventName("HistoryItemMenuShow", null, 2, null);
    public static final EventName historyItemMenuRecallExpressionClick = new EventName("HistoryItemMenuRecallExpressionClick", null, 2, null);
    public static final EventName historyItemMenuRecallResultClick = new EventName("HistoryItemMenuRecallResultClick", null, 2, null);
    public static final EventName historyItemMenuCopyClick = new EventName("HistoryItemMenuCopyClick", null, 2, null);
    public static final EventName historyItemMenuShareClick = new EventName("HistoryItemMenuShareClick", null, 2, null);
    public static final EventName historyItemMenuDeleteClick = new EventName("HistoryItemMenuDeleteClick", null, 2, null);
    public static final EventName historyClear = new EventName("HistoryClear", null, 2, null);

    public static final EventName historySelect = new EventName("HistorySelect", null, 2, null);

    // Settings screen
    public static final EventName settingsScreenOpen = new EventName("SettingsScreenOpen", null, 2, null);
    public static final EventName settingsScreenClose = new EventName("SettingsScreenClose", null, 2, null);
    public static final EventName settingsWidgetClick = new EventName("SettingsWidgetClick", null, 2, null);

    // Widget tutorial screen
    public static final EventName widgetTutorialScreenWidgetAdd = new EventName("WidgetTutorialScreenWidgetAdd", null, 2, null);

    // Thank you dialog
    public static final EventName thankYouDialogShow = new EventName("ThankYouDialogShow", null, 2, null);
    public static final EventName thankYouDialogClose = new EventName("ThankYouDialogClose", null, 2, null);

    // Paid version redirect
    public static final EventName dalviVikNoThanks = new EventName("DalviVikNoThanks", null, 2, null);
    public static final EventName dalviVikUninstall = new EventName("DalviVikUninstall", null, 2, null);
    public static final EventName dalviVikLaunch = new EventName("DalviVikLaunch", null, 2, null);

    /**
     * These finals have no initializer and are assigned in the static block below. Java runs
     * static field initializers and static blocks in textual order, so the constants above already
     * exist when the block runs, and each of these must be assigned exactly once there or the
     * class will not compile.
     */
    public static final EventName deviceNotSupportedDialogCancel;
    public static final EventName deviceNotSupportedDialogContactSupport;

    public static final EventName onboardingDivisionScreenShow;

    public static final EventName sdPromoShow;
    public static final EventName sdPromoClose;
    public static final EventName sdPromoClick;

    public static final EventName menuShow;

    public static final EventName failedToFormatNumber;
    public static final EventName errorUpdatingCalculatorDisplay;

    public static final EventName landscapeModeUse;
    public static final EventName portraitModeUse;

    public static final EventName acLaunched;
    public static final EventName calculatorTabClick;
    public static final EventName currencyTabClick;
    public static final EventName unitTabClick;
    public static final EventName dateTabClick;
    public static final EventName financeTabClick;

    public static final EventName historyOpen;
    public static final EventName historyItemClick;

    public static final EventName displayClickPaste;
    public static final EventName allCleanClick;

    /**
     * Scientific-layout counterparts of the pi, square, square-root and memory events above, with
     * distinct names, plus functions that have no basic-layout event in this class.
     */
    public static final EventName scientificPiClick;
    public static final EventName scientificSquareClick;
    public static final EventName scientificSquareRootClick;
    public static final EventName scientificMemoryClearClick;
    public static final EventName scientificMemoryMinusClick;
    public static final EventName scientificMemoryPlusClick;
    public static final EventName scientificMemoryRecallClick;
    public static final EventName scientificNaturalLogarithmClick;
    public static final EventName scientificExponentClick;
    public static final EventName scientificPartOfWholeClick;
    public static final EventName scientificCubeRootClick;
    public static final EventName scientificCubeClick;
    public static final EventName scientificPowerOfNumberClick;
    public static final EventName scientificFactorialClick;

    public static final EventName currencyListOpen;
    public static final EventName currencyListClose;

    static {
        new EventName("DeviceNotSupported", null, 2, null);
        deviceNotSupportedDialogCancel = new EventName("DeviceNotSupportedDialogCancel", null, 2, null);
        deviceNotSupportedDialogContactSupport = new EventName("DeviceNotSupportedDialogContactSupport", null, 2, null);

        onboardingDivisionScreenShow = new EventName("OnboardingDivisionScreenShow", null, 2, null);

        sdPromoShow = new EventName("SdPromoShow", null, 2, null);
        sdPromoClose = new EventName("SdPromoClose", null, 2, null);
        sdPromoClick = new EventName("SdPromoClick", null, 2, null);

        menuShow = new EventName("MenuShow", null, 2, null);

        failedToFormatNumber = new EventName("FailedToFormatNumber", null, 2, null);
        errorUpdatingCalculatorDisplay = new EventName("ErrorUpdatingCalculatorDisplay", null, 2, null);

        new EventName("GooglePlayPaidLinkOpen", null, 2, null);

        landscapeModeUse = new EventName("LandscapeModeUse", null, 2, null);
        portraitModeUse = new EventName("PortraitModeUse", null, 2, null);

        acLaunched = new EventName("ACLaunched", null, 2, null);
        calculatorTabClick = new EventName("CalculatorTabClick", null, 2, null);
        currencyTabClick = new EventName("CurrencyTabClick", null, 2, null);
        unitTabClick = new EventName("UnitTabClick", null, 2, null);
        dateTabClick = new EventName("DateTabClick", null, 2, null);
        financeTabClick = new EventName("FinanceTabClick", null, 2, null);

        historyOpen = new EventName("HistoryOpen", null, 2, null);
        historyItemClick = new EventName("HistoryItemClick", null, 2, null);

        displayClickPaste = new EventName("DisplayClickPaste", null, 2, null);
        allCleanClick = new EventName("AllCleanClick", null, 2, null);

        scientificPiClick = new EventName("ScientificPiClick", null, 2, null);
        scientificSquareClick = new EventName("ScientificSquareClick", null, 2, null);
        scientificSquareRootClick = new EventName("ScientificSquareRootClick", null, 2, null);
        scientificMemoryClearClick = new EventName("ScientificMemoryClearClick", null, 2, null);
        scientificMemoryMinusClick = new EventName("ScientificMemoryMinusClick", null, 2, null);
        scientificMemoryPlusClick = new EventName("ScientificMemoryPlusClick", null, 2, null);
        scientificMemoryRecallClick = new EventName("ScientificMemoryRecallClick", null, 2, null);
        scientificNaturalLogarithmClick = new EventName("ScientificNaturalLogarithmClick", null, 2, null);
        scientificExponentClick = new EventName("ScientificExponentClick", null, 2, null);
        scientificPartOfWholeClick = new EventName("ScientificPartOfWholeClick", null, 2, null);
        scientificCubeRootClick = new EventName("ScientificCubeRootClick", null, 2, null);
        scientificCubeClick = new EventName("ScientificCubeClick", null, 2, null);
        scientificPowerOfNumberClick = new EventName("ScientificPowerOfNumberClick", null, 2, null);
        scientificFactorialClick = new EventName("ScientificFactorialClick", null, 2, null);

        currencyListOpen = new EventName("CurrencyListOpen", null, 2, null);
        currencyListClose = new EventName("CurrencyListClose", null, 2, null);
    }

    /**
     * Built on each call, with a single placement parameter taken from placement.getName().
     */
    public static EventName commentClick(Placement placement) {
        return new EventName("CommentClick", new LogParam("placement", placement.getName()));
    }

    /**
     * Two parameters: the action from the note source and the placement name. The placement
     * LogParam uses the three-argument constructor with null, while addCommentDialogDone uses the
     * two-argument form.
     */
    public static EventName addCommentDialogShow(NoteSource source, Placement placement) {
        LogParam[] params = new LogParam[2];
        params[0] = new LogParam("action", source.getAction());
        String placementName = placement.getName();
        params[1] = new LogParam("placement", placementName, null);
        return new EventName("AddCommentDialogShow", params);
    }

    /**
     * Sent when a note is saved, with the same two parameters as addCommentDialogShow.
     */
    public static EventName addCommentDialogDone(NoteSource source, Placement placement) {
        return new EventName("AddCommentDialogDone", new LogParam("action", source.getAction()), new LogParam("placement", placement.getName()));
    }

    /**
     * A null mode gives EqualsClick with no parameters; otherwise mode is attached under the key
     * mode. Both paths create a new object per call.
     */
    public static EventName equalsClick(String mode) {
        if (mode == null) {
            return new EventName("EqualsClick", null, 2, null);
        }
        return new EventName("EqualsClick", new LogParam("mode", mode));
    }

    /**
     * A null dragMode gives a parameterless HistoryClose; otherwise the drag mode's action string
     * goes under the key Action, which is capitalised, unlike the action key of the comment
     * events.
     */
    public static EventName historyClose(DragMode dragMode) {
        if (dragMode == null) {
            return new EventName("HistoryClose", null, 2, null);
        }
        return new EventName("HistoryClose", new LogParam("Action", dragMode.action));
    }

    /**
     * The event name comes from the widget itself, so this one method serves every WidgetSource;
     * isAdded is boxed into a Boolean and sent as isEnabled.
     */
    public static EventName widgetEvent(WidgetSource widget, boolean isAdded) {
        String eventName = widget.getEventName();
        LogParam[] params = new LogParam[1];
        Boolean enabled = isAdded;
        params[0] = new LogParam("isEnabled", enabled, null);
        return new EventName(eventName, params);
    }
}
