package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.viewbinding.ViewBinding;

public final class ViewBinder {
    public final Class viewClass;
    public final Lazy bindMethod;

    public ViewBinder(Class<ViewBinding> viewBindingClass) {
        viewClass = viewBindingClass;
        bindMethod = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new SwitchInvoker(this, 12)
        );
    }

    /**
     * Invokes the binding class's static bind method with the fragment's view. requireView throws
     * if the view is not created yet. Failures are rethrown as they are, so errors from bind
     * arrive wrapped in InvocationTargetException.
     */
    public final ViewBinding bind(Fragment fragment) {
        Object binding;
        try {
            Method method = (Method) bindMethod.getValue();
            binding = method.invoke(null, fragment.requireView());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return (ViewBinding) binding;
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
