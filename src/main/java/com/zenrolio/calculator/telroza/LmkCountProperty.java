/*
 * A Kotlin property reference for the lmkCount field of SessionDatabase.IssuesProjection. The
 * constructor passes the owner class, the name, the getter signature and flags 0 straight to
 * PropertyReference1Impl.
 */
package com.zenrolio.calculator.telroza;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LmkCountProperty extends PropertyReference1Impl {
    public static final LmkCountProperty LMK_COUNT = new LmkCountProperty(SessionDatabase.IssuesProjection.class, "lmkCount", "getLmkCount()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((SessionDatabase.IssuesProjection) obj).lmkCount);
    }

    public LmkCountProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
