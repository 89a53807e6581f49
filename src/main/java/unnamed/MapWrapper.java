package unnamed;

import java.util.Map;

/**
 * Passes the given map straight to the dramerex.pr1 constructor and adds no members.
 */
public final class MapWrapper extends dramerex.pr1 {
    public MapWrapper(Map map) {
        super(map);
    }
}
