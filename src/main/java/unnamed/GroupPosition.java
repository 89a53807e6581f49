/*
 * Position of an item within a group: first, inner, last, or on its own.
 */
package unnamed;

public enum GroupPosition {
    TOP_GROUP_ITEM,
    INNER_GROUP_ITEM,
    LAST_GROUP_ITEM,
    SINGLE_ITEM;

    public static final GroupPositionFactory FACTORY = new GroupPositionFactory(null);

    GroupPosition() {
    }
}
