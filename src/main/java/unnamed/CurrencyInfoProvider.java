package unnamed;

import app.currencies.item.CurrencyItem;
import currency.Currency;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Names the currencies; the list offers every currency of the converter under its name.
 */
public interface CurrencyInfoProvider {
    String getCurrencyName(CurrencyCode currencyCode);

    /** The converter's currencies with their names, in the converter's order. */
    default List<CurrencyItem> getAll() {
        List<CurrencyItem> items = new ArrayList<>();
        for (Currency currency : Currency.Companion.getAll()) {
            items.add(new CurrencyItem(currency, getCurrencyName(CurrencyCode.valueOf(currency.getCode())), false));
        }
        return items;
    }

    /** The currencies whose code or name holds the query, whatever the letters' case. */
    default List<CurrencyItem> filter(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<CurrencyItem> matches = new ArrayList<>();
        for (CurrencyItem item : getAll()) {
            if (item.getCurrency().getCode().toLowerCase(Locale.ROOT).contains(needle)
                    || item.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(item);
            }
        }
        return matches;
    }
}
