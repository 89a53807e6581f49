package unnamed

/** Failures of Kotlin's exhaustive `when`, for code that checks its branches by hand. */
object ErrorReporter {
    /** A value reached no branch: throws NoWhenBranchMatchedException. */
    @JvmStatic
    fun failNoWhenBranch() {
        throw NoWhenBranchMatchedException()
    }
}
