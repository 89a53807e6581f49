/*
 * Mutable builder whose public fields are set directly before calling build, which copies all six
 * fields into a new ShortcutInfo. Each build returns a separate instance, so later field changes
 * leave earlier results alone, though the icon object itself is shared by reference.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public class ShortcutInfoBuilder {
    public CharSequence label;
    public IconCompat icon;
    public String id;
    public String intentAction;
    public boolean enabled;
    public boolean longLived;

    public final ShortcutInfo build() {
        ShortcutInfo shortcutInfo = new ShortcutInfo();
        shortcutInfo.label = label;
        shortcutInfo.icon = icon;
        shortcutInfo.id = id;
        shortcutInfo.intentAction = intentAction;
        shortcutInfo.enabled = enabled;
        shortcutInfo.longLived = longLived;
        return shortcutInfo;
    }
}
