/*
 * Wraps one of five lifecycle stages in an immutable value that only the static factories can
 * create. Each factory call returns a new instance, so two statuses of the same stage are distinct
 * objects and should be compared through getType. toString gives the bare constant name, which is
 * what ContentAdUnit's log line shows.
 */
package com.zenrolio.foundation.advertising.mediation;

/**
 * Where an ad unit is in its life: requested, received, failed, on screen or being closed.
 */
public final class AdStatus {
    public enum Type {
        REQUESTING,
        RECEIVED,
        FAILED,
        SHOWING,
        DISMISSING
    }

    private final Type type;

    private AdStatus(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public static AdStatus requesting() {
        return new AdStatus(Type.REQUESTING);
    }

    public static AdStatus received() {
        return new AdStatus(Type.RECEIVED);
    }

    public static AdStatus failed() {
        return new AdStatus(Type.FAILED);
    }

    public static AdStatus showing() {
        return new AdStatus(Type.SHOWING);
    }

    public static AdStatus dismissing() {
        return new AdStatus(Type.DISMISSING);
    }

    @Override
    public String toString() {
        return type.name();
    }
}
