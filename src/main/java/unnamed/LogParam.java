/*
 * Pairs an event parameter's name with a value of any type; toString renders it as name=value, so
 * a name "mode" with value 1 prints mode=1.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One named value of an analytics event.
 */
public final class LogParam {
    /**
     * Both fields point to one Companion instance, which has no members.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    public final String name;
    public final Object value;

    public LogParam(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The overloads that take a DefaultConstructorMarker ignore it and build the same object as
     * the two-argument forms.
     */
    public LogParam(String name, Object value, DefaultConstructorMarker marker) {
        this(name, value);
    }

    public static LogParam create(String name, Object value) {
        return new LogParam(name, value);
    }

    public static LogParam create(String name, Object value, DefaultConstructorMarker marker) {
        return new LogParam(name, value);
    }

    public final String getName() {
        return name;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
