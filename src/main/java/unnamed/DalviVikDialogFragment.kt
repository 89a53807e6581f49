/*
 * Shows a dialog that offers to open another app by its package name, with a flag saying whether
 * this app should be uninstalled, once Hilt has supplied its dependencies. On the first onAttach,
 * the fragment wraps the host context, lazily builds the component under a lock, and fills the
 * logger, app info and settings fields once. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups and inflated views see the fragment's component. onCreateDialog
 * reads the injected fields, so it relies on onAttach having run, and each button logs its own
 * event.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

class DalviVikDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
    @Volatile
    private var _context: FragmentComponentManager? = null
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Wrapper around the attached context, built on first need and returned by getContext.
     */
    private var componentManager: ContextWrapper? = null
    /**
     * Read from the host context when the wrapper is built. When it is true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    private var disableGetContextFix = false
    private val componentLockObject = Any()
    /**
     * Set before the fields are filled, so a second onAttach call does not overwrite them.
     */
    private var injected = false

    lateinit var usageLogger: UsageLogger
    lateinit var appInfo: AppInfo
    lateinit var appSettings: FragmentCallback

    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext()!!, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()!!)
        }
    }

    override fun generatedComponent(): Any {
        if (_context == null) {
            synchronized (componentLockObject) {
                if (_context == null) {
                    _context = FragmentComponentManager(this)
                }
            }
        }
        return _context!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val component = componentManager
        // A retained fragment reattached to a new activity would still hold a wrapper of the old
        // one, so that case fails here. The first attach passes because no wrapper exists yet.
        Preconditions.checkState(
            component == null || FragmentComponentManager.findActivity(component) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectIfNeeded()
    }

    override fun getContext(): Context? {
        // Once the fragment is detached this returns null, unless the fix is disabled, in which
        // case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) return null
        ensureComponentManager()
        return componentManager
    }

    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // Logger and settings come from the singleton component's providers, while appInfo is
            // built directly rather than taken from the component.
            val entryPoint = generatedComponent() as FragmentComponent
            val activityOfAppComponent = entryPoint.singletonComponent
            usageLogger = activityOfAppComponent.usageLoggerProvider.get() as UsageLogger
            appInfo = AppInfo()
            appSettings = activityOfAppComponent.appDetectorProvider.get() as FragmentCallback
        }
    }

    /**
     * Cloning the inflater with a wrapped context lets views inflated for this fragment see its
     * component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        val contextWrapper = FragmentComponentManager.createContextWrapper(baseInflater, this)
        return baseInflater.cloneInContext(contextWrapper)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        // appName is put into the message text, which needs injection to have run in onAttach.
        val packageName = appInfo.appName

        return MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.paid_redirect_title)
            .setMessage(activity.getString(R.string.paid_redirect_message_free, packageName))
            .setPositiveButton(R.string.paid_redirect_button_remove) { _, _ ->
                usageLogger.logFromUI("6.1_paid_redirect_dialog_remove_click")
                redirectToPaidApp(activity, uninstall = true)
            }
            .setNegativeButton(R.string.paid_redirect_button_launch) { _, _ ->
                usageLogger.logFromUI("6.1_paid_redirect_dialog_launch_click")
                redirectToPaidApp(activity, uninstall = false)
            }
            .setNeutralButton(R.string.button_nothanks) { _, _ ->
                usageLogger.logFromUI("6.1_paid_redirect_dialog_cancel_click")
            }
            .create()
    }

    /**
     * Does nothing when the package has no launch intent, for example when it is not installed.
     */
    private fun redirectToPaidApp(activity: Activity, uninstall: Boolean) {
        val targetPackage = "com.zenrolio.calculator.decimal"
        val intent = activity.packageManager.getLaunchIntentForPackage(targetPackage)

        if (intent != null) {
            intent.apply {
                // Both extras go with the launch, and uninstall is true only when it comes from
                // the positive button.
                putExtra("extra.paid_redirect", true)
                putExtra("extra.paid_uninstall", uninstall)
            }
            activity.startActivity(intent)
        }
    }
}
