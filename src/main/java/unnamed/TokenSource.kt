package unnamed

interface TokenSource {
    // Returns the first capture group of the token pattern found in the raw input
    suspend fun fetchPrimary(): String? {
        // Null when there is no input or the pattern finds no match.
        val input = fetchInput() ?: return null
        val match = TokenPatterns.regex.find(input) ?: return null
        // Takes group 1 only, so the pattern needs at least one capture group.
        val (value) = match.destructured
        return value
    }

    suspend fun fetchSecondary(): String?

    suspend fun fetchInput(): String? = null
}
