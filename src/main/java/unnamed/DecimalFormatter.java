package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DecimalFormatter extends FormatSettings2 {
   public static final KProperty[] propertyDelegates = new KProperty[]{new PropertyReference1Impl(DecimalFormatter.class, "locale", "getLocale()Ljava/util/Locale;", 0)};
   public final LocaleObserver localeObserver;
   public final EventSink cache = EventSinks.create(5);
   public final DecimalFormat scientificFormat;
   public DecimalFormatSymbols symbols;
   public DecimalFormat groupedFormat;
   public DecimalFormat plainFormat;

   static {
      new Companion(null);
   }

   public DecimalFormatter(final SeparatorSettings settingsScreenEventPair, final DecimalSeparatorPreference decimalSeparatorPreference, final ThousandsSeparatorPreference thousandsSeparatorPreference, final BillingDataSource billingDataSource, final SettingsProvider3 coroutineScope) {
      super();
      // The default locale is read once here. After that, the observer reacts only when the
      // property is set.
      Locale currentLocale = Locale.getDefault();
      this.localeObserver = new LocaleObserver(currentLocale, this, decimalSeparatorPreference, thousandsSeparatorPreference, settingsScreenEventPair);
      // US symbols keep the scientific format independent of the user's separators. Example: 12345
      // gives "1.2345E4".
      this.scientificFormat = new DecimalFormat("0.0###E0", new DecimalFormatSymbols(Locale.US));
      // Publishes this as the shared instance, so the last one constructed replaces any earlier
      // one.
      FormatSettings2.instance = this;
      // Collects billing updates for as long as coroutineScope is active.
      Analytics.launchIn(new TransformedFlow(((BillingManager)billingDataSource).updates, new SuspendTask2(this, null, 1)), coroutineScope);
   }

   public final char getDecimalSeparator() {
      DecimalFormatSymbols symbols = this.symbols;
      // symbols is assigned only by LocaleObserver.afterChange. Until that runs, this throws.
      if (symbols == null) {
         Analytics.throwUninitializedProperty("decimalFormatSymbols");
         throw null;
      }

      return symbols.getDecimalSeparator();
   }

   public static final class Companion {
      public Companion(final DefaultConstructorMarker marker) {
      }
   }
}
