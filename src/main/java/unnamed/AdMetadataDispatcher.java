/*
 * Dispatches an ad-metadata bundle to two groups of labelled ad listeners, taken from a Pair2
 * built from EmptyMap.INSTANCE and the inherited field b. Each entry of the first map becomes an
 * m4 handed to c.b.r in turn. Each entry of the second map becomes an n4, wrapped in a ws3 and
 * launched through Analytics.launch on the inherited a. The call returns Unit once every entry has
 * been handed off.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AdMetadataDispatcher extends dramerex.kq0 implements BundleEventHandler {

    public AdMetadataDispatcher(
            final SettingsProvider3 coroutineDispatcher,
            final Map map,
            dramerex.ub3 falseSupplier) {
        // All three dependencies are null-checked before they reach the superclass.
        super(
                Objects.requireNonNull(coroutineDispatcher),
                Objects.requireNonNull(map),
                Objects.requireNonNull(falseSupplier));
    }

    @Override
    public final Object dispatch(
            final Bundle bundle, final Continuation2 continuation) {
        final Pair2 adListeners = new Pair2(EmptyMap.INSTANCE, b);

        final Map firstLabelToListeners = (Map) adListeners.first;
        final Map secondLabelToListeners = (Map) adListeners.second;
        if (!firstLabelToListeners.isEmpty()) {
            for (final Map.Entry listenerEntry :
                    (Set<Map.Entry>) firstLabelToListeners.entrySet()) {
                final String label = (String) listenerEntry.getKey();
                final AdListenerBase listener = (AdListenerBase) listenerEntry.getValue();
                final dramerex.m4 event =
                        new dramerex.m4("onAdMetadataChanged", label, listener, null, bundle);
                c.b.r(event);
            }
        }

        // Keys are cast to String and values to AdListenerBase, so an entry of any other type
        // throws ClassCastException.
        for (final Map.Entry listenerEntry :
                (Set<Map.Entry>) secondLabelToListeners.entrySet()) {
            final String label = (String) listenerEntry.getKey();
            final AdListenerBase listener = (AdListenerBase) listenerEntry.getValue();
            final dramerex.ws3 runnable =
                    new dramerex.ws3(
                            new dramerex.n4("onAdMetadataChanged", label, listener, null, bundle),
                            null);
            Analytics.launch(a, EmptyCoroutineContext.INSTANCE, runnable, 2);
        }
        return Unit.INSTANCE;
    }
}
