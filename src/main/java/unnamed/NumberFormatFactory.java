/*
 * Wraps the building of a FormattedDecimal so that any exception is logged with the number and the
 * current format config, reported as a failedToFormatNumber event, and replaced by a formatted
 * zero.
 */
package unnamed;


public abstract class NumberFormatFactory {
    public static final FormattedDecimal formatNumber(NumberEntry numberSource) {
        try {
            return new FormattedDecimal(numberSource);
        } catch (Exception cause) {
            FormattedDecimal.logger.errorWithCause("Error " + cause.getClass().getName() + " trying to format number " + numberSource.getNumber() + " (" + CalculatorFormatConfig.Companion.getInstance() + ")", cause);

            Logger.INSTANCE.logEvent(Events.failedToFormatNumber);
            return new FormattedDecimal(DecimalNumber.ZERO_NUMBER);
        }
    }
}
