package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;

public final class IdentitySetFactory {
    public IdentitySetFactory(BaseDatabase database) {
        Collections.newSetFromMap(new IdentityHashMap());
    }
}
