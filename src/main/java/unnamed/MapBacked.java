/*
 * Passes a Map straight to the dramerex.pr1 superclass constructor and adds nothing.
 */
package unnamed;

import java.util.Map;

public final class MapBacked extends dramerex.pr1 {
    public MapBacked(Map map) {
        super(map);
    }
}
