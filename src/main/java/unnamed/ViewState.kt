package unnamed

/** What the history view shows: the spinner ([Loading]) or the calculations ([ContentState]). */
interface ViewState

object Loading : ViewState
