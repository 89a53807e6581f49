package unnamed;

import android.os.Bundle;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;

public final class ClearExtraListener implements BundleResultListener, BundleCallback
{
	public final CalculatorFragment host;

	public ClearExtraListener(final CalculatorFragment host)
	{
		this.host = host;
	}

	/**
	 * Posts CLEAR_CLICK only when extra.cleared is true; a missing key reads as false, so nothing
	 * is posted.
	 */
	@Override
	public void onBundleReceived(final Bundle bundle, final String s)
	{
		if (bundle.getBoolean("extra.cleared")) {
			host.getViewModel().events.post(DragMode.CLEAR_CLICK);
		}
	}
}
