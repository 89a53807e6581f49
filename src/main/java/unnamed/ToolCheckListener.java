/*
 * Runs action.invoke on every checked-state change and ignores the new state. A null button throws
 * NullPointerException before the action runs.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zenrolio.calculator.designshared.ui.ToolCheckCard;

import java.util.Objects;

public final class ToolCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final mn0 action;

    public ToolCheckListener(mn0 action) {
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultValue = ToolCheckCard.DEFAULT_VALUE;
        Objects.requireNonNull(compoundButton);
        action.invoke();
    }
}
