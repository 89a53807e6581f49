/*
 * Picks a primary and a secondary currency from the default locale's country, and falls back to US
 * dollars and euros when no usable currency is found.
 */
package unnamed;

import java.util.Currency;
import java.util.IllformedLocaleException;
import java.util.Locale;

public final class DefaultCurrencyProvider implements CurrencyProvider {
   public final PersistenceController settings;

   public DefaultCurrencyProvider(PersistenceController settings) {
      this.settings = settings;
   }

   public static Pair2 defaultCurrencyPair() {
      String country = Locale.getDefault().getCountry();
      if (country.length() <= 0) {
         country = null;
      }

      if (country != null && country.length() != 0) {
         Locale.Builder builder = new Locale.Builder();
         String region = country.toUpperCase(Locale.ROOT);
         Currency currency;
         try {
            // An ill-formed region throws IllformedLocaleException, an unsupported country throws
            // IllegalArgumentException, and a region with no currency yields null; each case ends
            // in the default pair.
            currency = Currency.getInstance(builder.setRegion(region).build());
         } catch (IllegalArgumentException | IllformedLocaleException e) {
            currency = null;
         }
         if (currency != null) {
            String currencyCode = currency.getCurrencyCode();
            currencyCode = currencyCode.toUpperCase(Locale.ROOT);
            // Example: country de gives EUR, paired as (EUR, USD); US gives USD, which pairs with
            // EUR instead, so the two entries differ.
            return currencyCode.equals("USD") ? new Pair2(CurrencyCode.USD, CurrencyCode.EUR) : new Pair2(CurrencyCodes.fromCode(currencyCode), CurrencyCode.USD);
         }
      }

      return new Pair2(CurrencyCode.USD, CurrencyCode.EUR);
   }
}
