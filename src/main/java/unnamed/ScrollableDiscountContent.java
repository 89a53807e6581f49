package unnamed;

import kotlin.reflect.KProperty;

/** The scrollable content of a Discount paywall: the top padding its content keeps once the inset is added. */
public final class ScrollableDiscountContent {
    public static final KProperty[] properties = new KProperty[0];
    public int contentTopPadding;
}
