package unnamed;

/**
 * The currency converter screen's way to the currency list, for the currency of one row.
 */
public interface ConverterRouter {
    void showCurrency(CurrencyArgs target);
}
