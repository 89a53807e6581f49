package unnamed

import android.content.Context
import androidx.room.Room
import com.zenrolio.aicalc.api.openexchange.OpenExchangeApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.zenrolio.aicalc.core.formatter.ExpressionFormatter
import com.zenrolio.aicalc.core.formatter.SpanConverter
import com.zenrolio.aicalc.database.AppDatabase
import converter.ConverterController
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf

/**
 * The application-wide bindings of the new-theme screens and widgets; each is made once, on first
 * use.
 */
class AppComponent private constructor(context: Context) {
    val applicationContext: Context = context.applicationContext

    init {
        PendingIntentFactory.applicationContext = applicationContext
    }

    private val scope by lazy { ApplicationScope() }
    private val database by lazy {
        // "calculator.db" is the file name Room opens.
        Room.databaseBuilder(applicationContext, AppDatabase::class.java, "calculator.db").build()
    }
    private val historyRepository by lazy { EntryRepository(database.getHistoryDao()) }

    /** The kept state of the calculator and the converters, and the number format settings. */
    private val preferences by lazy { ConverterPreferences(applicationContext) }
    val persistenceController: PersistenceController get() = preferences

    private val calculatorController by lazy {
        // The display follows the calculator alone: no other input reaches it.
        HistoryCalculatorController(preferences, historyRepository, flowOf(""), preferences, scope, applicationContext)
    }

    /** The new-theme screens' analytics events go to the app's usage logger. */
    val analytics: Analytics2 = EventDispatcher()

    private val unitConverterController by lazy {
        UnitConverterController(scope, NoOpCallback(), preferences.fetch(), preferences, ExpressionFormatter(applicationContext, SpanConverter()), applicationContext)
    }

    /** The converter's rates: those kept from the last answer, refreshed from the rates service. */
    val ratesRefresher by lazy {
        // The rates service's address is a setting, so that a run can point it at a server of its own.
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("openexchangerates.url", "https://openexchangerates.org/api/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(OpenExchangeApi::class.java)
        TimestampedRefresher(LocalStore(applicationContext), RateFetcher(api))
    }

    private val converterViewModel by lazy {
        ConverterViewModel(scope, NoOpCallback(), preferences.fetch(), ratesRefresher, preferences, preferences, ExpressionFormatter(applicationContext, SpanConverter()), applicationContext)
    }

    /** The tool screens' usage, in the app's usage log. */
    val toolsUsageTracker by lazy { ToolsUsageTracker(applicationContext as android.app.Application, Logger.INSTANCE) }

    val scopeProvider: Provider<ApplicationScope> = Provider { scope }
    val converterViewModelProvider: Provider<ConverterViewModel> = Provider { converterViewModel }

    /** The converter widget's view of the same converter. */
    private val converterController by lazy { ConverterController(converterViewModel, ratesRefresher, applicationContext, scope) }
    val converterControllerProvider: Provider<ConverterController> = Provider { converterController }
    val unitConverterControllerProvider: Provider<UnitConverterController> = Provider { unitConverterController }
    val historyRepositoryProvider: Provider<EntryRepository> = Provider { historyRepository }
    val calculatorControllerProvider: Provider<HistoryCalculatorController> = Provider { calculatorController }

    companion object {
        @Volatile
        private var instance: AppComponent? = null

        @JvmStatic
        fun get(context: Context): AppComponent {
            val application = context.applicationContext
            return instance?.takeIf { it.applicationContext === application } ?: synchronized(this) {
                instance?.takeIf { it.applicationContext === application }
                    ?: AppComponent(application).also { instance = it }
            }
        }
    }
}
