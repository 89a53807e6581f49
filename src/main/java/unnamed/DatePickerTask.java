/*
 * Zero-argument callback tied to a date add/subtract fragment, with kind choosing the action. Kind
 * 0 shows the fragment's date picker through its child fragment manager under the date-picker tag.
 * Kind 1 copies the operation switch's checked state into the delegate at delegatedProperties[2].
 * Any other kind builds a new picker from the fragment's start date and returns it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DatePickerTask implements Function0 {
    public final int kind;
    public final DateAddSubFragment fragment;

    public DatePickerTask(DateAddSubFragment dateAddSubFragment, int n) {
        this.kind = n;
        this.fragment = dateAddSubFragment;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        DateAddSubFragment dateAddSubFragment = this.fragment;
        switch (n) {
            case 0: {
                KProperty[] callbackMarkerArray = DateAddSubFragment.delegatedProperties;
                // The picker is read through getValue, so the one shown is the instance datePicker
                // holds, not a fresh one.
                MaterialDatePicker materialDatePicker = (MaterialDatePicker)dateAddSubFragment.datePicker.getValue();
                FragmentManager fragmentManager = dateAddSubFragment.getChildFragmentManager();
                fragmentManager.getClass();
                DatePickerUtils.show(materialDatePicker, fragmentManager, "fragment.tag.date_picker");
                return unit;
            }
            case 1: {
                KProperty[] callbackMarkerArray = DateAddSubFragment.delegatedProperties;
                boolean isChecked = dateAddSubFragment.getBinding().operationSwitch.checked;
                dateAddSubFragment.isAddDelegate.setValue(dateAddSubFragment, DateAddSubFragment.delegatedProperties[2], isChecked);
                return unit;
            }
        }
        KProperty[] callbackMarkerArray = DateAddSubFragment.delegatedProperties;
        // Only this branch returns something other than Unit: the created picker object.
        Object object = DatePickerUtils.createDatePicker(dateAddSubFragment, "fragment.tag.date_picker", dateAddSubFragment.getStartDate().getTime());
        return object;
    }
}
