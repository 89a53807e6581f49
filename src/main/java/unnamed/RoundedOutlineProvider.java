/*
 * Gives a view rounded corners of 14 converted through DimensionUtils. It turns clipping on each
 * time the outline is requested so the corners actually cut the content.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
	@Override
	public final void getOutline(final View view, final Outline outline) {
		view.setClipToOutline(true);
		final float radius = dimensions.DimensionUtils.INSTANCE.applyDimension(14.0f,
				1);
		final int n = 0;
		outline.setRoundRect(n,
				n,
				view.getWidth(),
				view.getHeight(),
				radius);
	}
}
