/*
 * Ad analytics event whose public constructors reject a null id or params; the varargs form wraps
 * its arguments as a fixed-size list and hands off to the list form.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdAnalyticsEvent extends AnalyticsEvent {

    static {
        new Companion(null);
    }

    public AdAnalyticsEvent(String id, LogParam... params) {
        this(Objects.requireNonNull(id), Arrays.asList(Objects.requireNonNull(params)));
    }

    public AdAnalyticsEvent(String id, List<? extends LogParam> params) {
        super(Objects.requireNonNull(id), Objects.requireNonNull(params));
    }

    public AdAnalyticsEvent(String id, List params, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, params is ignored and an empty list is used: mask 2 or 3
        // gives no params, mask 0 or 1 keeps them.
        this(id, (mask & 2) != 0 ? java.util.Collections.<LogParam>emptyList() : params);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
