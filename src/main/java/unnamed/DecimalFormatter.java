/*
 * Holds the decimal formats for the calculator, with separators taken from the locale or from a
 * stored user choice. The constructor registers itself as CalculatorFormatConfig.instance, creates
 * a LocaleObserver for the locale property and collects billingDataSource in coroutineScope. The
 * observer rebuilds symbols, groupedFormat and plainFormat whenever a locale is assigned.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DecimalFormatter extends CalculatorFormatConfig {
   public static final KProperty[] propertyDelegates = new KProperty[]{new PropertyReference1Impl(DecimalFormatter.class, "locale", "getLocale()Ljava/util/Locale;", 0)};
   public final LocaleObserver localeObserver;
   /**
    * Replays nothing and buffers one value, dropping the oldest. Emitting therefore never
    * suspends, and a slow collector sees only the newest change.
    */
   public final MutableSharedFlow cache = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
   /**
    * This formatter, each time its separators or locale changed.
    */
   public final Flow events = FlowKt.asSharedFlow(cache);
   /**
    * Uses US symbols, so scientific output is the same in every locale: 12345 formats as 1.2345E4.
    */
   public final DecimalFormat scientificFormat;
   /**
    * Stays null until a locale is assigned through localeObserver, because ObservableProperty does
    * not call afterChange for its initial value. Until then getDecimalSeparator throws.
    */
   public DecimalFormatSymbols symbols;
   public DecimalFormat groupedFormat;
   public DecimalFormat plainFormat;

   static {
      new Companion(null);
   }

   public DecimalFormatter(final Pair settingsScreenEventPair, final AdConfigStore decimalSeparatorPreference, final ThousandsSeparatorProvider thousandsSeparatorPreference, final Flow billingDataSource, final CoroutineScope coroutineScope) {
      super();
      Locale currentLocale = Locale.getDefault();
      this.localeObserver = new LocaleObserver(currentLocale, this, decimalSeparatorPreference, thousandsSeparatorPreference, settingsScreenEventPair);
      this.scientificFormat = new DecimalFormat("0.0###E0", new DecimalFormatSymbols(Locale.US));
      // This is a static slot, so the most recently constructed formatter replaces any earlier
      // one.
      CalculatorFormatConfig.instance = this;
      // Collects the separator and locale changes for as long as coroutineScope is active.
      FlowKt.launchIn(FlowKt.onEach(billingDataSource, new SuspendTask2(this, null, 1)), coroutineScope);
   }

   public final char getDecimalSeparator() {
      DecimalFormatSymbols symbols = this.symbols;
      if (symbols == null) {
         Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
         throw null;
      }

      return symbols.getDecimalSeparator();
   }

   public static final class Companion {
      public Companion(final DefaultConstructorMarker marker) {
      }
   }
}
