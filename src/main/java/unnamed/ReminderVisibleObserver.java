package unnamed;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ReminderVisibleObserver extends ObservableProperty {
    public final DisplayStatusPresenter presenter;

    public ReminderVisibleObserver(Object obj, DisplayStatusPresenter presenter) {
        super(obj);
        this.presenter = presenter;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        property.getClass();
        // A null new value throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Boolean bool = (Boolean) obj;
        bool.getClass();
        this.presenter.binding.reminderContainer.setVisibility(booleanValue ? 0 : 8);
        this.presenter.binding.nonReminder.setVisibility(booleanValue ? 8 : 0);
    }
}
