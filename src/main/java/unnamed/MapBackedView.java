/*
 * Rejects a null map with NullPointerException before handing it to dramerex.pr1.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapBackedView extends dramerex.pr1 {
    public MapBackedView(Map map) {
        super((Map) Objects.requireNonNull(map));
    }
}
