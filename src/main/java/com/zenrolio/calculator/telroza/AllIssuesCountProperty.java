/*
 * A Kotlin property reference to the int field allIssuesCount of SessionDatabase.IssuesProjection.
 * get casts its argument to that projection and returns the field boxed, and ALL_ISSUES_COUNT is a
 * ready-made instance.
 */
package com.zenrolio.calculator.telroza;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AllIssuesCountProperty extends PropertyReference1Impl {
    public static final AllIssuesCountProperty ALL_ISSUES_COUNT = new AllIssuesCountProperty(SessionDatabase.IssuesProjection.class, "allIssuesCount", "getAllIssuesCount()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((SessionDatabase.IssuesProjection) obj).allIssuesCount);
    }

    public AllIssuesCountProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
