/*
 * A Kotlin property reference for the anrCount field of SessionDatabase.IssuesProjection. get
 * casts the argument to the projection and boxes the int, so any other type throws
 * ClassCastException.
 */
package com.zenrolio.calculator.telroza;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AnrCountProperty extends PropertyReference1Impl {
    public static final AnrCountProperty ANR_COUNT = new AnrCountProperty(SessionDatabase.IssuesProjection.class, "anrCount", "getAnrCount()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((SessionDatabase.IssuesProjection) obj).anrCount);
    }

    public AnrCountProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
