/*
 * Resets the dropdown card's expand arrow to zero rotation whenever its popup window is dismissed,
 * so the arrow returns to its resting orientation.
 */
package unnamed;

import android.widget.PopupWindow;

import com.zenrolio.calculator.designshared.ui.ToolDropdownCard;

public final class DropdownDismissListener implements PopupWindow.OnDismissListener {
    public final ToolDropdownCard dropdownCard;

    public DropdownDismissListener(final ToolDropdownCard dropdownCard) {
        this.dropdownCard = dropdownCard;
    }

    @Override
    public final void onDismiss() {
        this.dropdownCard.binding.expandArrow.setRotation(0.0f);
    }
}
