/*
 * Holds three integer theme resource ids as an immutable value with field-by-field equality.
 * hashCode follows the usual 31-multiplier scheme in constructor order: classic, then modern, then
 * allInOne. For example, ids 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026. toString lists the fields
 * in that same order.
 */
package unnamed;

public final class ThemeConfig {
    public final int allInOneThemeId;
    public final int classicThemeId;
    public final int modernThemeId;

    /**
     * The argument order is classic, modern, allInOne, which differs from the order the fields are
     * declared in, so positional callers must follow this signature.
     */
    public ThemeConfig(int classicThemeId, int modernThemeId, int allInOneThemeId) {
        this.classicThemeId = classicThemeId;
        this.modernThemeId = modernThemeId;
        this.allInOneThemeId = allInOneThemeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeConfig)) {
            return false;
        }
        ThemeConfig themeConfig = (ThemeConfig) obj;
        if (this.classicThemeId != themeConfig.classicThemeId) {
            return false;
        }
        if (this.modernThemeId != themeConfig.modernThemeId) {
            return false;
        }
        if (this.allInOneThemeId != themeConfig.allInOneThemeId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode(x) is x itself, so the result is ((classic*31 + modern)*31 + allInOne),
        // computed with int overflow wrapping.
        return Integer.hashCode(this.allInOneThemeId) + (Integer.hashCode(this.modernThemeId) + Integer.hashCode(this.classicThemeId) * 31) * 31;
    }

    public String toString() {
        return "ThemeConfig(classicThemeId=" + this.classicThemeId + ", modernThemeId=" + this.modernThemeId + ", allInOneThemeId=" + this.allInOneThemeId + ")";
    }
}
