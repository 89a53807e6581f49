/*
 * A Kotlin property reference for the oomCount field of SessionDatabase.IssuesProjection. get
 * casts the argument to that projection and boxes the int, and OOM_COUNT is a prebuilt instance.
 */
package com.zenrolio.calculator.telroza;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OomCountProperty extends PropertyReference1Impl {
    public static final OomCountProperty OOM_COUNT = new OomCountProperty(SessionDatabase.IssuesProjection.class, "oomCount", "getOomCount()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((SessionDatabase.IssuesProjection) obj).oomCount);
    }

    public OomCountProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
