package unnamed

import androidx.lifecycle.SavedStateHandle
import app.currencies.item.CurrencyItem
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** What the currency list shows: every currency, the search, and the currencies it matches. */
data class SearchDataBundle(
    val currencies: List<CurrencyInfo>?,
    val searchFilter: SearchKey,
    val filteredCurrencies: List<CurrencyInfo>? = null,
) {
    /** The rows shown: the matches while searching, every currency otherwise. */
    val items: List<CurrencyInfo>?
        get() = if (searchFilter is SearchFilter) filteredCurrencies else currencies
}

typealias CurrencyInfo = CurrencyItem

/** Whether the currency list is being searched, and for what. */
sealed interface SearchKey

data class SearchFilter(val query: String) : SearchKey

object EmptyFilter : SearchKey

/** Closes the screen. */
object GoBack : Command

/** A property kept in a SavedStateHandle under [key], [default] until first set. */
class SavedStateProperty<T>(
    private val savedState: SavedStateHandle,
    private val key: String,
    private val default: T,
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = savedState[key] ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        savedState[key] = value
    }
}
