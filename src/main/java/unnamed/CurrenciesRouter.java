package unnamed;

/**
 * Opens the currency list to pick the currency of one converter row.
 */
public interface CurrenciesRouter extends ConverterRouter {
    void open(CurrencyArgs target);

    @Override
    default void showCurrency(CurrencyArgs target) {
        open(target);
    }
}
