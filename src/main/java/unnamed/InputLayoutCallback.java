/*
 * Callback bound to an InputLayout: index 0 asks the menu handler to show for the expression
 * target, and any other index sets the expression field's text size from the argument.
 */
package unnamed;

import com.zenrolio.aicalc.feature.calculator.ui.widget.input.InputLayout;
import kotlin.jvm.functions.Function1;

public final class InputLayoutCallback implements Function1 {
	public final int index;
	public final InputLayout layout;

	public InputLayoutCallback(final InputLayout layout, final int index) {
		this.index = index;
		this.layout = layout;
	}

	public final Object invoke(final Object o) {
		final int index = this.index;
		final Unit instance = Unit.INSTANCE;
		final InputLayout layout = this.layout;
		switch (index) {
			default: {
				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the float is treated as raw pixels.
				layout.expressionField.setTextSize(0, (float)o);
				return instance;
			}
			case 0: {
				final Function1 function1 = layout.onMenuShowRequest;
				// If no menu handler is set, nothing happens.
				if (function1 != null) {
					function1.invoke((Object)InputTarget.EXPRESSION);
				}
				return instance;
			}
		}
	}
}
