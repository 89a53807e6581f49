/*
 * Holds one process-wide registry, created lazily by the first getInstance call using
 * double-checked locking. Creation calls getEmptyRegistry by reflection on the class that
 * ExtensionRegistryFactory names. If that class is absent or the call fails, it falls back to the
 * EMPTY instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully published registry.
     */
    public static volatile ExtensionRegistry instance;

    static {
        ExtensionRegistry extensionRegistry = new ExtensionRegistry();
        Map map = Collections.EMPTY_MAP;
        EMPTY = extensionRegistry;
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry;
        ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
        ExtensionRegistry extensionRegistry2 = instance;
        if (extensionRegistry2 == null) {
            synchronized (ExtensionRegistry.class) {
                ExtensionRegistry extensionRegistry3 = instance;
                // Checked again under the lock so that only the first of several racing threads
                // creates the registry.
                if (extensionRegistry3 == null) {
                    Class cls = ExtensionRegistryFactory.EXTENSION_REGISTRY_CLASS;
                    extensionRegistry = null;
                    if (cls != null) {
                        try {
                            // Any failure of the reflective call is swallowed and leaves null, so
                            // the EMPTY fallback below applies.
                            extensionRegistry = (ExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception unused) {
                        }
                    }
                    if (extensionRegistry == null) {
                        extensionRegistry = EMPTY;
                    }
                    instance = extensionRegistry;
                    extensionRegistry3 = extensionRegistry;
                }
                extensionRegistry = extensionRegistry3;
            }
            return extensionRegistry;
        }
        return extensionRegistry2;
    }
}
