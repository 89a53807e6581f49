package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the given store as delegate. The companion carries no state.
 */
public final class ObservableWrapper
{

    public final PreferenceStore2 delegate;

    static
    {
        new Companion(null);
    }

    public ObservableWrapper(PreferenceStore2 preferencestore2)
    {
        delegate = preferencestore2;
    }

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
        }
    }
}
