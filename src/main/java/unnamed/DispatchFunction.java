/*
 * One-argument function whose behaviour is chosen by an integer kind fixed at construction. invoke
 * casts its argument to the type that kind expects and returns a derived value: normalised
 * strings, a map-entry value, a view check, RoundedDecimal arithmetic (square, square root,
 * reciprocal) or a formatted log parameter. Any kind without its own case returns 200L.
 */
package unnamed;

import android.view.View;


import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DispatchFunction implements Function1 {
  public final int kind;

  /**
   * The parameter is never read; this constructor always selects kind 9, the widget-frame check.
   */
  public DispatchFunction(com.zenrolio.calculator.resources.decimal.settings.SettingsFragment.ColorDividerDecoration colorDividerDecoration) {
    kind = 9;
  }

  public DispatchFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object object) {
    try {
      Unit unit = Unit.INSTANCE;
      // If the argument has the wrong type for the chosen kind, the cast throws
      // ClassCastException, which the catch below rethrows unchanged.
      switch (kind) {
        case 0:
          {
            String text = (String) object;
            String lowerCase = text.toLowerCase(Locale.ROOT);
            // Lower-cases before trimming, so "  Foo " becomes "foo".
            return StringsKt.trim((CharSequence) lowerCase).toString();
          }
        case 1:
          {
            Map.Entry entry = (Map.Entry) object;
            String value = (String) entry.getValue();
            // A null entry value maps to an empty string and is not converted.
            return value != null ? AbLogFormatter.toSnakeCase(value) : "";
          }
        case 2:
          {
            String text = (String) object;
            // StringsKt.first throws on an empty string, so the text must be non-empty; "abc"
            // yields "A".
            char firstChar = StringsKt.first(text);
            Locale locale = Locale.ROOT;
            String string = String.valueOf(firstChar);
            return string.toUpperCase(locale);
          }
        case 9:
          View view = (View) object;
          // TRUE when no view in this view's hierarchy carries the platform widget_frame id.
          return Boolean.valueOf(view.findViewById(android.R.id.widget_frame) == null);
        case 10:
          RoundedDecimal decimalValue32 = (RoundedDecimal) object;
          return decimalValue32.multiply(decimalValue32);
        case 11:
          RoundedDecimal decimalValue33 = (RoundedDecimal) object;
          // The argument is cast but otherwise ignored.
          return CalculatorViewModel.PI;
        case 12:
          RoundedDecimal decimalValue34 = (RoundedDecimal) object;
          return unit;
        case 13:
          RoundedDecimal decimalValue35 = (RoundedDecimal) object;
          RoundedDecimal.COMPANION.getClass();
          RoundedDecimal decimalValue36 = RoundedDecimal.ZERO;
          // Negative input is rejected. Zero skips refinement and returns ZERO directly, which
          // also avoids a division by zero in the Newton step.
          if (decimalValue35.compareValue(decimalValue36) < 0) {
            throw new ArithmeticException("Square Root of negative number");
          }
          if (decimalValue35.compareValue(decimalValue36) != 0) {
            // One Newton step refines the double-precision square root.
            RoundedDecimal decimalValue37 = new RoundedDecimal(Math.sqrt(decimalValue35.value.doubleValue()));
            // Computes x + (a - x*x) / (2x); with a = 9 and x = 3 the correction is (9 - 9) / 6 =
            // 0, so an exact root comes back unchanged.
            decimalValue36 = decimalValue37.add(decimalValue35.subtract(decimalValue37.multiply(decimalValue37)).divide(decimalValue37.multiply(new RoundedDecimal(2.0))));
          }
          return decimalValue36;
        case 14:
          RoundedDecimal decimalValue38 = (RoundedDecimal) object;
          RoundedDecimal.COMPANION.getClass();
          // Reciprocal 1/x, so 4 gives 0.25.
          return new RoundedDecimal(1.0).divide(decimalValue38);
        case 20:
          LogParam logParam = (LogParam) object;
          // A parameter named "id" with value 7 gives "id: 7".
          return logParam.name + ": " + logParam.value;
        case 21:
          String text = (String) object;
          return StringsKt.trim((CharSequence) text).toString();
        case 22:
          PropertyReference1Impl delegatedProperty = (PropertyReference1Impl) object;
          // Returns the same fixed name whichever property reference is passed.
          return "wasIssueSelected";
        default:
          // Kinds 3 to 8, 15 to 19, 23 and above, and negative kinds all return the boxed long
          // 200.
          return 200L;
      }
    } catch (Throwable undeclared) {
      // Rethrows any failure as is, checked exceptions included, without wrapping.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast is never checked at runtime and the original throwable propagates;
    // the RuntimeException return type exists only so callers can write throw.
    throw (T) thrown;
  }
}
