/*
 * Composite media source that keeps child sources keyed by id and passes its own calls c, i, k and
 * p on to each child. addSource stores a child with a caller that routes to bindSource and a
 * listener registered on the child's event and DRM dispatchers. p undoes this for every child and
 * empties the map. Subclasses supply wrapSource and bindSource; adjustTime and adjustIndex return
 * their input unless overridden.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

public abstract class SourceRegistry extends BaseMediaSource {
    
    public final HashMap<Object, MediaSourceAndListener> entries;
    
    public Handler handler;
    
    public ConnectivityObserver clock;
    
    public SourceRegistry() {
        entries = new HashMap<>();
    }
    
    @Override
    public void c() {
        for (MediaSourceAndListener entry : entries.values()) {
            entry.a.c();
        }
    }
    
    @Override
    public final void i() {
        for (MediaSourceAndListener entry : entries.values()) {
            ((BaseMediaSource) entry.a).h(entry.b);
        }
    }
    
    @Override
    public final void k() {
        for (MediaSourceAndListener entry : entries.values()) {
            ((BaseMediaSource) entry.a).j(entry.b);
        }
    }
    
    @Override
    public void p() {
        for (MediaSourceAndListener entry : entries.values()) {
            ((BaseMediaSource) entry.a).o(entry.b);
            ((BaseMediaSource) entry.a).r(entry.c);
            ((BaseMediaSource) entry.a).q(entry.c);
        }
        // Clearing comes after every child has been through o, r and q, after which a former id
        // can be added again.
        entries.clear();
    }
    
    public abstract MediaPeriodId wrapSource(Object id, MediaPeriodId mediaPeriodId);
    
    public long adjustTime(Object id, long time) {
        return time;
    }
    
    public int adjustIndex(int index, Object id) {
        return index;
    }
    
    public abstract void bindSource(Object id, BaseMediaSource source, Timeline timeline);
    
    public final void addSource(Object id, MediaSource source) {
        // Each id may be added only once; a duplicate fails this check before anything is stored.
        CommonUtils.checkArgument(!entries.containsKey(id));
        MediaSourceCaller caller = (mediaSource, timeline) -> bindSource(id, mediaSource, timeline);
        ForwardingEventListener eventListener = new ForwardingEventListener(this, id);
        entries.put(id, new MediaSourceAndListener(source, caller, eventListener));
        // Forward the child's media and DRM events through this registry.
        Handler handler = this.handler;
        // handler and this.g must be set before adding; a null handler fails here with
        // NullPointerException.
        handler.getClass();
        BaseMediaSource child = (BaseMediaSource) source;
        MediaSourceEventDispatcher eventDispatcher = child.c;
        eventDispatcher.listeners.add(new MediaSourceEventDispatcher.ListenerEntry(handler, eventListener));
        DrmEventDispatcher drmEventDispatcher = child.d;
        drmEventDispatcher.listeners.add(new DrmEventDispatcher.ListenerEntry(handler, eventListener));
        PlayerId playerId = this.g;
        CommonUtils.checkNotNull(playerId);
        child.l(caller, clock, playerId);
        // i also calls h on every stored caller, so a child added while b is non-empty is not
        // passed to h here.
        if (b.isEmpty()) {
            child.h(caller);
        }
    }
}
