package com.zenrolio.calculator.telroza

/**
 * The health issues TelroZa counts per tracking period; key names their preference and analytics
 * entries, count reads the issue's number from a projection.
 */
enum class IssueType(
    @JvmField val key: String,
    @JvmField val count: (SessionDatabase.IssuesProjection) -> Any?
) {
    ALL_ISSUES("all_issues", AllIssuesCountProperty),
    ANR("anr", AnrCountProperty),
    OOM("oom", OomCountProperty),
    LMK("lmk", LmkCountProperty),
    NATIVE_CRASH("native_crash", NativeCrashCountProperty),
    OTHER_CRASH("other_crash", OtherCrashCountProperty),
}
