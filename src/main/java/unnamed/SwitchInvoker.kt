package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Vibrator
import android.view.View
import android.view.ViewParent
import android.database.Cursor
import com.zenrolio.aicalc.database.AppDatabase_Impl
import com.zenrolio.calculator.telroza.TelroZaMonitor
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment
import com.zenrolio.calculator.resources.decimal.databinding.DisplayStatusBinding
import com.zenrolio.calculator.resources.decimal.databinding.KeypadBinding
import com.zenrolio.calculator.resources.decimal.segmentation.SurveyTrigger
import com.zenrolio.calculator.resources.decimal.view.CalculationDisplayView
import com.zenrolio.calculator.resources.decimal.view.DisplayStatusView
import com.zenrolio.calculator.resources.decimal.view.KeypadView
import com.zenrolio.calculator.survey.EvviZoDelegateFreeBase
import com.zenrolio.foundation.android.ApplicationBase
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import java.io.File
import java.net.URI
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.flow.StateFlowKt

/** Runs one of several lazily evaluated initializers against [payload]; [caseIndex] selects which one. */
public class SwitchInvoker(public val payload: Any?, public val caseIndex: Int) : Function0<Any?> {
    /**
     * The selected branch runs only when invoked, so each result is built on demand. An index
     * outside 0..27 falls through to the last branch.
     */
    public override fun invoke(): Any? = when (caseIndex) {
        // Looks up the static bind(View) method by reflection. This throws NoSuchMethodException
        // if the class has none.
        0 -> (payload as BindingClassHolder1).viewBindingClass.getMethod("bind", View::class.java)

        1 -> run {
            val monitor = payload as TelroZaMonitor
            val handlerThread = monitor.sessionHistory
            (handlerThread.value as HandlerThread).start()
            Handler((handlerThread.value as HandlerThread).getLooper())
        }

        2 -> ((payload as LaunchTrackerHolder1).tracker as LaunchTracker).previousVersion != null

        3 -> (payload as AppDatabase2).database.getWritableDatabase()

        // This advances the cursor by one row. It yields the cursor when a row exists and null
        // when the cursor is exhausted.
        4 -> (payload as Cursor).run { if (moveToNext()) this else null }

        5 -> (payload as AppDatabase_Impl).run { DatabaseDispatchers(this) }

        6 -> (payload as SurveyTrigger).run { Handler(activity.getMainLooper()) }

        7 -> (payload as CalculationDisplayView).run {
            // Walk up the view hierarchy to the nearest parent that provides the exact calculation size
            var viewParent: ViewParent? = getParent()
            // Precondition: some ancestor implements CalculationSize. Otherwise a cast below
            // fails, either on a non-View parent or on the null left after the root.
            while (viewParent != null && viewParent !is CalculationSize) {
                viewParent = (viewParent as View).getParent()
            }
            viewParent as CalculationSize
        }

        8 -> (payload as CalculatorFragment).run {
            // Scrolls to the top only while the list is expanded. Either way the result is Unit.
            if (binding.expandableDisplay.isExpanded()) {
                binding.history.scrollToPosition(0)
            }
            Unit
        }

        9 -> (payload as AdConfigStore).run {
            MiscUtils.createFlow(settings.getIntFlow(-1, key), DispatchFunction2(18))
        }

        // Each survey gets its own private preferences file. For example, id "x" gives the file
        // "usage_survey_x".
        10 -> Outlines.concat("usage_survey_", (payload as SurveyStorage).config.id).let { name ->
            ApplicationBase.getInstance().getSharedPreferences(name, 0)
        }

        11 -> (payload as DisplayStatusView).run { DisplayStatusBinding.bind(this) }

        12 -> (payload as ViewBinder).viewClass.getMethod("bind", View::class.java)

        13 -> (payload as DatabaseParams).run {
            val databaseName = name
            (if (databaseName != null && useNoBackupDirectory) DatabaseParams.OpenHelper(context, File(Objects.requireNonNull(context.getNoBackupFilesDir()), databaseName).getAbsolutePath(), DatabaseParams.DbRefHolder(null), callback, allowDataLossOnRecovery) else DatabaseParams.OpenHelper(context, name, DatabaseParams.DbRefHolder(null), callback, allowDataLossOnRecovery)).also {
                it.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
            }
        }

        14 -> (payload as HapticFeedbackSetting).run {
            // Both the VIBRATE permission (0 means granted) and vibrator hardware are required. A
            // missing service counts as false.
            ContextHelper.checkSelfPermission(context, "android.permission.VIBRATE") == 0 && (context.getSystemService("vibrator") as Vibrator?)?.hasVibrator() == true
        }

        15 -> (payload as KeypadView).run { KeypadBinding.bind(this) }

        16 -> (payload as LocaleInfo).run {
            DecimalFormatSymbols.getInstance(locale).let { symbols ->
                unnamed.FormatSettings2(DecimalSeparator.fromChar(symbols.getDecimalSeparator()), GroupingSeparator.fromChar(symbols.getGroupingSeparator()))
            }
        }

        17 -> ProcessDataManagerImpl.c(payload as UuidGenerator)

        18 -> (payload as ClasspathScan).run {
            // Classpath roots: plain directories and the jar files that hold a manifest
            val loader = classLoader
            val fs = fileSystem
            // Only "file:" directory roots are kept. Other protocols are dropped.
            val directoryRoots = Collections.list(loader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") {
                    Pair(fs, FilePath.parse(File(url.toURI()).toString(), false))
                } else {
                    null
                }
            }
            val jarRoots = Collections.list(loader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val location = url.toString()
                // Only entries of the form "jar:file:...!..." are kept.
                val separatorIndex = if (location.startsWith("jar:file:", false)) location.lastIndexOf("!") else -1
                if (separatorIndex != -1) {
                    // substring(4, separatorIndex) drops "jar:" and everything after the last "!".
                    // For example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                    // "file:/a/b.jar".
                    val zipFileSystem = ZipFiles.open(FilePath.parse(File(URI.create(location.substring(4, separatorIndex))).toString(), false), fs, DispatchFunction3(5))
                    Pair(zipFileSystem, ClasspathScan.ROOT)
                } else {
                    null
                }
            }
            // Jar roots come before directory roots in the result.
            jarRoots + directoryRoots
        }

