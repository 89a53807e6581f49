/*
 * Supplier that builds a source factory on each get call from a target and a ByteSourceFactory
 * fixed at construction.
 */
package unnamed;

import com.google.common.base.Supplier;

// Kinds 0-2 instantiate the given factory class; any other kind builds a progressive factory from a loader.
public final class SwitchingSupplier implements Supplier {

    public final int kind;
    /**
     * A Class for kinds 0 to 2 and a DelegatingSourceFactory.Loader for any other kind; a target
     * of the wrong type throws ClassCastException in get.
     */
    public final Object target;
    public final ByteSourceFactory sourceFactory;

    public SwitchingSupplier(Object target, ByteSourceFactory sourceFactory, int kind) {
        this.kind = kind;
        this.target = target;
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ByteSourceFactory sourceFactory = this.sourceFactory;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kinds 0, 1 and 2 run the identical call.
                return DelegatingSourceFactory.instantiate((Class) target, sourceFactory);
            case 1:
                return DelegatingSourceFactory.instantiate((Class) target, sourceFactory);
            case 2:
                return DelegatingSourceFactory.instantiate((Class) target, sourceFactory);
            default:
                {
                    DelegatingSourceFactory.Loader loader = (DelegatingSourceFactory.Loader) target;
                    // Only the loader's extractor factory is taken from it, paired with the stored
                    // source factory.
                    return new ProgressiveSourceFactory(sourceFactory, loader.extractorFactory);
                }
        }
    }
}
