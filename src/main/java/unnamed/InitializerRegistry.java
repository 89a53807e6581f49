/*
 * Builds models by looking up the requested class among a fixed array of initializers and running
 * the matching factory on the given option map. When nothing matches, the result goes to
 * Logger2.throwIllegalArgument.
 */
package unnamed;

public final class InitializerRegistry implements ModelFactory {
    public final Initializer[] initializers;

    public InitializerRegistry(Initializer... initializerArr) {
        initializerArr.getClass();
        this.initializers = initializerArr;
    }

    @Override
    public final ModelBase create(Class cls, MutableOptionMap mutableOptionMap) {
        ModelBase modelBase = null;
        // The last initializer registered for the class wins
        for (Initializer initializer : this.initializers) {
            if (initializer.modelClass.equals(cls)) {
                Object created = initializer.factory.invoke(mutableOptionMap);
                if (created instanceof ModelBase) {
                    modelBase = (ModelBase) created;
                } else {
                    // A later match whose factory returns something other than a ModelBase clears
                    // an earlier result, so the call ends in the error path below.
                    modelBase = null;
                }
            }
        }
        if (modelBase != null) {
            return modelBase;
        }
        Logger2.throwIllegalArgument("No initializer set for given class ".concat(cls.getName()));
        return null;
    }
}
