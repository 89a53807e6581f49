/*
 * Turns an activity into its view binding at run time, so one factory serves any binding class
 * that declares a static bind(View).
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;

/**
 * Binds an activity's view with the binding class's static bind(View); viewProvider picks the view
 * from the activity.
 */
public class ViewBindingFactory {
    public final Class<? extends ViewBinding> bindingClass;
    public final Function1<Activity, View> viewProvider;

    public ViewBindingFactory(Class<? extends ViewBinding> bindingClass, Function1<Activity, View> viewProvider) {
        this.bindingClass = bindingClass;
        this.viewProvider = viewProvider;
    }

    public final ViewBinding bind(Activity activity) {
        try {
            // The method is looked up on each call and invoked with a null receiver; a class
            // without it reaches the last catch.
            return (ViewBinding) bindingClass.getMethod("bind", View.class).invoke(null, viewProvider.invoke(activity));
        } catch (InvocationTargetException e) {
            // Caught before its superclass ReflectiveOperationException, so the exception bind
            // threw becomes the cause instead of the wrapper.
            throw new IllegalStateException("Cannot bind " + bindingClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + bindingClass.getName(), e);
        }
    }
}
