package unnamed;

/**
 * Opens the currency list to pick the currency of one converter row.
 */
public interface CurrenciesRouter {
    void open(CurrencyArgs target);
}
