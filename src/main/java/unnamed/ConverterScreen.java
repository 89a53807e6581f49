package unnamed;

/**
 * The tool screens whose opening ToolsUsageTracker reports, in the order of its events.
 */
public enum ConverterScreen {
    CURRENCIES,
    UNITS,
    DATES,
    FINANCE
}
