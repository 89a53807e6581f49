package unnamed

import android.content.Context
import androidx.preference.PreferenceFragmentCompat
import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of SettingsFragment: its fields are injected from the fragment's component when
 * it is first attached.
 */
abstract class BaseSettingsFragment : PreferenceFragmentCompat(), GeneratedComponentManager<Any> {
    private val componentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsFragmentInjector).injectSettingsFragment(this as SettingsFragment)
        }
    }
}

/**
 * What the fragment component does for SettingsFragment.
 */
interface SettingsFragmentInjector {
    fun injectSettingsFragment(fragment: SettingsFragment)
}
