/*
 * Rebuilds DecimalFormatter's symbols and formats each time its locale property is assigned.
 * afterChange first records the locale's own separators in the two stores. If either store holds a
 * saved choice, it then overrides both separators, and finally it creates the grouped and plain
 * formats from the resulting symbols. The formatter's fields are replaced in place.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class LocaleObserver extends ObservableProperty {
   public final ThousandsSeparatorProvider $thousandsSeparatorPreference;
   public final AdConfigStore $decimalSeparatorPreference;
   public final Pair $settingsScreenEventPair;
   public final DecimalFormatter this$0;

   public LocaleObserver(final Object initialValue, final DecimalFormatter owner, final AdConfigStore decimalSeparatorPreference, final ThousandsSeparatorProvider thousandsSeparatorPreference, final Pair settingsScreenEventPair) {
      super(initialValue);
      this.this$0 = owner;
      this.$decimalSeparatorPreference = decimalSeparatorPreference;
      this.$thousandsSeparatorPreference = thousandsSeparatorPreference;
      this.$settingsScreenEventPair = settingsScreenEventPair;
   }

   @Override
   public final void afterChange(final KProperty property, final Object oldValue, final Object newValue) {
      Locale newLocale = (Locale)newValue;
      Locale oldLocale = (Locale)oldValue;
      DecimalFormatSymbols newSymbols = new DecimalFormatSymbols(newLocale);
      this.this$0.symbols = newSymbols;
      // Setting the zero digit to '0' makes digits come out as 0 to 9 even in locales whose native
      // digits differ.
      newSymbols.setZeroDigit('0');
      DecimalFormatSymbols current = this.this$0.symbols;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
         throw null;
      }

      // The locale's separators are stored before the override below, so each store keeps the
      // locale value even when a saved choice replaces it in symbols.
      char decimal = current.getDecimalSeparator();
      AdConfigStore decimalStore = this.$decimalSeparatorPreference;
      decimalStore.localeSeparator = decimal;
      current = this.this$0.symbols;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
         throw null;
      }

      char grouping = current.getGroupingSeparator();
      ThousandsSeparatorProvider groupingStore = this.$thousandsSeparatorPreference;
      groupingStore.separatorChar = grouping;
      Pair pair = this.$settingsScreenEventPair;
      AdConfigStore firstStore = (AdConfigStore)pair.getFirst();
      ThousandsSeparatorProvider secondStore;
      // A stored separator choice overrides the locale's own separators.
      if (firstStore.settings.contains(firstStore.key) || (secondStore = (ThousandsSeparatorProvider)pair.getSecond()).settings.contains(secondStore.separatorKey)) {
         current = this.this$0.symbols;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
            throw null;
         }

         // Both separators are replaced together even when only one key is stored. The check reads
         // the pair's stores, while the new values come from the two stores passed to the
         // constructor.
         current.setDecimalSeparator(decimalStore.getSeparator().symbol);
         current = this.this$0.symbols;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
            throw null;
         }

         current.setGroupingSeparator(groupingStore.getSeparator().symbol);
      }

      DecimalFormatter formatter = this.this$0;
      current = formatter.symbols;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
         throw null;
      } else {
         // The grouped format has no fraction digits, so with German symbols 1234567.8 prints as
         // 1.234.568.
         formatter.groupedFormat = new DecimalFormat("#,##0", current);
         current = formatter.symbols;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
            throw null;
         }

         // The plain format has no grouping and up to 15 fraction digits. With German symbols
         // 1234.5 prints as 1234,5, and 3.0 prints as 3.
         formatter.plainFormat = new DecimalFormat("0.###############", current);
      }
   }
}
