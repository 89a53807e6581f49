/*
 * Holds the history item list behind a Kotlin property delegate that mirrors each assignment into
 * a MutableStateFlow, so the list can be read directly or collected. The delegate and the flow
 * start with the same empty list. The constructor launches a coroutine task on the given scope,
 * and readers see an empty list until the items are set.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class HistoryManager {
    public static final LogWrapper LOG;
    public final HistoryDao repository;
    public final DateTimeConverter mapper;
    public volatile boolean loaded;
    public final MutableStateFlow itemsFlow;
    public final HistoryItemsObservable itemsDelegate;
    public static final KProperty[] delegates;

    static {
        // This property reference is passed as delegates[0] to the delegate's getValue and
        // setValue.
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(HistoryManager.class, "historyItems", "getHistoryItems()Ljava/util/List;", 0);
        delegates = new KProperty[]{mutablePropertyReference1Impl};
        new Companion(null);
        LOG = LogFactory.getLogger("HistoryManager");
    }

    public HistoryManager(HistoryDao repository, DateTimeConverter mapper, CoroutineScope scope) {
        // Each constructor argument is null-checked before any field is assigned.
        repository.getClass();
        mapper.getClass();
        scope.getClass();
        this.repository = repository;
        this.mapper = mapper;
        List emptyList = CollectionsKt.emptyList();
        this.itemsFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.itemsDelegate = new HistoryItemsObservable(emptyList, this);
        LOG.debug("Database will load in 1000 ms");
        if (this.loaded) {
            LOG.warn("Database already loaded");
        } else {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask2(this, null, 5));
        }
    }

    public final List getHistoryItems2() {
        return (List) this.itemsDelegate.getValue(this, delegates[0]);
    }

    public final void setHistoryItems(List list) {
        // Setting goes through the delegate, whose afterChange pushes the list to itemsFlow.
        // Assigning itemsFlow directly would leave the delegate's value behind.
        this.itemsDelegate.setValue(this, delegates[0], list);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
