package unnamed;

import java.util.List;

/**
 * A raw List that also carries the MutableListMarker interface.
 */
public interface TypedList extends List, MutableListMarker {

}
