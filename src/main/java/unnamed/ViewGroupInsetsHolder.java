/*
 * ViewLookup for a ViewGroup root: toWindowInsets casts and null-checks the root, then returns
 * MiscUtils.findFirstMatchingView's result.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;

public final class ViewGroupInsetsHolder extends ViewLookup {
    public ViewGroupInsetsHolder(Function1 viewKeyProvider) {
        super(viewKeyProvider);
    }

    @Override
    public final LifecycleOwner toWindowInsets(Object root) {
        ViewGroup rootView = (ViewGroup) root;
        rootView.getClass();
        return MiscUtils.findFirstMatchingView(rootView);
    }
}
