/*
 * Fetches remote config for a source that has subscribers, after binding the source to a
 * preferences store named after it. If the store records an earlier fetch attempt, subscribers are
 * notified at once and the listener is dispatched. Otherwise a FetchTask is started with the cache
 * duration, the retry delay and callbacks that update the shared fetch state and report to the
 * listener. The listener and the retry delay are read when fetchConfig runs, so their setters only
 * affect later calls.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.foundation.android.ApplicationBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetcher
{
	public final Context context;
	public final long cacheDuration;
	public final FetchQueue pendingRequests;
	public long retryDelay;
	public FetchListener listener;
	public final FetchState state;

	public RemoteConfigFetcher(final Context context) {
		context.getClass();
		this.context = context;
		// The cache duration is fixed at one hour; the retry delay starts at four seconds and can
		// be changed through setRetryDelay.
		this.cacheDuration = DurationUtils.toDuration(1, DurationUnit.HOURS);
		this.retryDelay = DurationUtils.toDuration(4, DurationUnit.SECONDS);
		this.state = FetchState.INITIALIZED;
		this.pendingRequests = new FetchQueue();
	}

	public final void fetchConfig(final ConfigSource source) {
		final LinkedHashMap subscribers = ConfigRegistry.subscribers;
		final long retryDelay = this.retryDelay;
		final FetchListener listener = this.listener;
		final Collection collection = (Collection)ConfigRegistry.subscribers.get(source);
		// Sources with no subscribers return early, so no store is created for them.
		if (collection == null || collection.isEmpty()) {
			return;
		}
		final String name = source.getName();
		final ArrayList list = new ArrayList();
		// Split the name before capitals, spaces and underscores
		final PatternSplitter patternSplitter = new PatternSplitter("(?=[\\p{Lu} _])");
		int n = 0;
		final Iterator iterator = patternSplitter.split(0, name).iterator();
		while (iterator.hasNext()) {
			final Object next = iterator.next();
			if (!StringsKt.isBlank((String)next)) {
				list.add(next);
			}
		}
		// Joins the non-blank parts with underscores after each passes through
		// DispatchFunction(0); the name RemoteConfig splits into an empty string, Remote and
		// Config, and the empty part is dropped.
		final String prefsName = CollectionUtils.joinToString((Iterable)list, (CharSequence)"_", (CharSequence)null, (CharSequence)null, 0, (Function1)new DispatchFunction(0), 30);
		final PreferencesStore store = new PreferencesStore(this.context, prefsName);
		source.store = store;
		// new_user is written only once per store, as true when usage info has no previous
		// session.
		if (!store.preferences.contains("new_user")) {
			source.store.putBoolean("new_user", ApplicationBase.getInstance().usageInfo.getPreviousSession() == null);
		}
		// The fetch_attempted flag in the store decides between notifying subscribers right away
		// and starting a new fetch.
		final boolean fetchAttempted = source.store.getBoolean("fetch_attempted");
		boolean attempted;
		if (source.getLastFetchResult() == null) {
			attempted = fetchAttempted;
		}
		else {
			attempted = fetchAttempted;
		}
		if (attempted) {
			ConfigRegistry.notifySubscribers(source);
			new DispatchSupplier(listener, n).invoke();
			return;
		}
		final FetchQueue pendingRequests = this.pendingRequests;
		pendingRequests.getClass();
		// Pending requests are shared by every fetch this instance starts.
		final FetchTask task = new FetchTask(pendingRequests);
		task.cacheDuration = this.cacheDuration;
		task.retryDelay = retryDelay;
		task.onFetchStarted = new TinkSerializerFactory(this.state, 0);
		task.onFetchFailed = new TinkSerializerFactory(this.state, 1);
		task.onFetchCompleted = new FetchCompletionHandler(source, this.state);
		task.onFetchResult = new DispatchAdapter(source, this.state, listener);
		task.start();
	}

	public final void setListener(final FetchListener listener) {
		this.listener = listener;
	}

	public final void setRetryDelay(final long retryDelay) {
		this.retryDelay = retryDelay;
	}
}
