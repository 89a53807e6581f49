/*
 * Observable-property delegate behind the presenter's reminder visibility. After each assignment,
 * true shows the reminder container and hides the non-reminder view, and false does the reverse.
 */
package unnamed;

import android.view.View;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ReminderVisibleObserver extends ObservableProperty {
    public final DisplayStatusPresenter presenter;

    public ReminderVisibleObserver(Object initialValue, DisplayStatusPresenter presenter) {
        super(initialValue);
        this.presenter = presenter;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        boolean visible = ((Boolean) newValue).booleanValue();
        // The old value is only null-checked. The views follow the new value even when it equals
        // the old one.
        Boolean wasVisible = (Boolean) oldValue;
        wasVisible.getClass();
        this.presenter.binding.reminderContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.presenter.binding.nonReminder.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
