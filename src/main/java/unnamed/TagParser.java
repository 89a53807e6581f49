/*
 * Abstract parser that maps a string and a list to a list, with a shared Companion instance
 * exposed as DEFAULT.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TagParser {

    public static final Companion DEFAULT = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public abstract List parse(String str, List list);
}
