/*
 * Immutable value holding one sales period's promotional styling: the period, an icon resource,
 * text, a discount, optional gradient color and position lists, and a discount text color. A chain
 * of constructors each takes one more argument and forwards to the masked constructor, setting a
 * bit for every omitted argument. That constructor swaps in the defaults and calls the full
 * constructor, which only assigns fields. equals, hashCode and toString cover all eleven fields in
 * declaration order.
 */
package unnamed;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.TextValue;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlackFridaySalesPeriodConfiguration
{
  public final SymbolSource salesPeriod;
  /**
   * Plain int resource id; no value is checked, so 0 is accepted.
   */
  public final int iconResId;
  public final TextValue text;
  public final int discount;
  /**
   * Colors arrive as List<Integer> and positions as List<Float>; each colors list has a positions
   * counterpart, and any of them may be null.
   */
  public final List backgroundGradientColors;
  public final List backgroundGradientPositions;
  public final List blackFridayTextGradientColors;
  public final List blackFridayTextGradientPositions;
  /**
   * Boxed so that null can mean no color was given.
   */
  public final Integer discountTextColor;
  public final List discountTextBackgroundGradientColors;
  public final List discountTextBackgroundGradientPositions;
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, int paramInt2)
  {
    // Mask 2036 is 0x7F4: bit 2 defaults the text, and bits 4 to 10 null the seven styling
    // arguments.
    this(paramSymbolSource, paramInt1, null, paramInt2, null, null, null, null, null, null, null, 2036, null);
  }
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2)
  {
    // Mask 2032 is 0x7F0 and leaves bit 2 clear, so the given text is kept, even if it is null.
    this(paramSymbolSource, paramInt1, paramTextValue, paramInt2, null, null, null, null, null, null, null, 2032, null);
  }
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2, List<Integer> paramList)
  {
    // Each longer overload clears the bit of the argument it now takes: 2016 is 0x7E0, with bit 4
    // cleared for backgroundGradientColors.
    this(paramSymbolSource, paramInt1, paramTextValue, paramInt2, paramList, null, null, null, null, null, null, 2016, null);
  }
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2, List<Integer> paramList1, List<Float> paramList2)
  {
    // 1984 is 0x7C0: the text and the first two styling lists are kept, and bits 6 to 10 default
    // to null.
    this(paramSymbolSource, paramInt1, paramTextValue, paramInt2, paramList1, paramList2, null, null, null, null, null, 1984, null);
  }
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2, List<Integer> paramList1, List<Float> paramList2, List<Integer> paramList3)
  {
    this(paramSymbolSource, paramInt1, paramTextValue, paramInt2, paramList1, paramList2, paramList3, null, null, null, null, 1920, null);
  }
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2, List<Integer> paramList1, List<Float> paramList2, List<Integer> paramList3, List<Float> paramList4)
  {
    // 1792 is 0x700, which defaults only the last three arguments.
    this(paramSymbolSource, paramInt1, paramTextValue, paramInt2, paramList1, paramList2, paramList3, paramList4, null, null, null, 1792, null);
  }
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2, List<Integer> paramList1, List<Float> paramList2, List<Integer> paramList3, List<Float> paramList4, Integer paramInteger)
  {
    this(paramSymbolSource, paramInt1, paramTextValue, paramInt2, paramList1, paramList2, paramList3, paramList4, paramInteger, null, null, 1536, null);
  }
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2, List<Integer> paramList1, List<Float> paramList2, List<Integer> paramList3, List<Float> paramList4, Integer paramInteger, List<Integer> paramList5)
  {
    // Mask 1024 is 0x400, which leaves only discountTextBackgroundGradientPositions to default to
    // null.
    this(paramSymbolSource, paramInt1, paramTextValue, paramInt2, paramList1, paramList2, paramList3, paramList4, paramInteger, paramList5, null, 1024, null);
  }
  
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2, List<Integer> paramList1, List<Float> paramList2, List<Integer> paramList3, List<Float> paramList4, Integer paramInteger, List<Integer> paramList5, List<Float> paramList6)
  {
    // Assigns the fields as given, with no checks or defaults; the lists are kept as the same
    // references.
    salesPeriod = paramSymbolSource;
    iconResId = paramInt1;
    text = paramTextValue;
    discount = paramInt2;
    backgroundGradientColors = paramList1;
    backgroundGradientPositions = paramList2;
    blackFridayTextGradientColors = paramList3;
    blackFridayTextGradientPositions = paramList4;
    discountTextColor = paramInteger;
    discountTextBackgroundGradientColors = paramList5;
    discountTextBackgroundGradientPositions = paramList6;
  }
  
  // Bits of paramInt3 mark which arguments take their default values
  public BlackFridaySalesPeriodConfiguration(SymbolSource paramSymbolSource, int paramInt1, TextValue paramTextValue, int paramInt2, List paramList1, List paramList2, List paramList3, List paramList4, Integer paramInteger, List paramList5, List paramList6, int paramInt3, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    // Bit n belongs to the nth parameter counting from zero, so bits 0, 1 and 3 (period, icon,
    // discount) have no default and are never read. Only the text gets a real default, a string
    // resource value. Bits 4 to 10 replace their argument with null, and the marker argument is
    // not used.
    this(paramSymbolSource, paramInt1, (paramInt3 & 4) != 0 ? new TextValue.Res(R.string.black_friday_best_deal) : paramTextValue, paramInt2,
        (paramInt3 & 0x10) != 0 ? null : paramList1, (paramInt3 & 0x20) != 0 ? null : paramList2, (paramInt3 & 0x40) != 0 ? null : paramList3,
        (paramInt3 & 0x80) != 0 ? null : paramList4, (paramInt3 & 0x100) != 0 ? null : paramInteger, (paramInt3 & 0x200) != 0 ? null : paramList5,
        (paramInt3 & 0x400) != 0 ? null : paramList6);
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof BlackFridaySalesPeriodConfiguration)) {
      return false;
    }
    BlackFridaySalesPeriodConfiguration localOther = (BlackFridaySalesPeriodConfiguration)paramObject;
    // Compares each field in declaration order, using Analytics.areEqual for objects and == for
    // the two ints, and returns false at the first difference.
    if (!Analytics.areEqual(salesPeriod, localOther.salesPeriod)) {
      return false;
    }
    if (iconResId != localOther.iconResId) {
      return false;
    }
    if (!Analytics.areEqual(text, localOther.text)) {
      return false;
    }
    if (discount != localOther.discount) {
      return false;
    }
    if (!Analytics.areEqual(backgroundGradientColors, localOther.backgroundGradientColors)) {
      return false;
    }
    if (!Analytics.areEqual(backgroundGradientPositions, localOther.backgroundGradientPositions)) {
      return false;
    }
    if (!Analytics.areEqual(blackFridayTextGradientColors, localOther.blackFridayTextGradientColors)) {
      return false;
    }
    if (!Analytics.areEqual(blackFridayTextGradientPositions, localOther.blackFridayTextGradientPositions)) {
      return false;
    }
    if (!Analytics.areEqual(discountTextColor, localOther.discountTextColor)) {
      return false;
    }
    if (!Analytics.areEqual(discountTextBackgroundGradientColors, localOther.discountTextBackgroundGradientColors)) {
      return false;
    }
    return Analytics.areEqual(discountTextBackgroundGradientPositions, localOther.discountTextBackgroundGradientPositions);
  }
  
  @Override
  public final int hashCode()
  {
    // salesPeriod and text are dereferenced directly, so hashing assumes both are non-null, while
    // the other object fields add 0 when null. Each step multiplies the running value by 31 before
    // adding the next field, in the same field order that equals uses.
    int i = salesPeriod.hashCode() * 31;
    int j = HashUtil.combine(iconResId, i, 31);
    int k = (text.hashCode() + j) * 31;
    int m = HashUtil.combine(discount, k, 31);
    Object localObject = backgroundGradientColors;
    int n = (m + (localObject == null ? 0 : localObject.hashCode())) * 31;
    localObject = backgroundGradientPositions;
    n = (n + (localObject == null ? 0 : localObject.hashCode())) * 31;
    localObject = blackFridayTextGradientColors;
    n = (n + (localObject == null ? 0 : localObject.hashCode())) * 31;
    localObject = blackFridayTextGradientPositions;
    n = (n + (localObject == null ? 0 : localObject.hashCode())) * 31;
    localObject = discountTextColor;
    n = (n + (localObject == null ? 0 : localObject.hashCode())) * 31;
    localObject = discountTextBackgroundGradientColors;
    n = (n + (localObject == null ? 0 : localObject.hashCode())) * 31;
    localObject = discountTextBackgroundGradientPositions;
    return n + (localObject == null ? 0 : localObject.hashCode());
  }
  
  @Override
  public final String toString()
  {
    // Prints every field as name=value in declaration order; lists and text print through their
    // own toString.
    return "BlackFridaySalesPeriodConfiguration(salesPeriod=" + salesPeriod + ", iconResId=" + iconResId + ", text=" + text + ", discount=" + discount + ", backgroundGradientColors=" + backgroundGradientColors + ", backgroundGradientPositions=" + backgroundGradientPositions + ", blackFridayTextGradientColors=" + blackFridayTextGradientColors + ", blackFridayTextGradientPositions=" + blackFridayTextGradientPositions + ", discountTextColor=" + discountTextColor + ", discountTextBackgroundGradientColors=" + discountTextBackgroundGradientColors + ", discountTextBackgroundGradientPositions=" + discountTextBackgroundGradientPositions + ")";
  }
}
