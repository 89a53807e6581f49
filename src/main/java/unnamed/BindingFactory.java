/*
 * Implements a one-argument function for HorizontalPlansView, which passes itself as the view. The
 * argument is only null-checked, and the call returns a ViewPlansHorizontalBinding bound to the
 * stored view.
 */
package unnamed;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlansHorizontalBinding;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

public final class BindingFactory implements Function1 {

    public final ViewGroup view;

    public BindingFactory(ViewGroup view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        ((ViewGroup) p0).getClass();
        // The argument is ignored. Binding always targets the view given at construction.
        return new ViewBinder((Class<ViewBinding>) (Class) ViewPlansHorizontalBinding.class).bind(view);
    }
}
