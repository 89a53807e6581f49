package unnamed;

/**
 * The history panel's state; the ordinals of the two final states are 0 and 3.
 */
public enum ExpandState {
    COLLAPSED,
    COLLAPSING,
    EXPANDING,
    EXPANDED
}
