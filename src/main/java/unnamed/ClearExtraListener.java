/*
 * Reacts to a fragment result by sending CLEAR_CLICK to the calculator's display updates when the
 * result marks a clear.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;

public final class ClearExtraListener implements FragmentResultListener
{
	public final CalculatorFragment host;

	public ClearExtraListener(final CalculatorFragment host)
	{
		this.host = host;
	}

	@Override
	public void onFragmentResult(final String s, final Bundle bundle)
	{
		// getBoolean returns false for a missing key, so a result without the flag does nothing.
		if (bundle.getBoolean("extra.cleared")) {
			host.getCalculatorViewModel().displayUpdates.tryEmit(DragMode.CLEAR_CLICK);
		}
	}
}
