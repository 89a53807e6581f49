/*
 * Calls a view-binding class's static bind method by reflection, either on a fragment's root view
 * or on a given view. The Method is found lazily through SwitchInvoker on first use and then
 * reused. LazyThreadSafetyMode.NONE applies no synchronization, so the first access must not race
 * with another thread.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.viewbinding.ViewBinding;

public final class ViewBinder<T extends ViewBinding> {
    public final Class viewClass;
    public final Lazy bindMethod;

    public ViewBinder(Class<T> viewBindingClass) {
        viewClass = viewBindingClass;
        bindMethod = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new SwitchInvoker(this, 12)
        );
    }

    @SuppressWarnings("unchecked")
    public final T bind(Fragment fragment) {
        Object binding;
        try {
            Method method = (Method) bindMethod.getValue();
            // requireView throws IllegalStateException when the fragment has no view, e.g. before
            // its view is created or after it is destroyed; that exception is rethrown unchanged.
            binding = method.invoke(null, fragment.requireView());
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword only lets the method compile without a
            // return after the catch.
            throw sneakyThrow(e);
        }
        return (T) binding;
    }

    /**
     * Invokes the binding class's static bind method with the given view, as a custom view binds
     * its own inflated children.
     */
    @SuppressWarnings("unchecked")
    public final T bind(View view) {
        try {
            Method method = (Method) bindMethod.getValue();
            // Errors from the bind method arrive wrapped in InvocationTargetException and are
            // rethrown in that wrapper, not unwrapped.
            return (T) method.invoke(null, view);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
