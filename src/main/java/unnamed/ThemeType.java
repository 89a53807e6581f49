/*
 * Lists six themes, one light and one dark for each of three families, and each carries its
 * family, a dark flag and a preference key. The constructor copies the family into brand, theme,
 * variant and themeType, and the dark flag into darkTheme, so each of those fields always equals
 * the one it was copied from.
 */
package unnamed;

/**
 * The calculator's themes: each design in light and dark. The settings keep the chosen theme under
 * "SavedThemeName" as its key.
 */
public enum ThemeType {
    DIGITAL_CALCULATOR_LIGHT(CalculatorThemeFamily.CLASSIC, false, "calculator_plus"),
    DIGITAL_CALCULATOR_DARK(CalculatorThemeFamily.CLASSIC, true, "darkulator_plus"),
    MATERIAL_LIGHT(CalculatorThemeFamily.MODERN, false, "material_light"),
    MATERIAL_DARK(CalculatorThemeFamily.MODERN, true, "material_dark"),
    ALL_IN_ONE_LIGHT(CalculatorThemeFamily.ALL_IN_ONE, false, "all_in_one_light"),
    ALL_IN_ONE_DARK(CalculatorThemeFamily.ALL_IN_ONE, true, "all_in_one_dark");

    public final CalculatorThemeFamily family;
    public final CalculatorThemeFamily brand;
    public final CalculatorThemeFamily theme;
    public final CalculatorThemeFamily variant;
    public final CalculatorThemeFamily themeType;
    public final boolean isDark;
    public final boolean darkTheme;
    /**
     * This key alone names the theme in the saved preference, so each constant needs its own key.
     */
    public final String key;

    ThemeType(CalculatorThemeFamily family, boolean isDark, String key) {
        this.family = family;
        this.brand = family;
        this.theme = family;
        this.variant = family;
        this.themeType = family;
        this.isDark = isDark;
        this.darkTheme = isDark;
        this.key = key;
    }
}
