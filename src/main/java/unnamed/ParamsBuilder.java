package unnamed;

import java.util.ArrayList;

/**
 * The parameters of a new-theme analytics event, in the order they are added.
 */
public final class ParamsBuilder {
    public final ArrayList params = new ArrayList();
}
