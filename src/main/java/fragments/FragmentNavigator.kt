package fragments

import androidx.fragment.app.FragmentManager
import com.zenrolio.aicalc.commons.navigation.DefaultFragmentKey
import com.zhuinden.simplestack.StateChange

/**
 * Shows the top key of each backstack change as a fragment in [containerId]. Fragments of keys
 * that left the history are removed, those still in it are detached and kept, and a fragment is
 * found again by its key's tag, so the ones restored after recreation are reused.
 */
class FragmentNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) {
    fun handleStateChange(stateChange: StateChange) {
        val transaction = fragmentManager.beginTransaction()
        for (key in stateChange.previousKeys) {
            val fragment = fragmentManager.findFragmentByTag(key.toString()) ?: continue
            if (key !in stateChange.newKeys) {
                transaction.remove(fragment)
            } else if (key != stateChange.topNewKey<DefaultFragmentKey>() && !fragment.isDetached) {
                transaction.detach(fragment)
            }
        }
        val topKey = stateChange.topNewKey<DefaultFragmentKey>()
        val existing = fragmentManager.findFragmentByTag(topKey.toString())
        when {
            existing == null -> transaction.add(containerId, topKey.toFragment(), topKey.toString())
            existing.isDetached -> transaction.attach(existing)
        }
        for (key in stateChange.newKeys) {
            if (key == topKey) continue
            val fragment = fragmentManager.findFragmentByTag(key.toString()) ?: continue
            if (!fragment.isDetached) transaction.detach(fragment)
        }
        transaction.commitNow()
    }
}
