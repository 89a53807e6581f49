package unnamed;

import java.util.LinkedHashMap;

/**
 * The handlers run when the app sends the user outside it, by action.
 */
public final class ActionHandlers {
    public static final LinkedHashMap handlers = new LinkedHashMap();
}
