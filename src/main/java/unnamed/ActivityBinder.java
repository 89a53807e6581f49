package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * Binds a ViewBinding class to the view that viewProvider finds on an activity, through the
 * class's static bind(View).
 */
public final class ActivityBinder {
    public final Class bindingClass;
    public final Function1 viewProvider;

    public ActivityBinder(Class bindingClass, Function1 viewProvider) {
        this.bindingClass = bindingClass;
        this.viewProvider = viewProvider;
    }

    public final ViewBinding bind(Activity activity) {
        View view = (View) viewProvider.invoke(activity);
        try {
            Method bind = bindingClass.getMethod("bind", View.class);
            return (ViewBinding) bind.invoke(null, view);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(bindingClass.getName() + " has no bind(View)", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }
}
