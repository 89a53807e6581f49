/*
 * Stores each dispatched value in the context's registry under the Class fixed at construction.
 */
package unnamed;

public final class ClassBoundHandler extends AndroidUtils {

    public final Class type;

    public ClassBoundHandler(Class type) {
        this.type = type;
    }

    @Override
    public final void dispatchValue(DispatchContext context, Object value) {
        context.registry.put(this.type, value);
    }
}
