/*
 * Shows the fixed tutorial layout through a view binding and wires only the toolbar's navigation
 * button, which pops the activity's Simple Stack backstack.
 */
package widgetstutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.widgets.databinding.FragmentWidgetsTutorialBinding
import com.zenrolio.calculator.freedecimal.R
import com.zhuinden.simplestack.navigator.Navigator

/** How to place a widget by hand: an illustration and the numbered steps. */
class WidgetsTutorialFragment : Fragment(R.layout.fragment_widgets_tutorial) {
    private val binding by viewBinding(FragmentWidgetsTutorialBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The backstack is looked up on each click, so the lambda keeps no backstack reference.
        binding.toolbar.onNavigationClick = { Navigator.getBackstack(requireActivity()).goBack() }
    }
}
