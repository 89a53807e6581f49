/*
 * Kotlin observable-property delegate for the history list. It copies each newly assigned list
 * into the HistoryManager's itemsFlow, so flow collectors see every assignment.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class HistoryItemsObservable extends ObservableProperty {
    public final HistoryManager manager;

    public HistoryItemsObservable(Object initialValue, HistoryManager historyManager) {
        super(initialValue);
        this.manager = historyManager;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Throws if the property reference is null.
        property.getClass();
        List newItems = (List) newValue;
        this.manager.itemsFlow.setValue(newItems);
    }
}
