/*
 * Handles a choice in a dropdown list of units. On each click it calls notifyClick, passes the
 * clicked position to the selection function and then dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenrolio.calculator.unit.ui.widget.UnitLayout;
import kotlin.reflect.KProperty;

public final class UnitItemClickListener implements AdapterView.OnItemClickListener {
	public final MultiActionFunction onSelect;
	public final DropdownPopup dialog;

	public UnitItemClickListener(MultiActionFunction onSelect, DropdownPopup dialog) {
		this.onSelect = onSelect;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		KProperty[] properties = UnitLayout.properties;
		ViewUtils.notifyClick();
		// The raw adapter position goes to onSelect, e.g. the third row passes 2, and the popup
		// closes only after that call returns.
		this.onSelect.invoke(position);
		this.dialog.dismiss();
	}
}
