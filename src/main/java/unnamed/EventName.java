/*
 * Gives AnalyticsEvent a named subclass whose three constructors each pass their arguments
 * unchanged to the matching superclass constructor.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The analytics event under the name the event tables use.
 */
public class EventName extends AnalyticsEvent {
    public EventName(String name, List<? extends LogParam> params) {
        super(name, params);
    }

    /**
     * The vararg form lets callers list parameters inline instead of building a list first.
     */
    public EventName(String name, LogParam... params) {
        super(name, params);
    }

    public EventName(String name, List<? extends LogParam> params, int mask, DefaultConstructorMarker marker) {
        super(name, params, mask, marker);
    }
}
