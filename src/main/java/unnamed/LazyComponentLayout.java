/*
 * Frame layout that acts as a Hilt component manager and creates its ViewComponentManager on the
 * first generatedComponent call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LazyComponentLayout extends FrameLayout implements GeneratedComponentManager<Object> {

    public boolean injected;
    public ViewComponentManager componentHolder;

    public LazyComponentLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Object generatedComponent() {
        ViewComponentManager holder = componentHolder;
        // Later calls reuse the stored manager, so every call is served by the same instance.
        if (holder == null) {
            holder = new ViewComponentManager(this, false);
            componentHolder = holder;
        }
        return holder.generatedComponent();
    }
}
