/*
 * Exposes a reference to the issues projection's totalCount property.
 */
package com.zenrolio.calculator.telroza

internal val AllIssuesCountProperty = SessionDatabase.IssuesProjection::totalCount
