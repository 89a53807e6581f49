package unnamed;

/**
 * A view that shows one history row's calculation.
 */
public interface HistoryItemMapper {
    HistoryEntry getHistoryItem();

    void setHistoryItem(HistoryEntry historyEntry);

    /**
     * An operand that came from the percent key keeps the number the key was pressed on, shown
     * beside it; other operands have no extra.
     */
    static HistoryModel createHistoryModel(HistoryEntry historyEntry) {
        DisplayCalculation calculation = historyEntry.calculation;
        return new HistoryModel(calculation.getLeftNumber(), percentOf(calculation.left), calculation.getRightNumber(), percentOf(calculation.right), calculation.getOperationText(), DisplayCalculation.format(historyEntry.result));
    }

    static NumberHolder percentOf(NumberText number) {
        if (number instanceof PercentValue) {
            return DisplayCalculation.format(((PercentValue) number).base);
        }
        return null;
    }
}
