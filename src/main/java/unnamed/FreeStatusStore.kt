package unnamed

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Remembers that the user once owned a product, so that an empty purchase list later reads as a
 * canceled purchase rather than a free user.
 */
class FreeStatusStore(context: Context) {
    private val preferences = context.getSharedPreferences("free_status", Context.MODE_PRIVATE)

    @JvmField
    val freeFlag: ReadWriteProperty<Any?, Boolean> = object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            preferences.getBoolean("had_purchase", false)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            preferences.edit().putBoolean("had_purchase", value).apply()
        }
    }

    var hadPurchase: Boolean by freeFlag

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(FreeStatusStore::hadPurchase)
    }
}
