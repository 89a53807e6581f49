/*
 * Firebase provider whose get() picks a factory by kind. For 0 it passes target as a String to
 * ComponentDiscovery.a, for 1 as a ComponentRegistrar to ComponentRuntime.Builder.a, and for any
 * other kind as a FirebaseApp to FirebaseInstallations.d.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider2 implements Provider {
    public final int kind;
    public final Object target;

    public ComponentProvider2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return ComponentDiscovery.a((String) obj);
            case 1:
                return ComponentRuntime.Builder.a((ComponentRegistrar) obj);
            // Any kind other than 0 or 1 lands here, so the target must then be a FirebaseApp for
            // the cast to succeed.
            default:
                return FirebaseInstallations.d((FirebaseApp) obj);
        }
    }
}
