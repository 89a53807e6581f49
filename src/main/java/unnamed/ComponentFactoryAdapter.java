/*
 * Firebase ComponentFactory whose create method picks one of three creation routines by the id
 * fixed at construction, passing the stored instance and the container to the chosen routine.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int id;
    public final Object instance;

    public ComponentFactoryAdapter(Object obj, int i) {
        this.id = i;
        this.instance = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.id;
        Object obj = this.instance;
        // Ids 0 and 1 use the two static Component helpers; every other id casts instance to
        // CrashlyticsRegistrar, so an instance of another type throws ClassCastException here.
        switch (i) {
            case 0:
                return Component.b(obj, componentContainer);
            case 1:
                return Component.a(obj, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) obj, componentContainer);
        }
    }
}
