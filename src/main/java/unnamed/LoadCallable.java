/*
 * Fetches a font synchronously when called, in one of two modes fixed at construction: mode 0
 * treats the payload as a single FontRequest, and any other mode treats it as a list of requests.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final int mode;
    public final String name;
    public final Context context;

    public final Object payload;
    public final int flags;

    public LoadCallable(String name, Context context, Object payload, int flags, int mode) {
        this.mode = mode;

        this.name = name;
        this.context = context;

        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object call() {

        switch (mode) {
            case 0:
                // Wraps the single request in an unmodifiable, non-null list.
                Object[] requests = {(FontRequest) payload};
                ArrayList list = new ArrayList<>(1);
                Object request = requests[0];
                // A null request fails here with a NullPointerException before any fetch starts.
                Objects.requireNonNull(request);
                list.add(request);
                return FontFetcher.getFontSync(name, context, Collections.unmodifiableList(list), flags);

            default:
                // In list mode any failure, even an Error, becomes a FontResult with code -3
                // instead of propagating; mode 0 lets failures escape.
                try {
                    return FontFetcher.getFontSync(name, context, (List) payload, flags);
                } catch (Throwable e) {
                    return new FontResult(-3);
                }
        }

    }
}
