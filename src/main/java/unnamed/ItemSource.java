/*
 * Declares an item count and one item accessor that takes no index.
 */
package unnamed;

public interface ItemSource {

    int getCount();

    ListItem getItem();
}
