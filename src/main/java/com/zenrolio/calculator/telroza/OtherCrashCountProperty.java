/*
 * A Kotlin property reference to the otherCrashCount int of SessionDatabase.IssuesProjection. get
 * casts the argument to the projection and returns the field boxed, so a wrong argument type
 * throws ClassCastException.
 */
package com.zenrolio.calculator.telroza;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OtherCrashCountProperty extends PropertyReference1Impl {
    public static final OtherCrashCountProperty OTHER_CRASH_COUNT = new OtherCrashCountProperty(SessionDatabase.IssuesProjection.class, "otherCrashCount", "getOtherCrashCount()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((SessionDatabase.IssuesProjection) obj).otherCrashCount);
    }

    public OtherCrashCountProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
