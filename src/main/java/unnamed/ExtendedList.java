/*
 * List contract plus accessors for a snapshot object and an underlying element list.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {

    Object snapshot();

    List getUnderlyingElements();
}
