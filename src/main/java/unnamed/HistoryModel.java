package unnamed;

/**
 * A history row's calculation as the history views show it: each operand with the percentage it
 * came from, the operation's symbol and the result.
 */
public final class HistoryModel {
    public final NumberHolder firstValue;
    public final NumberHolder firstExtra;
    public final NumberHolder secondValue;
    public final NumberHolder secondExtra;
    public final String operation;
    public final NumberHolder result;

    public HistoryModel(NumberHolder firstValue, NumberHolder firstExtra, NumberHolder secondValue, NumberHolder secondExtra, String operation, NumberHolder result) {
        this.firstValue = firstValue;
        this.firstExtra = firstExtra;
        this.secondValue = secondValue;
        this.secondExtra = secondExtra;
        this.operation = operation;
        this.result = result;
    }
}
