/*
 * Sends a JSON snapshot to registered entries under the call name setNativeViewHierarchy.
 * doInBackground checks the new JSON against the one kept in the shared state using pe2.c. When
 * that check holds it returns null. Otherwise it stores the new object and returns its text, which
 * onPostExecute sends for each matching entry.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import dramerex.g;
import dramerex.gl3;
import dramerex.p9;
import dramerex.pe2;
import dramerex.q9;
import dramerex.qd2;
import dramerex.r9;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class JsonPostTask extends g {
    public JsonPostTask(gl3 state, HashSet ids, JSONObject json, long time) {
        super(state, ids, json, time);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        gl3 state = this.b;
        JSONObject previous = state.a;
        JSONObject current = this.d;
        if (pe2.c(current, previous)) {
            return null;
        }
        // The new object is stored before returning, so the next task's comparison uses this
        // snapshot.
        state.a = current;
        return current.toString();
    }

    @Override
    public final void onPostExecute(String json) {
        if (!TextUtils.isEmpty(json)) {
            q9 registry = q9.c;
            if (registry != null) {
                for (Object item : Collections.unmodifiableCollection(registry.a)) {
                    p9 entry = (p9) item;
                    if (this.c.contains(entry.g)) {
                        r9 holder = entry.d;
                        if (e >= holder.d) {
                            holder.c = 2;
                            qd2.a.a((WebView) holder.b.get(), "setNativeViewHierarchy", json, holder.a);
                        }
                    }
                }
            }
        }
        // The super call runs even when nothing was sent, so the base class's post-execute step
        // happens for every result.
        super.onPostExecute(json);
    }

    @Override
    public final void onPostExecute(Object result) {
        onPostExecute((String) result);
    }
}
