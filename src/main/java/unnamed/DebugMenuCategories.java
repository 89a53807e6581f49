package unnamed;

/**
 * Debug menu groups used by the launch screens, collapsed until opened.
 */
public final class DebugMenuCategories {
    public static final MenuCategory DIALOGS = new MenuCategory("Dialogs", null, true);
    public static final MenuCategory THEMES = new MenuCategory("Themes", null, true);

    private DebugMenuCategories() {
    }
}
