/*
 * A lazy supplier of a LayoutInflater. Each invoke asks the stored context for its inflater, so
 * any view inflated with it is created with that context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the layout inflater of the given context.
 */
public final class InflaterFactory implements Function0 {
    public final Context context;
    public final int kind;

    public InflaterFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return LayoutInflater.from(context);
    }
}
