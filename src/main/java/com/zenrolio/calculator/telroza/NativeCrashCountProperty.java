/*
 * A Kotlin property reference that reads nativeCrashCount from a SessionDatabase.IssuesProjection.
 * get casts its argument and returns the int as an Integer, and NATIVE_CRASH_COUNT is a shared
 * instance built with getter signature getNativeCrashCount()I.
 */
package com.zenrolio.calculator.telroza;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class NativeCrashCountProperty extends PropertyReference1Impl {
    public static final NativeCrashCountProperty NATIVE_CRASH_COUNT = new NativeCrashCountProperty(SessionDatabase.IssuesProjection.class, "nativeCrashCount", "getNativeCrashCount()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((SessionDatabase.IssuesProjection) obj).nativeCrashCount);
    }

    public NativeCrashCountProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
