/*
 * Reflective property reference to IssuesProjection.nativeCrashCount, whose int getter is named by
 * the JVM signature; get casts its receiver to that type.
 */
package com.zenrolio.calculator.telroza

import kotlin.jvm.internal.PropertyReference1Impl

internal object NativeCrashCountProperty : PropertyReference1Impl(
    SessionDatabase.IssuesProjection::class.java,
    "nativeCrashCount",
    "getNativeCrashCount()I",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as SessionDatabase.IssuesProjection).nativeCrashCount
}
