/*
 * Adjusts a Spanish or Portuguese locale according to its country before storing it, along with a
 * number format that is created lazily.
 */
package unnamed;

import java.util.Locale;
import kotlin.LazyKt;

public final class LocaleInfo {
   public final Locale locale;
   public final kotlin.Lazy numberFormat;

   public LocaleInfo(Locale locale) {
      String language = locale.getLanguage();
      String country = locale.getCountry();
      // Spanish outside the listed countries falls back to US English,
      // Portuguese in the listed countries uses the Portugal locale
      adjust: {
         if (kotlin.text.StringsKt.equals(language, "es", true)) {
            if (country != null && country.length() != 0) {
               Locale defaultLocale = Locale.getDefault();
               String lowerCountry = country.toLowerCase(defaultLocale);
               // Regex.matches tests the whole lowercased country, so es-MX and es-US become
               // en-US, as does es with no country, while es-ES keeps its locale.
               if (!(new kotlin.text.Regex("cu|do|gt|hn|mx|ni|pa|pe|pr|sv|us")).matches(lowerCountry)) {
                  break adjust;
               }
            }

            locale = new Locale("en", "us");
         } else if (kotlin.text.StringsKt.equals(language, "pt", true)) {
            Locale defaultLocale = Locale.getDefault();
            String lowerCountry = country.toLowerCase(defaultLocale);
            // Example: pt-AO becomes pt-PT, while pt-BR and pt with an empty country match nothing
            // and stay as given.
            if ((new kotlin.text.Regex("ao|cv|gw|mo|mz|st|tl")).matches(lowerCountry)) {
               locale = new Locale("pt", "pt");
            }
         }
      }

      this.locale = locale;
      this.numberFormat = LazyKt.lazy(new SwitchInvoker(this, 16));
   }
}
