/*
 * Declares three fixed constants, CURRENT, PREVIOUS and COMBINED, with no extra state.
 */
package unnamed;

public enum ComparisonScope {
    CURRENT,
    PREVIOUS,
    COMBINED
}
