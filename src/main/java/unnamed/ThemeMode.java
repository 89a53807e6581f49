package unnamed;

/**
 * Which calculator the theme belongs to: the classic and modern designs of Calculator Plus, or the
 * all-in-one calculator.
 */
public enum ThemeMode {
    CALCPLUS,
    AICALC
}
