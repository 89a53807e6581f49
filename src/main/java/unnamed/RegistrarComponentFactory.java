/*
 * Acts as a Firebase component factory whose result depends on an integer kind fixed at
 * construction. create passes the stored qualifier and the container to one of two static
 * builders.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int kind;
    public final Qualified qualifier;

    public RegistrarComponentFactory(Qualified qualified, int i) {
        this.kind = i;
        this.qualifier = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 selects the heartbeat controller builder. Every other value, not only 1, falls
        // through to the Remote Config registrar.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.c(this.qualifier, componentContainer);
            default:
                return RemoteConfigRegistrar.a(this.qualifier, componentContainer);
        }
    }
}
