/*
 * Task that turns a JSON object into its string form and, on completion, sends that string as the
 * native view hierarchy to registered ads whose id is in the task's session set. A view holder
 * receives it only when the task's timestamp is no older than the holder's last update and the
 * holder is not yet in state 3. The holder is then set to state 3.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import dramerex.AdEntry;
import dramerex.AdRegistry;
import dramerex.AdViewHolder;
import dramerex.AsyncTaskBase;
import dramerex.WebViewBridge;
import dramerex.WebViewState;

public final class NativeViewHierarchyTask extends AsyncTaskBase {
    public NativeViewHierarchyTask(WebViewState webViewState, HashSet<String> hashSet, JSONObject jSONObject, long timestamp) {
        super(webViewState, hashSet, jSONObject, timestamp);
    }

    @Override
    public final void onPostExecute(String payload) {
        // With no registry instance, nothing is sent, but the superclass completion step still
        // runs.
        AdRegistry adRegistry = AdRegistry.instance;
        if (adRegistry != null) {
            // The loop walks an unmodifiable view of the entries, so it cannot change the
            // registry.
            Iterator it = Collections.unmodifiableCollection(adRegistry.entries).iterator();
            while (it.hasNext()) {
                AdEntry adEntry = (AdEntry) it.next();
                if (this.sessionIds.contains(adEntry.id)) {
                    AdViewHolder adViewHolder = adEntry.viewHolder;
                    // State 3 means the hierarchy has already been delivered to this holder.
                    if (this.timestamp >= adViewHolder.lastUpdateTimestamp && adViewHolder.state != 3) {
                        // State 3 is set before the call, so a later task for the same holder
                        // skips it.
                        adViewHolder.state = 3;
                        WebViewBridge.INSTANCE.callMethod((WebView) adViewHolder.webViewRef.get(), "setNativeViewHierarchy", payload, adViewHolder.adSessionId);
                    }
                }
            }
        }
        super.onPostExecute(payload);
    }

    @Override
    public final Object doInBackground(Object... objArr) {
        // The background result is the JSON object's string form.
        return this.json.toString();
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Bridges the untyped callback to the String overload.
        onPostExecute((String) obj);
    }
}
