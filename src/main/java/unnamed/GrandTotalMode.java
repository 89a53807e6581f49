package unnamed;

/**
 * How the display shows the grand total: not at all, as a "GT" label, or with its value. The
 * ordinal is the stored preference value.
 */
public enum GrandTotalMode {
    OFF,
    WITHOUT_VALUE,
    WITH_VALUE
}
