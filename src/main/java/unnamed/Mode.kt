package unnamed

/** What a toolbar shows: its title, or a search field with the query typed so far. */
sealed class Mode {
    object Normal : Mode()

    data class Search(val query: String) : Mode()
}
