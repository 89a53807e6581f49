package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The all-in-one promotion's policy over the given store: an accepted promotion switches the
 * theme, and a declined one leaves the themes nudge (dot and badge) on. The companion carries no
 * state.
 */
public final class ObservableWrapper
{

    public final KeyValuePreferences delegate;

    static
    {
        new Companion(null);
    }

    public ObservableWrapper(KeyValuePreferences preferencestore2)
    {
        delegate = preferencestore2;
    }

    public final boolean getShouldThemeChange()
    {
        return true;
    }

    public final void onPromotionDeclined()
    {
        delegate.putBoolean("allinone_nudge.activated", true);
    }

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
        }
    }
}
