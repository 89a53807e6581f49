/*
 * Two selection states for an item, with NORMAL at ordinal 0 and SELECTED at ordinal 1.
 */
package unnamed;

public enum ItemState {
    NORMAL,
    SELECTED,
}
