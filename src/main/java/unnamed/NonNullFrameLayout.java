package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class NonNullFrameLayout extends FrameLayout {
    public NonNullFrameLayout(Context context) {
        super(context);
        // getClass() serves only as a null check on context.
        context.getClass();
    }
}
