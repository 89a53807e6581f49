/*
 * Handles delay-page-loaded messages for an ads session by changing its PageState according to
 * which key the message map holds. The keys are checked in the order start, stop, cancel, and only
 * the first one present is acted on, so a map with both start and stop only increments. A map with
 * none of them changes nothing, and each handled case ends with notifyChanged.
 */
package unnamed;

import java.util.Map;

import dramerex.AdsSession;
import dramerex.CancelTask;
import dramerex.MessageType;
import dramerex.PageState;

public final class DelayPageLoadedHandler implements AdsResponseReader {
    @Override
    public final Object readResponse(AdsSession adsSession, Map map, Continuation continuation) {
        if (map.keySet().contains("start")) {
            PageState pageState = adsSession.getPageState();
            pageState.loadCount.incrementAndGet();
            pageState.notifyChanged();
        } else if (map.keySet().contains("stop")) {
            PageState pageState2 = adsSession.getPageState();
            pageState2.loadCount.decrementAndGet();
            pageState2.notifyChanged();
        } else if (map.keySet().contains("cancel")) {
            PageState pageState3 = adsSession.getPageState();
            // The cancelled flag is set before CancelTask is launched on the page state's own
            // scope.
            pageState3.cancelled.set(true);
            AwaitKt.launch$default(pageState3.scope, null, new CancelTask(pageState3, null), 3);
            pageState3.notifyChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final MessageType getSource() {
        return MessageType.GMSG_DELAY_PAGE_LOADED;
    }

    @Override
    public final boolean supportsRetry() {
        return true;
    }
}
