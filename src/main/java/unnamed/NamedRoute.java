package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;

public final class NamedRoute {
    public final String name;

    public NamedRoute(String name) {
        this.name = name;
    }

    /**
     * When no explicit name is given, the class name is built from the property. A property named
     * "settings" becomes "com.zenrolio.androidx.settings".
     */
    public final Object createRoute(Object thisRef, KProperty property) {
        String className;
        String name = this.name;
        if (name == null) {
            className = "com.zenrolio.androidx." + property.getName();
        } else {
            className = name;
        }
        return new Route(className, 4);
    }

    /** The fragment's argument stored under the route's name. */
    @SuppressWarnings("unchecked")
    public final <T> T getValue(Fragment thisRef, KProperty<?> property) {
        return (T) ((Route) createRoute(thisRef, property)).getValue(thisRef, property);
    }
}
