package unnamed

/** Where the converter widget's rates stand: not asked yet, on their way, up to date, or not had. */
sealed interface RatesUpdateState

object InitialState : RatesUpdateState

/** The rates are being asked for (named apart from the unrelated [LoadingState]). */
object ConverterLoading : RatesUpdateState

object ReadyState : RatesUpdateState

/** The last request for rates failed. */
object EmptyEvent : RatesUpdateState
