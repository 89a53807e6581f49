/*
 * Turns a HistoryEntry into a HistoryModel of formatted text: both operands, the result and the
 * operator symbol, plus the formatted base of any operand that is a PercentValue with a base.
 * Implementers also expose a settable history item.
 */
package unnamed;

public interface HistoryItemMapper {
    /**
     * Both operands and the result are cast to NumberEntry, so any other NumberText type fails
     * with ClassCastException; the getClass calls make a null entry or result fail at once.
     */
    static HistoryModel createHistoryModel(HistoryEntry item) {
        item.getClass();
        DisplayCalculation calculation = item.calculation;
        NumberEntry first = (NumberEntry) calculation.left;
        NumberEntry second = (NumberEntry) calculation.right;
        final FormattedDecimal primaryTxt = NumberFormatFactory.formatNumber(first);
        final FormattedDecimal secondaryTxt = NumberFormatFactory.formatNumber(second);
        NumberText result = item.result;
        result.getClass();
        final FormattedDecimal result2 = NumberFormatFactory.formatNumber((NumberEntry) result);
        String operatorSymbol = calculation.operatorSymbol();
        // An operand that is not a percent, or is a percent without a base, gets null base text.
        PercentValue firstPercent = first instanceof PercentValue ? (PercentValue) first : null;
        final FormattedDecimal firstBaseText =
                firstPercent != null && firstPercent.base != null
                        ? NumberFormatFactory.formatNumber(firstPercent.base)
                        : null;
        PercentValue secondPercent = second instanceof PercentValue ? (PercentValue) second : null;
        final FormattedDecimal secondBaseText =
                secondPercent != null && secondPercent.base != null
                        ? NumberFormatFactory.formatNumber(secondPercent.base)
                        : null;
        final String finalOperatorSymbol = operatorSymbol;
        return new HistoryModel(primaryTxt, firstBaseText, secondaryTxt, secondBaseText, finalOperatorSymbol, result2);
    }

    HistoryEntry getHistoryItem();

    void setHistoryItem(HistoryEntry item);
}
