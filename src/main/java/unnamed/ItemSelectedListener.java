/*
 * One selection listener class that serves three kinds of target, chosen by kind: 0 is a
 * DropDownPreference, 1 is a PopupListWindow, and any other value is a SearchView.
 * onNothingSelected does nothing for any kind.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.DropDownPreference;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreFirst(AdapterView adapterView) {
    }

    private final void ignoreSecond(AdapterView adapterView) {
    }

    private final void ignoreThird(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                DropDownPreference dropDownPreference = (DropDownPreference) this.target;
                // A negative position is ignored. Otherwise the entry at that position is taken as
                // a string. It is stored only if it differs from the current value and the
                // preference's c check on it returns true.
                if (position >= 0) {
                    String string = dropDownPreference.W[position].toString();
                    if (!string.equals(dropDownPreference.X) && dropDownPreference.c(string)) {
                        dropDownPreference.F(string);
                    }
                }
                return;
            case 1:
                // -1 is ignored. For any other position, the popup list's selection is made
                // visible again, provided the list exists.
                if (position != -1) {
                    PopupDropDownList dropDownList = ((PopupListWindow) this.target).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                }
                return;
            // The position is passed to the search view's h without a range check.
            default:
                ((SearchView) this.target).h(position);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (this.kind) {
        }
    }
}
