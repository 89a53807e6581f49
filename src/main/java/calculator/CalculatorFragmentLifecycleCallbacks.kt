/*
 * Keeps CalculatorActivity.fragmentBinding in step with the calculator fragment's view, so the
 * activity can reach the fragment's views only while they exist; fragments of any other type are
 * ignored.
 */
package calculator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment

/**
 * Hands the calculator fragment's view binding to the launcher while the fragment's view exists.
 */
class CalculatorFragmentLifecycleCallbacks(private val activity: CalculatorActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Runs after the fragment's onViewCreated returns, so f.binding must already be set by then.
     */
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f is CalculatorFragment) {
            activity.fragmentBinding = f.binding
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        if (f is CalculatorFragment) {
            activity.fragmentBinding = null
        }
    }
}