        19 -> MiscUtils.createFlow(((payload as SegmentationSurveyRepository).settings as PreferenceSettings).getIntFlow(-1, "segmentation_survey_result"), ValueMapper(5))

        20 -> payload

        21 -> (payload as SharedStatement).run {
            val query = createQuery()
            // Compiling fails fast on the main thread or inside a suspending transaction.
            database.run { assertNotMainThread(); assertNotSuspendingTransaction(); getOpenHelper().writableDatabase.compileStatement(query) }
        }

        22 -> ((payload as LaunchTrackerHolder2).tracker as LaunchTracker).previousVersion != null

        23 -> (payload as TabsFragment).run {
            (ContextExtensions.findActivity(requireContext()) as? CalculatorHost)?.let {
                (it as CalculatorActivity).openDrawer()
            }
            Unit
        }

        24 -> (payload as ThemeManager).run {
            StateFlowKt.MutableStateFlow(theme)
        }

        25 -> (payload as ThousandsSeparatorProvider).run { MiscUtils.createFlow(settings.getIntFlow(-1, separatorKey), ValueMapper(7)) }

        26 -> (payload as EvviZoDelegateFreeBase).run {
            SurveyStorage(surveyConfig)
        }

        27 -> (payload as BindingClassHolder2).viewBindingClass.getMethod("bind", View::class.java)

        else -> (payload as BindingClassHolder3).viewBindingClass.getMethod("bind", View::class.java)
    }
}
