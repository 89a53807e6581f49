package unnamed

/** Where the converter's rates stand: not asked yet, on their way, up to date, or not had. */
sealed interface RatesUpdateState {
    /** The states under the names the rates' refresher gives them. */
    companion object {
        val InitialState: RatesUpdateState get() = unnamed.InitialState
        val LoadingState: RatesUpdateState get() = ConverterLoading
        val ErrorState: RatesUpdateState get() = EmptyEvent
        val ReadyState: RatesUpdateState get() = unnamed.ReadyState
    }
}

typealias RefreshState = RatesUpdateState

object InitialState : RatesUpdateState

/** The rates are being asked for (named apart from the unrelated [LoadingState]). */
object ConverterLoading : RatesUpdateState

object ReadyState : RatesUpdateState

/** The last request for rates failed. */
object EmptyEvent : RatesUpdateState
