/*
 * When a component is recreated, walks the view models in its store and passes each one, together
 * with the component's saved-state registry and lifecycle, to HandleAttacher.attach. A component
 * that is not a StoreOwner is rejected through InternalErrors.raise.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class SavedStateRecreator implements RecreationObserver {
    public final void restoreViewModels(final RegistryOwner component) {
        if (component instanceof StoreOwner) {
            final ResourceCache viewModelStore = ((StoreOwner) component).getViewModelStore();
            final SavedStateRegistry savedStateRegistry = component.getSavedStateRegistry();
            // The keys are copied into a new set before iterating, so changes to the entries map
            // made during attaching do not disturb the loop.
            final Iterator<String> iterator = new HashSet<String>(viewModelStore.entries.keySet()).iterator();
            while (iterator.hasNext()) {
                final String key = iterator.next();
                final ModelBase value = (ModelBase) viewModelStore.entries.get(key);
                // A key mapped to null stops the walk with a NullPointerException before attach is
                // reached.
                Objects.requireNonNull(value);
                HandleAttacher.attach(value, savedStateRegistry, component.getLifecycle());
            }
            // The registry's d() is called only when the store holds at least one entry, checked
            // against a fresh copy of the keys.
            if (!new HashSet<String>(viewModelStore.entries.keySet()).isEmpty()) {
                savedStateRegistry.d();
            }
            return;
        }
        InternalErrors.raise("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner");
    }
}
