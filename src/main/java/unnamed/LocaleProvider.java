/*
 * Reports the app's current locale as the first entry of the resources configuration's locale
 * list. It is read again on every call, so configuration changes are picked up.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleProvider implements LocaleSource {

   public final Context context;

   public LocaleProvider(Context context) {
      this.context = context;
   }

   public final Locale currentLocale() {
      // Configuration.getLocales requires Android API level 24 or higher.
      return this.context.getResources().getConfiguration().getLocales().get(0);
   }
}
