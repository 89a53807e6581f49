/*
 * Reflective property reference to IssuesProjection.anrCount, whose int getter is named by the JVM
 * signature; get casts its receiver.
 */
package com.zenrolio.calculator.telroza

import kotlin.jvm.internal.PropertyReference1Impl

internal object AnrCountProperty : PropertyReference1Impl(
    SessionDatabase.IssuesProjection::class.java,
    "anrCount",
    "getAnrCount()I",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as SessionDatabase.IssuesProjection).anrCount
}
