package unnamed;

import java.util.List;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class HistoryManager implements HistoryProvider {
    public static final LogWrapper LOG;
    public final HistoryDao repository;
    public final HistoryMapper mapper;
    public volatile boolean loaded;
    public final StateHolder itemsFlow;
    public final HistoryItemsObservable itemsDelegate;
    public static final KProperty[] delegates;

    static {
        // Index 0 of delegates is passed as the property for every get and set of the items.
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(HistoryManager.class, "historyItems", "getHistoryItems()Ljava/util/List;", 0);
        delegates = new KProperty[]{mutablePropertyReference1Impl};
        new Companion(null);
        LOG = Loggers.create("HistoryManager");
    }

    public HistoryManager(HistoryDao repository, HistoryMapper mapper, SettingsProvider3 scope) {
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // set.
        repository.getClass();
        mapper.getClass();
        scope.getClass();
        this.repository = repository;
        this.mapper = mapper;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both the flow and the delegate start from the same empty list.
        this.itemsFlow = StateFlows.create(emptyList);
        this.itemsDelegate = new HistoryItemsObservable(emptyList, this);
        LOG.debug("Database will load in 1000 ms");
        Analytics.launch(scope, null, new DelayBlock(2, null, 0), 3);
        if (this.loaded) {
            LOG.warn("Database already loaded");
        } else {
            Analytics.launch(scope, null, new SuspendTask2(this, null, 5), 3);
        }
    }

    public final List getHistoryItems2() {
        return (List) this.itemsDelegate.getValue(this, delegates[0]);
    }

    /**
     * Setting goes through the delegate, whose afterChange pushes the list into itemsFlow.
     */
    public final void setHistoryItems(List list) {
        this.itemsDelegate.setValue(this, delegates[0], list);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
