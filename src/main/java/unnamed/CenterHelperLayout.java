/*
 * After the base layout pass, centers the first held widget inside this host by tying each of its
 * four sides to the host's matching side.
 */
package unnamed;

import java.util.ArrayList;

public class CenterHelperLayout extends BaseHost
{
	@Override
	public final void applyLayout(final LayoutSolver solver, final boolean b) {
		super.applyLayout(solver, b);
		// With no widgets, only the base pass runs.
		if (this.widgetCount > 0) {
			final LayoutWidget widget = this.widgets[0];
			final ArrayList anchors = widget.anchors;
			final LayoutWidget parent = widget.parent;
			if (parent != null) {
				if (parent instanceof WidgetContainer) {
					final WidgetContainer container = (WidgetContainer)parent;
				}
			}
			// Anchors are reset before reconnecting, so the result does not depend on what the
			// widget was attached to before.
			for (int size = anchors.size(), i = 0; i < size; ++i) {
				((WidgetAnchor)anchors.get(i)).reset();
			}
			// A bias of 0.5 splits spare space evenly: 100px of slack gives 50px on each side.
			widget.horizontalBias = 0.5f;
			widget.verticalBias = 0.5f;
			final AnchorSide left = AnchorSide.LEFT;
			widget.connect(left, this, left);
			final AnchorSide right = AnchorSide.RIGHT;
			widget.connect(right, this, right);
			final AnchorSide top = AnchorSide.TOP;
			widget.connect(top, this, top);
			final AnchorSide bottom = AnchorSide.BOTTOM;
			widget.connect(bottom, this, bottom);
		}
	}
}
