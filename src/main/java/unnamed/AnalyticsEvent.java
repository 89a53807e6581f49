/*
 * Holds an analytics event's name and its parameter list. Every constructor ends in the
 * two-argument one, so name and params are always set together. toString prints the name alone
 * when the list is empty, and otherwise the name followed by the list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A named analytics event with its parameters.
 */
public class AnalyticsEvent {
    public final String name;
    public final List<? extends LogParam> params;

    public AnalyticsEvent(String name, List<? extends LogParam> params) {
        this.name = name;
        this.params = params;
    }

    public AnalyticsEvent(String name, LogParam... params) {
        // Arrays.asList wraps the varargs array, so a call with no parameters gives an empty list,
        // and toString then prints only the name.
        this(name, Arrays.asList(params));
    }

    /**
     * Bit 2 of the mask means the parameters were omitted: the event has none.
     */
    public AnalyticsEvent(String name, List<? extends LogParam> params, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 gives 3 & 2 = 2, so the given params are dropped for an empty list;
        // mask 1 gives 0, so params is kept.
        this(name, (mask & 2) != 0 ? Collections.<LogParam>emptyList() : params);
    }

    public AnalyticsEvent(String name) {
        this(name, Collections.<LogParam>emptyList());
    }

    public final String getName() {
        return name;
    }

    public final List<? extends LogParam> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return params.isEmpty() ? name : name + params;
    }
}
