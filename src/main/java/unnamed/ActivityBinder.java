package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * The activity view binder under the name the widget tutorial uses.
 */
public final class ActivityBinder extends ViewBindingFactory {
    public ActivityBinder(Class<? extends ViewBinding> bindingClass, Function1<Activity, View> viewProvider) {
        super(bindingClass, viewProvider);
    }
}
