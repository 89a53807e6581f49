package unnamed;

/** The minus sign of a negative number. */
public final class MinusItem extends NegateItem {
}
