package unnamed;

/**
 * The debug menu group of TelroZa's ad health entries, collapsed until opened.
 */
public final class MenuCategories {
    public static final MenuCategory DEFAULT = new MenuCategory("TelroZa", null, true);

    private MenuCategories() {
    }
}
