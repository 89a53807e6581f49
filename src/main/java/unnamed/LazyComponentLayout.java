package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class LazyComponentLayout extends FrameLayout implements ComponentProvider {

    public boolean ready;
    public ViewComponentHolder componentHolder;

    public LazyComponentLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Object getComponent() {
        ViewComponentHolder holder = componentHolder;
        if (holder == null) {
            holder = new ViewComponentHolder(this, false);
            componentHolder = holder;
        }
        return holder.getValue();
    }
}
