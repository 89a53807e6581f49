/*
 * Reflective property reference to IssuesProjection.oomCount, whose int getter is named by the JVM
 * signature; get casts its receiver.
 */
package com.zenrolio.calculator.telroza

import kotlin.jvm.internal.PropertyReference1Impl

internal object OomCountProperty : PropertyReference1Impl(
    SessionDatabase.IssuesProjection::class.java,
    "oomCount",
    "getOomCount()I",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as SessionDatabase.IssuesProjection).oomCount
}
